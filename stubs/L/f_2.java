// Stand-in for RoundedCornerShape.
package L;

public final class f_2 {
    public final float a;

    private f_2(float a) {
        this.a = a;
    }

    /**
     * Keeps only the radius; Compose builds four corner sizes.
     */
    public static f_2 b(float radius) {
        return new f_2(radius);
    }
}
