// Stands in for a shrunk library captured type over a projection.
package qc;

public class a_2 extends Dc.C_2 {
    public final Dc.P c;
    public final c_2 d;
    public final Dc.J_2 e;

    public a_2(Dc.P c, c_2 d, boolean nullable, Dc.J_2 e) {
        super(null, nullable);
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
