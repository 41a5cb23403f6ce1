// Stand-in for BoxScope.align (not recorded).
package F;

public final class r_2 {
    public static final r_2 a = new r_2();

    public k0.m a(k0.m m, k0.b_2 alignment) {
        return m;
    }
}
