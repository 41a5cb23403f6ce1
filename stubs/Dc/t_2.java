// Stands in for a shrunk library indexed type substitution: parameters, arguments, approximate flag.
package Dc;

public class t_2 extends T_2 {
    public final Kb.U_2[] b;
    public final P[] c;
    public final boolean d;

    public t_2(Kb.U_2[] b, P[] c, boolean d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
