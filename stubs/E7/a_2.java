// Stand-in for a shrunk library interface: a signal listener.
package E7;

public interface a_2 {
    void I(pe.h_2 signal);
}
