// Stand-in for a shrunk holder of property keys.
package R0;

public final class s {
    public static final Object z = new Object();
}
