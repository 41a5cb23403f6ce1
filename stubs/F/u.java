// Stand-in for the Column measure policy factory.
package F;

public final class u {
    public static v_2 a(i_2 arrangement, k0.b_2 alignment, W.s c, int changed) {
        return new v_2();
    }
}
