// Stand-in for the Modifier companion (the empty chain).
package k0;

public final class j_2 extends m {
    public static final j_2 a = new j_2();
}
