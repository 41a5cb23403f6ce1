// Stands in for a shrunk library set builder's backing store.
package jb;

public final class h_2 {
    public int i;
    public boolean b;

    public void c() {
        b = true;
    }
}
