// Stands in for a shrunk library declaration: i() is its container.
package Kb;

public interface k_2 {
    Object i();
}
