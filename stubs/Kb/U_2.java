// Stands in for a shrunk library type parameter with its declared variance.
package Kb;

public class U_2 {
    private final Dc.b0_2 v;

    public U_2(Dc.b0_2 v) {
        this.v = v;
    }

    public Dc.b0_2 D() {
        return v;
    }
}
