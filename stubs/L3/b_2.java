// Stand-in for the Compose helper that sets the compound key and runs the updater.
package L3;

public final class b_2 {
    public static void s(int key, W.s c, K0.e_2 keySetter, W.s c2, K0.d_2 updater) {
        W.t_2.w(c, key, keySetter);
        W.t_2.B(c2, updater);
    }
}
