// Stand-in for kotlin.ResultKt: throwOnFailure.
package hb;

public final class a_2 {
    public static void f(Object result) {
        if (result instanceof RuntimeException e) throw e;
        if (result instanceof Error e) throw e;
        if (result instanceof Throwable e) throw new IllegalStateException(e);
    }
}
