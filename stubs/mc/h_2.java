// Stands in for a shrunk library simple name; b marks a special name such as <init>.
package mc;

public final class h_2 {
    public final String a;
    public final boolean b;

    public h_2(String a) {
        this.a = a;
        b = a.startsWith("<");
    }

    public String b() {
        return a;
    }
}
