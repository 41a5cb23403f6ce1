// Stand-in for Compose FontWeight.
package X0;

public final class t_2 {
    public static final t_2 f = new t_2(400), g = new t_2(700);
    public final int a;

    private t_2(int a) {
        this.a = a;
    }
}
