// Stands in for shrunk library builtin names.
package Hb;

public final class o_2 {
    public static final mc.c_2 d = new mc.c_2("kotlin.Unit");
}
