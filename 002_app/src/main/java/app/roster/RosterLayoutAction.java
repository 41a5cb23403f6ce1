/*
 * Re-invokes one of two dialog composables with the stored callbacks and modifier and a fixed flag
 * value, returning Unit. Variant 0 calls RosterDialogs.confirmDialog; any other value calls W_2.h
 * with the same arguments.
 */
package app.roster;

import V5.W_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RosterLayoutAction implements Function2 {
    public final int variant;
    public final Function0 onRetry;
    public final Function0 onConfirm;
    public final k0.j_2 modifier;

    public RosterLayoutAction(Function0 onRetry, Function0 onConfirm, k0.j_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        W.n_2 composer = (W.n_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                {
                    // The flags come from the constant 49 passed through W.t_2.H, not from the
                    // caller.
                    int updatedFlags = W.t_2.H(49);
                    RosterDialogs.confirmDialog(this.onRetry, this.onConfirm, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = W.t_2.H(49);
                    W_2.h(this.onRetry, this.onConfirm, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
