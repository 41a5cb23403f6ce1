// Stands in for a shrunk library captured type constructor.
package qc;

public final class c_2 {
    public final Dc.P a;

    public c_2(Dc.P a) {
        this.a = a;
    }
}
