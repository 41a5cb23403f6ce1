// Stands in for a shrunk library receiver or value parameter.
package Kb;

public final class W_2 {
    private final Dc.C_2 type;

    public W_2(Dc.C_2 t) {
        type = t;
    }

    public Dc.C_2 getType() {
        return type;
    }
}
