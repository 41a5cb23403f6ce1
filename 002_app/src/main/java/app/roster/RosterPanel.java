/*
 * Holds every argument of a RosterScreen.panel call and replays that call when invoked with a
 * composer, returning Unit. The incoming changedArg is only checked to be a non-null Integer; the
 * stored changed and flags values are passed on instead.
 */
package app.roster;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RosterPanel implements Function2 {
    public final StringifyWrapper tab;
    public final List teams;
    public final List prospects;
    public final boolean isEnabled;
    public final String title;
    public final String subtitle;
    public final Function1 onTabSelected;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final Function0 onAction;
    public final k0.m modifier;
    /**
     * Bit mask captured at creation; its lowest bit is forced on before it is passed back to the
     * panel.
     */
    public final int changed;
    public final int flags;

    public RosterPanel(StringifyWrapper tab, List teams, List prospects, boolean isEnabled, String title, String subtitle, Function1 onTabSelected, Function1 onConfirm, Function1 onCancel, Function0 onAction, k0.m modifier,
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

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        W.n_2 composer = (W.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // OR with 1 sets the lowest bit before W.t_2.H: a stored changed of 6 is passed as H(7),
        // while a value with bit 0 already set, such as 7, is left as it is by the OR.
        int updatedChanged = W.t_2.H(this.changed | 1);
        // The flags value goes through W.t_2.H without the extra bit.
        int updatedFlags = W.t_2.H(this.flags);
        RosterScreen.panel(this.tab, this.teams, this.prospects, this.isEnabled, this.title, this.subtitle, this.onTabSelected, this.onConfirm, this.onCancel, this.onAction, this.modifier, composer, updatedChanged, updatedFlags);
        return Unit.INSTANCE;
    }
}
