// Stands in for a shrunk library class declaration.
package Kb;

public final class e_2 {
    public final mc.c_2 a;

    public e_2(mc.c_2 a) {
        this.a = a;
    }

    public mc.h_2 getName() {
        String s = a.a.a;
        return new mc.h_2(s.substring(s.lastIndexOf('.') + 1));
    }
}
