// Stand-in for a shrunk library class: a parameter type.
package pe;

public final class h_2 {
}
