package app.roster;

/**
 * Two-argument suspend block run as an effect. It calls p0.w_2.a on the stored focus value once
 * per run.
 */
public final class RosterSuspendAction extends nb.i_2 implements vb.n_2 {
    public final p0.w_2 style;

    public RosterSuspendAction(p0.w_2 style, lb.d_2 continuation) {
        super(2, continuation);
        this.style = style;
    }

    @Override
    public final lb.d_2 create(Object value, lb.d_2 continuation) {
        return new RosterSuspendAction(this.style, continuation);
    }

    @Override // vb.n_2
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh copy bound to the given continuation and runs it at once. It
        // always returns unit.
        RosterSuspendAction action = (RosterSuspendAction) create((Sc.y_2) scope, (lb.d_2) continuation);
        hb.C unit = hb.C.a;
        action.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        // hb.a_2.f runs on the result before the style call.
        hb.a_2.f(result);
        p0.w_2.a(this.style);
        return hb.C.a;
    }
}
