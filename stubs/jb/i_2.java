// Stands in for a shrunk library set builder over its backing store.
package jb;

public final class i_2 {
    public static final i_2 b = new i_2(new h_2());
    public final h_2 a;

    public i_2(h_2 a) {
        this.a = a;
    }
}
