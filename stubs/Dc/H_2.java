// Stands in for a shrunk library invariant type projection.
package Dc;

public class H_2 extends P {
    public H_2(C_2 type) {
        super(b0_2.c, type, false);
    }
}
