// Stands in for a shrunk library type: its class name and whether it is marked nullable.
package Dc;

public class C_2 {
    public final mc.c_2 a;
    public final boolean b;

    public C_2(mc.c_2 a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
