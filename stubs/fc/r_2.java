// Stands in for a shrunk library type mapping mode.
package fc;

public final class r_2 {
    public static final r_2 k = new r_2();
}
