// Stands in for a shrunk library empty member scope; b is the shared instance.
package wc;

public final class m extends n_2 {
    public static final m b = new m();
}
