// Stand-in for materializeModifier (unchanged) and a shrunk logger (Log.i).
package ea;

public final class a_2 {
    public static k0.m y(W.s c, k0.m m) {
        return m;
    }

    public static void k(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
