// Stand-in for Compose TextAlign (3 = Center).
package e1;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
