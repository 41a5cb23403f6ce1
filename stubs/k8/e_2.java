// Stand-in for a view event: viewId, documentVersion, hasAccessibility.
package k8;

public final class e_2 {
    public final String a;
    public final long b;
    public final boolean c;

    public e_2(String a, long b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
