// Stand-in for a shrunk library interface: a callback without arguments.
package l;

public interface b_2 {
    void l();
}
