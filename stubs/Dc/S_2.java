// Stands in for a shrunk library wrapped type substitution; b is its case (1 capturing).
package Dc;

public class S_2 extends T_2 {
    public final T_2 a;
    public final int b;

    public S_2(T_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
