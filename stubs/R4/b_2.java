// Stand-in for a shrunk library class: a parameter type.
package R4;

public final class b_2 {
}
