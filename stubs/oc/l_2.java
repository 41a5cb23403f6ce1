// Stands in for shrunk library options filled in by a caller.
package oc;

public final class l_2 {
    public boolean a;
}
