package app.roster;

import kotlin.jvm.functions.Function0;

/**
 * Entry points of the roster dialogs.
 */
public final class RosterDialogs {

    /**
     * Draws the first dialog (RosterContent variant 0) and registers RosterLayoutAction to draw it
     * again with the same arguments. onConfirm runs from the confirm button, onRetry from the retry
     * button and the backdrop.
     */
    public static void confirmDialog(Function0 onRetry, Function0 onConfirm, k0.j_2 modifier, W.n_2 composer, int changed) {
        new RosterContent(onRetry, onConfirm, 0).invoke(composer, 0);
        ((W.s) composer).updateScope(new RosterLayoutAction(onRetry, onConfirm, modifier, changed, 0));
    }
}
