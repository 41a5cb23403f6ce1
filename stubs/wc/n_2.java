// Stands in for a shrunk library member scope.
package wc;

public class n_2 {
}
