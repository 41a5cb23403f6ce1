// Stand-in for kotlin.Unit.
package hb;

public final class C {
    public static final C a = new C();
}
