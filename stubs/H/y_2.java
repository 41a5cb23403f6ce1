// Stand-in for a shrunk value of two ints.
package H;

public final class y_2 {
    public final int a;
    public final int b;

    public y_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
