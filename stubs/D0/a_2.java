// Stand-in for a shrunk library interface: a callback without arguments.
package D0;

public interface a_2 {
    void G();
}
