// Stand-in for a shrunk library interface: a holder of a state value.
package g8;

public interface c_2 {
    b_2 getState();
}
