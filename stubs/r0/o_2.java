// Stand-in for RectangleShape.
package r0;

public final class o_2 {
    public static final o_2 b = new o_2();
}
