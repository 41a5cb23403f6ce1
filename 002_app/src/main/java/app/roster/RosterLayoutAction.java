package app.roster;

import V5.W_2;

/**
 * Recomposition entry that calls a dialog again with the stored arguments. Variant 0 calls
 * RosterDialogs.confirmDialog; any other value calls W_2.h.
 */
public final class RosterLayoutAction implements vb.n_2 {
    public final int variant;
    public final vb.a_2 onRetry;
    public final vb.a_2 content;
    public final k0.j_2 modifier;

    public RosterLayoutAction(vb.a_2 onRetry, vb.a_2 content, k0.j_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.onRetry = onRetry;
        this.content = content;
        this.modifier = modifier;
    }

    @Override // vb.n_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = this.variant;
        W.n_2 composer = (W.n_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (currentVariant) {
            case 0:
                {
                    // The flags come from the constant 49, not from changedArg. changedArg is only
                    // checked to be a non-null Integer.
                    int updatedFlags = W.t_2.H(49);
                    vb.a_2 content = this.content;
                    k0.j_2 modifier = this.modifier;
                    RosterDialogs.confirmDialog(this.onRetry, content, modifier, composer, updatedFlags);
                    return hb.C.a;
                }
            default:
                {
                    int updatedFlags = W.t_2.H(49);
                    vb.a_2 content = this.content;
                    k0.j_2 modifier = this.modifier;
                    W_2.h(this.onRetry, content, modifier, composer, updatedFlags);
                    return hb.C.a;
                }
        }
    }
}
