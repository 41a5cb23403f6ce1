// Stands in for a shrunk library no-op descriptor writer.
package Mc;

public final class c_2 {
    public static final c_2 a = new c_2();
}
