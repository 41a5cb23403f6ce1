// Stand-in for the ComposeUiNode constructor.
package K0;

public final class f_2 {
    public h_2 a() {
        return new h_2();
    }
}
