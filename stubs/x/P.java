// Stand-in for a shrunk class whose constant b is a result.
package x;

public final class P {
    public static final P b = new P();
}
