// Stand-in for a shrunk library interface: a keyed value listener.
package l7;

public interface k_2 {
    void f(java.util.UUID id, R4.b_2 value);
}
