// Stand-in for the theme font family.
package W5;

public final class d_2 {
    public static final X0.l_2 b = new X0.l_2();
}
