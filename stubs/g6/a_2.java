// Stand-in for a shrunk library class: a parameter type.
package g6;

public final class a_2 {
}
