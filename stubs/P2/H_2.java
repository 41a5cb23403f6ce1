// Stand-in for a shrunk library interface: a state flag.
package P2;

public interface H_2 {
    boolean h();

    void x();
}
