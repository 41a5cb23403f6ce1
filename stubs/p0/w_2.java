// Stand-in for Compose FocusRequester: c is Default; a (requestFocus) counts the requests in b.
package p0;

public final class w_2 {
    public static final w_2 c = new w_2();
    public int b;

    public static void a(w_2 r) {
        r.b++;
    }
}
