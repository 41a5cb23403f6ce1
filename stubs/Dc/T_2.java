// Stands in for a shrunk library type substitution.
package Dc;

public class T_2 {
}
