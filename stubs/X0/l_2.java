// Stand-in for Compose FontFamily.
package X0;

public final class l_2 {
}
