// Stand-in for a shrunk library class: a parameter type.
package o7;

public final class a_2 {
}
