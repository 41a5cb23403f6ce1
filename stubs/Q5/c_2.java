// Stand-in for a shrunk tap handler that calls its callback (tags 1 and 3).
package Q5;

public final class c_2 implements kotlin.jvm.functions.Function1 {
    private final kotlin.jvm.functions.Function0 callback;

    public c_2(kotlin.jvm.functions.Function0 callback, int variant) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
