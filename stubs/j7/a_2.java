// Stand-in for a shrunk library interface: a core-attached listener.
package j7;

public interface a_2 {
    void F(V1.h_2 value, Sd.a_2 core);
}
