// Stands in for a shrunk library type projection: its variance, type and whether it is a star.
package Dc;

public class P {
    private final b0_2 kind;
    private final C_2 type;
    private final boolean star;

    public P(b0_2 kind, C_2 type, boolean star) {
        this.kind = kind;
        this.type = type;
        this.star = star;
    }

    public b0_2 a() {
        return kind;
    }

    public C_2 b() {
        return type;
    }

    public boolean c() {
        return star;
    }
}
