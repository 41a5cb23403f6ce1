// Stand-in for Compose Color (ARGB longs): Black and copy(alpha).
package r0;

public final class s {
    public static final long b = 0xFF000000L;

    public static long c(long color, float alpha) {
        return (color & 0xFFFFFFL) | ((long) Math.round(alpha * 255) << 24);
    }
}
