// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda.
package nb;

public abstract class i_2 implements lb.d_2 {
    public final int arity;
    public final lb.d_2 completion;

    protected i_2(int arity, lb.d_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract lb.d_2 create(Object value, lb.d_2 completion);
}
