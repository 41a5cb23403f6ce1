// Stand-in for a shrunk value of two ints.
package I;

public final class z_2 {
    public final int a;
    public final int b;

    public z_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
