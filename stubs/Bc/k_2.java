// Stands in for a shrunk library multi-case lambda; case 27 gives the type of a projection.
package Bc;

import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0<Object> {
    private final Object a;
    private final int b;

    public k_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke() {
        if (b == 27) return ((Dc.P) a).b();
        throw new IllegalStateException("case " + b);
    }
}
