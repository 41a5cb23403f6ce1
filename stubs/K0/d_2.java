// Stand-in for the ComposeUiNode updater; the record has nothing to update.
package K0;

public final class d_2 {
    public void a(h_2 node) {
    }
}
