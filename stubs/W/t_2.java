// Stand-in for Compose runtime helpers: node setters (Updater.set), LaunchedEffect, updateChangedFlags.
package W;

public final class t_2 {
    public static void F(s c, Object value, K0.e_2 setter) {
        setter.a(c.current(), value);
    }

    public static void w(s c, Integer key, K0.e_2 setter) {
        setter.a(c.current(), key);
    }

    public static void B(s c, K0.d_2 updater) {
        updater.a(c.current());
    }

    // Runs the effect once per key change, synchronously.
    public static void f(s c, Object key, kotlin.jvm.functions.Function2 effect) {
        if (c.g(key)) effect.invoke(null, null);
    }

    // Turns "different" flags into "same" ones, like Compose's updateChangedFlags.
    public static int H(int f) {
        int low = f & 0x12492492;
        int high = f & 0x24924924;
        return (f & ~(low | high)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
