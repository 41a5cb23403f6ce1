// Stands in for a shrunk library callable declaration: a() is the original.
package Kb;

public interface b_2 extends k_2 {
    Object a();
}
