// Stands in for a shrunk library function declaration.
package Kb;

import java.util.List;

public interface u extends b_2 {
    W_2 V();

    List<W_2> M();

    Dc.C_2 getReturnType();
}
