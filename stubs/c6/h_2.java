// Stand-in for a shrunk library class: a parameter type.
package c6;

public final class h_2 {
}
