// Stands in for shrunk library helpers: a member signature in its class, and a hash capacity.
package ib;

public final class z_2 {
    public static String D(Kb.e_2 c, String sig) {
        return c.a.a.a.replace('.', '/') + "." + sig;
    }

    public static int p(int n) {
        if (n < 3) return n < 0 ? n : n + 1;
        return n < (1 << 30) ? (int) (n / 0.75f + 1f) : Integer.MAX_VALUE;
    }
}
