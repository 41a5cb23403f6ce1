// Stand-in for the focus effect of the second dialog: requests focus on the first button.
package V5;

public final class X_2 implements vb.n_2 {
    private final p0.w_2 focus;

    public X_2(p0.w_2 focus, lb.d_2 c) {
        this.focus = focus;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        p0.w_2.a(focus);
        return hb.C.a;
    }
}
