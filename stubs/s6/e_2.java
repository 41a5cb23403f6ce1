// Stand-in for a shrunk library interface: a lifecycle listener.
package s6;

public interface e_2 {
    void onStart();
}
