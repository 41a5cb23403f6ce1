// Stand-in for a TV Button composable: records the label, the click and the focus links.
package g4;

public final class s {
    public static void a(String text, kotlin.jvm.functions.Function0 onClick, k0.m m, p0.w_2 focus, p0.w_2 up, p0.w_2 down, p0.w_2 left, p0.w_2 right, boolean f1, boolean f2, boolean f3,
            W.s c, int ch, int def) {
        c.buttons.add(new W.s.Button(text, onClick, focus, up, down));
    }
}
