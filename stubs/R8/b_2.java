// Stand-in for dp (scale 1) and sp TextUnit (type bit over the float bits).
package R8;

public final class b_2 {
    public static float n(float v, W.s c) {
        return v;
    }

    public static long o(float v, W.s c) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(v) & 0xFFFFFFFFL);
    }
}
