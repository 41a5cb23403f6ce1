// Stand-in for the Box measure policy factory.
package F;

public final class m {
    public static I0.T_2 d(k0.b_2 alignment, boolean propagate) {
        return new I0.T_2();
    }
}
