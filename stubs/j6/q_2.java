// Stand-in for a shrunk library interface: a model-loader factory.
package j6;

public interface q_2 {
    p_2 o0(v_2 factory);

    void r();
}
