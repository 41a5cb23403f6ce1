// Stand-in for the second roster dialog composable: draws RosterContent's default branch.
package V5;

public final class W_2 {
    public static void h(kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onConfirm, k0.j_2 modifier, W.n_2 composer, int changed) {
        new app.roster.RosterContent(onRetry, onConfirm, 1).invoke(composer, 0);
        ((W.s) composer).updateScope(new app.roster.RosterLayoutAction(onRetry, onConfirm, modifier, changed, 1));
    }
}
