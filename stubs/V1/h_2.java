// Stand-in for a shrunk library class: a parameter type.
package V1;

public final class h_2 {
}
