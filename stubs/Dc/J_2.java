// Stands in for shrunk library empty type attributes.
package Dc;

public final class J_2 {
    public static final J_2 c = new J_2();
}
