// Stands in for a shrunk library lazily computed type.
package Dc;

import kotlin.jvm.functions.Function0;

public class A_2 extends C_2 {
    private final Function0<?> f;
    private C_2 value;

    public A_2(Cc.l_2 s, Function0<?> f) {
        super(null, false);
        this.f = f;
    }

    public C_2 c() {
        if (value == null) value = (C_2) f.invoke();
        return value;
    }
}
