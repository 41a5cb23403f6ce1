// Stand-in for a shrunk library class: a parameter type.
package r7;

public final class b_2 {
}
