/*
 * Coroutine body that calls p0.w_2.a on one stored focus value and finishes without suspending.
 * create copies the focus into a new instance bound to the given continuation, and invoke builds
 * that instance and runs its body at once.
 */
package app.roster;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RosterSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final p0.w_2 focus;

    public RosterSuspendAction(p0.w_2 focus, Continuation continuation) {
        super(2, continuation);
        this.focus = focus;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument is ignored; only the focus carries over to the new instance.
        return new RosterSuspendAction(this.focus, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        RosterSuspendAction action = (RosterSuspendAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped; invoke returns Unit either way.
        action.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        // ResultKt.throwOnFailure runs on the result before the focus call.
        ResultKt.throwOnFailure(result);
        p0.w_2.a(this.focus);
        return Unit.INSTANCE;
    }
}
