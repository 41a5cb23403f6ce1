// Stand-in for a shrunk library interface: a lifecycle.
package s6;

public interface d_2 {
    void v(e_2 listener);

    void t(e_2 listener);
}
