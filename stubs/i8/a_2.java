// Stand-in for a state value with two parts.
package i8;

public final class a_2 implements g8.b_2 {
    public final Object a, b;

    public a_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
