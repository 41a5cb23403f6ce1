// Stand-in for Compose size modifiers (not recorded).
package F;

/**
 * Returns m unchanged; Compose appends size constraints.
 */
public final class e0_2 {
    public static k0.m b(k0.m m, float f) {
        return m;
    }

    public static k0.m d(k0.m m, float f) {
        return m;
    }

    public static k0.m e(k0.m m, float height) {
        return m;
    }

    public static k0.m k(k0.m m, float width) {
        return m;
    }

    public static k0.m j(k0.m m, float width, float height) {
        return m;
    }
}
