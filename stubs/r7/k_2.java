// Stand-in for a no-op function.
package r7;

public final class k_2 implements kotlin.jvm.functions.Function1 {
    public static final k_2 a = new k_2();

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
