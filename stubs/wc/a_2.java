// Stands in for a shrunk library chained member scope: a debug name and its scopes.
package wc;

public final class a_2 extends n_2 {
    public final String b;
    public final n_2[] c;

    public a_2(String b, n_2[] c) {
        this.b = b;
        this.c = c;
    }
}
