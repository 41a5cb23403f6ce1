// Stands in for a shrunk library type utility.
package Dc;

public final class Y_2 {
    public static boolean e(C_2 t) {
        return t.b;
    }
}
