// Stand-in for Compose Arrangement (Center).
package F;

public final class i_2 {
    public static final i_2 c = new i_2();
}
