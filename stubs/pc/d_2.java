// Stands in for a shrunk library descriptor utility.
package pc;

public final class d_2 {
    // A declaration is local when one of its containers is a function.
    public static boolean n(Kb.k_2 d) {
        for (Object c = d.i(); c instanceof Kb.k_2; c = ((Kb.k_2) c).i()) {
            if (c instanceof Kb.u) return true;
        }
        return false;
    }
}
