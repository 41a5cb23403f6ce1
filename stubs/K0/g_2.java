// Stand-in for ComposeUiNode.Companion: node constructor, setters and updater.
package K0;

public final class g_2 {
    public static final f_2 b = new f_2();
    public static final e_2 f = new e_2(0), e = new e_2(1), g = new e_2(2), d = new e_2(3);
    public static final d_2 h = new d_2();
}
