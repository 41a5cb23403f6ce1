// Stand-in for Compose Alignment constants.
package k0;

public final class b_2 {
    public static final b_2 a = new b_2(), e = new b_2(), n = new b_2();
}
