// Stand-in for a no-op function.
package r7;

public final class k_2 implements vb.k_2 {
    public static final k_2 a = new k_2();

    @Override
    public Object invoke(Object value) {
        return hb.C.a;
    }
}
