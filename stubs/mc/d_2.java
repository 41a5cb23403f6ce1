// Stands in for a shrunk library unsafe dotted name; the empty name is the root.
package mc;

public final class d_2 {
    public final String a;

    public d_2(String a) {
        this.a = a;
    }

    public boolean c() {
        return a.isEmpty();
    }
}
