// Stand-in for Compose Spacer (draws nothing) and padding (not recorded).
package F;

public final class K_2 {
    public static void e(W.s c, k0.m m) {
    }

    public static k0.m n(k0.m m, float pad) {
        return m;
    }
}
