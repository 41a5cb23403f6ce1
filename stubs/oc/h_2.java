// Stands in for shrunk library finished options.
package oc;

public final class h_2 {
    public final l_2 a;

    public h_2(l_2 a) {
        this.a = a;
    }
}
