// Stand-in for a shrunk tap handler that calls its callback (tags 1 and 3).
package Q5;

public final class c_2 implements vb.k_2 {
    private final vb.a_2 callback;

    public c_2(vb.a_2 callback, int variant) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        callback.invoke();
        return hb.C.a;
    }
}
