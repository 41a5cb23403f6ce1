// Stands in for a shrunk library constructor declaration.
package Kb;

import java.util.List;

public class j_2 extends Nb.m {
    public j_2(Object container, mc.h_2 name, W_2 receiver, List<W_2> params, Dc.C_2 returnType) {
        super(container, name, receiver, params, returnType);
    }
}
