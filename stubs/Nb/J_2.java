// Stands in for a shrunk library property getter declaration.
package Nb;

import Kb.W_2;
import java.util.List;

public class J_2 extends m {
    public J_2(Object container, mc.h_2 name, W_2 receiver, List<W_2> params, Dc.C_2 returnType) {
        super(container, name, receiver, params, returnType);
    }
}
