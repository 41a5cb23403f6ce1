// Stand-in for a shrunk library class: a parameter type.
package Sd;

public final class a_2 {
}
