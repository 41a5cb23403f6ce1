// Stand-in for a shrunk library interface: a callback without arguments.
package s6;

public interface i_2 {
    void s();
}
