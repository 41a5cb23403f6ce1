// Stand-in for the Compose Text composable: records the text and its size in sp.
package a4;

public final class S_2 {
    public static void b(String text, k0.m m, long color, long fontSize, X0.t_2 weight, X0.l_2 family, long letterSpacing, e1.k_2 align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, W.s c, int ch, int ch1, int def) {
        c.texts.add(new W.s.Text(text, Float.intBitsToFloat((int) fontSize)));
    }
}
