// Stand-in for a shrunk library class: a parameter type.
package f1;

public final class a_2 {
}
