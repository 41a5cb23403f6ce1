// Stand-in for the focus effect of the second dialog: requests focus on the first button.
package V5;

public final class X_2 implements kotlin.jvm.functions.Function2 {
    private final p0.w_2 focus;

    public X_2(p0.w_2 focus, kotlin.coroutines.Continuation c) {
        this.focus = focus;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        p0.w_2.a(focus);
        return kotlin.Unit.INSTANCE;
    }
}
