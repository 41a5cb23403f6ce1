// Stands in for a shrunk library variance: a in, b out, c invariant.
package Dc;

public enum b0_2 {
    a, b, c
}
