// Stands in for a shrunk library no-lock storage manager.
package Cc;

public final class l_2 {
    public static final l_2 e = new l_2();
}
