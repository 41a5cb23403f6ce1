package app.roster;

/**
 * Entry points of the roster dialogs.
 */
public final class RosterDialogs {

    /**
     * Draws the first dialog (RosterContent variant 0) and registers RosterLayoutAction to draw it
     * again with the same arguments. content runs from the confirm button, onRetry from the retry
     * button and the backdrop.
     */
    public static void confirmDialog(vb.a_2 onRetry, vb.a_2 content, k0.j_2 modifier, W.n_2 composer, int changed) {
        new RosterContent(onRetry, content, 0).invoke(composer, 0);
        ((W.s) composer).updateScope(new RosterLayoutAction(onRetry, content, modifier, changed, 0));
    }
}
