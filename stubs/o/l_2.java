// Stand-in for a shrunk library class: a parameter type.
package o;

public final class l_2 {
}
