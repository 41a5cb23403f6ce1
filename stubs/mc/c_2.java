// Stands in for a shrunk library fully qualified name; c is the root.
package mc;

public final class c_2 {
    public static final c_2 c = new c_2("");
    public final d_2 a;

    public c_2(String dotted) {
        a = new d_2(dotted);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a.a.equals(a.a);
    }

    @Override
    public int hashCode() {
        return a.a.hashCode();
    }
}
