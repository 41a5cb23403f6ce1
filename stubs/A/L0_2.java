// Stand-in for remember { FocusRequester() }: creates one and stores it in the slot just read.
package A;

public final class L0_2 {
    public static p0.w_2 n(W.s c) {
        p0.w_2 r = new p0.w_2();
        c.m0(r);
        return r;
    }
}
