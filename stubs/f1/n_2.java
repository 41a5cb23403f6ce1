// Stands in for a shrunk library int rectangle (left, top, right, bottom).
package f1;

public final class n_2 {
    public final int a, b, c, d;

    public n_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
