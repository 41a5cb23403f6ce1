// Stand-in for a shrunk library interface: a menu presenter callback.
package o;

public interface w_2 {
    void c(l_2 menu, boolean closing);

    boolean O(l_2 menu);
}
