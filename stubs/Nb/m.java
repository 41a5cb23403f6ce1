// Stands in for a shrunk library function declaration base.
package Nb;

import Kb.W_2;
import java.util.List;

public abstract class m implements Kb.u {
    private final Object container;
    private final mc.h_2 name;
    private final W_2 receiver;
    private final List<W_2> params;
    private final Dc.C_2 returnType;

    protected m(Object container, mc.h_2 name, W_2 receiver, List<W_2> params, Dc.C_2 returnType) {
        this.container = container;
        this.name = name;
        this.receiver = receiver;
        this.params = params;
        this.returnType = returnType;
    }

    public Object i() {
        return container;
    }

    public Object a() {
        return this;
    }

    public mc.h_2 getName() {
        return name;
    }

    public W_2 V() {
        return receiver;
    }

    public List<W_2> M() {
        return params;
    }

    public Dc.C_2 getReturnType() {
        return returnType;
    }
}
