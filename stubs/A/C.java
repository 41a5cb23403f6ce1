// Stand-in for Compose background and border modifiers (not recorded).
package A;

public final class C {
    public static k0.m f(k0.m m, long color, Object shape) {
        return m;
    }

    public static k0.m g(float width, long color, k0.m m, Object shape) {
        return m;
    }
}
