package app.roster;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Roster panel composable.
 */
public final class RosterScreen {
    /**
     * Draws the title, the subtitle, one button per tab that sends its tab to onTabSelected, then the
     * items of the selected tab. isEnabled, onConfirm, onCancel and onAction are only carried into
     * RosterPanel, which draws the panel again with the same arguments.
     */
    public static void panel(StringifyWrapper tab, List teams, List prospects, boolean isEnabled, String title, String subtitle, Function1 onTabSelected, Function1 onConfirm,
            Function1 onCancel, Function0 onAction, k0.m modifier, W.n_2 composer, int changed, int flags) {
        W.s c = (W.s) composer;
        text(title, 36.0F, c);
        text(subtitle, 21.0F, c);
        p0.w_2 defaultFocus = p0.w_2.c;
        for (StringifyWrapper each : StringifyWrapper.values()) {
            g4.s.a(each.name(), new TabSelector(onTabSelected, each.ordinal()), modifier, defaultFocus, defaultFocus, defaultFocus, defaultFocus, defaultFocus, false, false, false, c, 0, 0);
        }
        for (Object item : tab == StringifyWrapper.Teams ? teams : prospects) {
            text(String.valueOf(item), 21.0F, c);
        }
        c.updateScope(new RosterPanel(tab, teams, prospects, isEnabled, title, subtitle, onTabSelected, onConfirm, onCancel, onAction, modifier, changed, flags));
    }

    private static void text(String text, float size, W.s c) {
        a4.S_2.b(text, k0.j_2.a, W5.a_2.w, R8.b_2.o(size, c), X0.t_2.f, W5.d_2.b, 0L, new e1.k_2(3), 0L, 0, false, 0, 0, null, null, c, 0, 0, 0);
    }
}
