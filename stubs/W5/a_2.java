// Stand-in for the theme colours (ARGB).
package W5;

public final class a_2 {
    public static final long u = 0xFF1E1E1EL, v = 0xFF3A3A3AL, w = 0xFFFFFFFFL, x = 0xFFB3B3B3L;
}
