// Stands in for a shrunk library builtins check: whether a type is of the given class.
package Hb;

public final class i_2 {
    public static boolean E(Dc.C_2 t, mc.c_2 fq) {
        return fq.equals(t.a);
    }
}
