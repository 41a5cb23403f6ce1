package app.roster;

import java.util.List;

/**
 * Recomposition entry that calls RosterScreen.panel again with the arguments captured at
 * construction.
 */
public final class RosterPanel implements vb.n_2 {
    public final StringifyWrapper tab;
    public final List teams;
    public final List prospects;
    public final boolean isEnabled;
    public final String title;
    public final String subtitle;
    public final vb.k_2 onTabSelected;
    public final vb.k_2 onConfirm;
    public final vb.k_2 onCancel;
    public final vb.a_2 onAction;
    public final k0.m modifier;
    public final int changed;
    public final int flags;

    public RosterPanel(StringifyWrapper tab, List teams, List prospects, boolean isEnabled, String title, String subtitle, vb.k_2 onTabSelected, vb.k_2 onConfirm, vb.k_2 onCancel, vb.a_2 onAction, k0.m modifier,
            int changed, int flags) {
        this.tab = tab;
        this.teams = teams;
        this.prospects = prospects;
        this.isEnabled = isEnabled;
        this.title = title;
        this.subtitle = subtitle;
        this.onTabSelected = onTabSelected;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // vb.n_2
    public final Object invoke(Object composerArg, Object changedArg) {
        W.n_2 composer = (W.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on changed before H, so 6 becomes 7. flags goes through H without that bit.
        // changedArg is only checked to be a non-null Integer.
        int updatedChanged = W.t_2.H(this.changed | 1);
        int updatedFlags = W.t_2.H(this.flags);
        k0.m modifier = this.modifier;
        RosterScreen.panel(this.tab, this.teams, this.prospects, this.isEnabled, this.title, this.subtitle, this.onTabSelected, this.onConfirm, this.onCancel, this.onAction, modifier, composer, updatedChanged, updatedFlags);
        return hb.C.a;
    }
}
