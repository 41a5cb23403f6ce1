/*
 * Draws one of two modal dialogs as a composable body: a full-size translucent backdrop whose
 * click handler wraps onRetry, and a fixed-size card holding a title, a body text and two buttons.
 * The variant field picks which strings, which focus effect action and which click wrapper
 * argument are used; otherwise both branches build the same tree. Each pass reads its remembered
 * slots through successive Q() calls in a fixed order (first focus, second focus, effect, click
 * handler), so reordering those reads would hand stored values to the wrong variables. The box
 * node is opened before the column node, and both are closed at the end by two q(true) calls.
 */
package app.roster;

import A.L0_2;

import F.e0_2;

import I0.T_2;

import V5.X_2;

import W.o0_2;

import a4.S_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RosterContent implements Function2 {
    public final int variant;
    /**
     * Passed to the backdrop click wrapper and to the second button.
     */
    public final Function0 onRetry;
    /**
     * Passed only to the first button.
     */
    public final Function0 onConfirm;

    /**
     * The argument order differs from the field order: onRetry, then onConfirm, then variant.
     */
    public RosterContent(Function0 onRetry, Function0 onConfirm, int variant) {
        this.variant = variant;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
    }

    /**
     * Always returns Unit.INSTANCE. changedArg must be a non-null Integer, or the unboxing throws.
     */
    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    W.n_2 composer = (W.n_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed decide whether this pass may be skipped: changed
                    // = 2 or 6 gives shouldCompose false, while 0, 1 or 3 give true; bit 0 is also
                    // handed to T separately as forceFlag.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    W.s composerImpl = (W.s) composer;
                    // When T returns false the whole tree is skipped, no slot is read, and the
                    // else branch calls W instead.
                    boolean render = composerImpl.T(forceFlag, shouldCompose);
                    Unit unit = Unit.INSTANCE;
                    if (render) {
                        // Remembered values: two focus targets and the effect that uses the first one
                        Object firstSlot = composerImpl.Q();
                        W.f_2 empty = W.m.a;
                        // A slot equal to the shared empty sentinel W.m.a means nothing is stored
                        // yet, so L0_2.n builds a new focus value; otherwise the stored one is
                        // reused. The next read repeats this for secondFocus.
                        p0.w_2 firstFocus = (p0.w_2) (firstSlot == empty ? L0_2.n(composerImpl) : firstSlot);
                        Object secondSlot = composerImpl.Q();
                        p0.w_2 secondFocus = (p0.w_2) (secondSlot == empty ? L0_2.n(composerImpl) : secondSlot);
                        Object effectSlot = composerImpl.Q();
                        // The effect action is built and stored with m0 only while its slot is
                        // empty, so later passes reuse the same RosterSuspendAction bound to
                        // firstFocus.
                        if (effectSlot == empty) {
                            effectSlot = new RosterSuspendAction(firstFocus, null);
                            composerImpl.m0(effectSlot);
                        }
                        // The key passed along with the stored action is the Unit constant, the
                        // same object on every pass.
                        W.t_2.f(composerImpl, unit, (Function2) effectSlot);
                        // Backdrop layer
                        k0.j_2 companion = k0.j_2.a;
                        k0.m backdrop = A.C.f(e0_2.b(companion, 1.0F), r0.s.c(r0.s.b, 0.2F), r0.o_2.b);
                        Function0 onRetry = this.onRetry;
                        // g reports whether onRetry differs from the value recorded on the last
                        // pass; the wrapper is rebuilt and stored with m0 when that is true or
                        // when the slot is still empty, so the stored wrapper always holds the
                        // current onRetry.
                        boolean callbackChanged = composerImpl.g(onRetry);
                        Object clickSlot = composerImpl.Q();
                        if (callbackChanged || clickSlot == empty) {
                            // Variant 0 gives Q5.c_2 the second argument 1; the default branch
                            // passes 3 at the same point.
                            clickSlot = new Q5.c_2(onRetry, 1);
                            composerImpl.m0(clickSlot);
                        }
                        k0.m backdropModifier = C0.d_2.e(backdrop, (Function1) clickSlot);
                        T_2 boxPolicy = F.m.d(k0.b_2.a, false);
                        // The group key is computed by hashing the composer's long field T at this
                        // moment; the column takes its own key the same way after the box is
                        // opened.
                        int boxKey = Long.hashCode(composerImpl.T);
                        o0_2 boxLocals = composerImpl.m();
                        k0.m boxModifier = ea.a_2.y(composerImpl, backdropModifier);
                        K0.h_2.A.getClass();
                        K0.f_2 nodeFactory = K0.g_2.b;
                        // f0 runs before the node step; when S is set a new node is created from
                        // nodeFactory, otherwise p0 is called instead, and each such opening is
                        // matched by one q(true) at the end.
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        K0.e_2 policySetter = K0.g_2.f;
                        // Setters run in the order policy, locals, key, node update, modifier; the
                        // column below keeps the same order, with L3.b_2.s covering the key and
                        // update steps in one call.
                        W.t_2.F(composerImpl, boxPolicy, policySetter);
                        K0.e_2 localsSetter = K0.g_2.e;
                        W.t_2.F(composerImpl, boxLocals, localsSetter);
                        Integer boxKeyValue = boxKey;
                        K0.e_2 keySetter = K0.g_2.g;
                        W.t_2.w(composerImpl, boxKeyValue, keySetter);
                        K0.d_2 nodeUpdater = K0.g_2.h;
                        W.t_2.B(composerImpl, nodeUpdater);
                        K0.e_2 modifierSetter = K0.g_2.d;
                        W.t_2.F(composerImpl, boxModifier, modifierSetter);
                        // Card container holding the texts and the two buttons
                        k0.m cardSize = e0_2.j(F.r_2.a.a(companion, k0.b_2.e), R8.b_2.n(530.0F, composerImpl), R8.b_2.n(446.0F, composerImpl));
                        // Both wrappers share a 24-unit L.f_2.b shape but use different colors,
                        // W5.a_2.v in the inner call and W5.a_2.u in the outer one; F.K_2.n then
                        // adds 60 more units around the result.
                        k0.m cardModifier = F.K_2.n(A.C.f(A.C.g(R8.b_2.n(1.0F, composerImpl), W5.a_2.v, cardSize, L.f_2.b(R8.b_2.n(24.0F, composerImpl))),
                                W5.a_2.u, L.f_2.b(R8.b_2.n(24.0F, composerImpl))), R8.b_2.n(60.0F, composerImpl));
                        F.v_2 columnPolicy = F.u.a(F.i_2.c, k0.b_2.n, composerImpl, 54);
                        int columnKey = Long.hashCode(composerImpl.T);
                        o0_2 columnLocals = composerImpl.m();
                        k0.m columnModifier = ea.a_2.y(composerImpl, cardModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        W.t_2.F(composerImpl, columnPolicy, policySetter);
                        W.t_2.F(composerImpl, columnLocals, localsSetter);
                        L3.b_2.s(columnKey, composerImpl, keySetter, composerImpl, nodeUpdater);
                        W.t_2.F(composerImpl, columnModifier, modifierSetter);
                        k0.m titleModifier = e0_2.d(companion, 1.0F);
                        // Variant 0 reads four strings in the roles title, body, confirm label and
                        // retry label, with ids 2131886293 down to 2131886290; the default branch
                        // uses 2131886207 down to 2131886204 in the same roles.
                        String title = d4.a_2.J(composerImpl, 2131886293);
                        long titleColor = W5.a_2.w;
                        X0.l_2 fontFamily = W5.d_2.b;
                        // Title and body share the font family and e1.k_2(3); the title is size 36
                        // with X0.t_2.g, while the body in this branch is size 21 with X0.t_2.f.
                        S_2.b(title, titleModifier, titleColor, R8.b_2.o(36.0F, composerImpl), X0.t_2.g, fontFamily, 0L, new e1.k_2(3), 0L, 0, false, 0, 0,
                                null, null, composerImpl, 1769904, 0, 130448);
                        // Spacers are 30 units after the title, 60 after the body and 18 between
                        // the two buttons.
                        F.K_2.e(composerImpl, e0_2.e(companion, R8.b_2.n(30.0F, composerImpl)));
                        k0.m bodyModifier = e0_2.d(companion, 1.0F);
                        S_2.b(d4.a_2.J(composerImpl, 2131886292), bodyModifier, W5.a_2.x, R8.b_2.o(21.0F, composerImpl), X0.t_2.f, fontFamily, 0L,
                                new e1.k_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1769904, 0, 130448);
                        F.K_2.e(composerImpl, e0_2.e(companion, R8.b_2.n(60.0F, composerImpl)));
                        String confirmLabel = d4.a_2.J(composerImpl, 2131886291);
                        // Both buttons get the same 410-unit width.
                        k0.m confirmModifier = e0_2.k(companion, R8.b_2.n(410.0F, composerImpl));
                        p0.w_2 defaultFocus = p0.w_2.c;
                        // The two button calls cross the focus values. This one takes firstFocus,
                        // then secondFocus in the sixth argument; the next takes secondFocus, then
                        // firstFocus in the fifth. Swap them together. onConfirm sits in the same
                        // argument where the next button passes onRetry.
                        g4.s.a(confirmLabel, onConfirm, confirmModifier, firstFocus, defaultFocus, secondFocus, defaultFocus, defaultFocus, false, false, false, composerImpl, 199680, 1792);
                        F.K_2.e(composerImpl, e0_2.e(companion, R8.b_2.n(18.0F, composerImpl)));
                        g4.s.a(d4.a_2.J(composerImpl, 2131886290), onRetry, e0_2.k(companion, R8.b_2.n(410.0F, composerImpl)), secondFocus, firstFocus, defaultFocus, defaultFocus, defaultFocus,
                                false, false, false, composerImpl, 27648, 1792);
                        // The first q(true) closes the column opened second and the next closes
                        // the box; dropping either leaves a node group open in the composer.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            default:
                {
                    W.n_2 composer = (W.n_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    W.s composerImpl = (W.s) composer;
                    boolean render = composerImpl.T(forceFlag, shouldCompose);
                    Unit unit = Unit.INSTANCE;
                    if (render) {
                        // Remembered values: two focus targets and the effect that uses the first one
                        Object firstSlot = composerImpl.Q();
                        W.f_2 empty = W.m.a;
                        p0.w_2 firstFocus = (p0.w_2) (firstSlot == empty ? L0_2.n(composerImpl) : firstSlot);
                        Object secondSlot = composerImpl.Q();
                        p0.w_2 secondFocus = (p0.w_2) (secondSlot == empty ? L0_2.n(composerImpl) : secondSlot);
                        Object effectSlot = composerImpl.Q();
                        if (effectSlot == empty) {
                            // The default branch stores X_2 as the effect action for firstFocus in
                            // place of RosterSuspendAction; the slot order is unchanged.
                            effectSlot = new X_2(firstFocus, null);
                            composerImpl.m0(effectSlot);
                        }
                        W.t_2.f(composerImpl, unit, (Function2) effectSlot);
                        // Backdrop layer
                        k0.j_2 companion = k0.j_2.a;
                        k0.m backdrop = A.C.f(e0_2.b(companion, 1.0F), r0.s.c(r0.s.b, 0.2F), r0.o_2.b);
                        Function0 onRetry = this.onRetry;
                        boolean callbackChanged = composerImpl.g(onRetry);
                        Object clickSlot = composerImpl.Q();
                        if (callbackChanged || clickSlot == empty) {
                            // Same rebuild rule as in variant 0, but Q5.c_2 receives 3.
                            clickSlot = new Q5.c_2(onRetry, 3);
                            composerImpl.m0(clickSlot);
                        }
                        k0.m backdropModifier = C0.d_2.e(backdrop, (Function1) clickSlot);
                        T_2 boxPolicy = F.m.d(k0.b_2.a, false);
                        int boxKey = Long.hashCode(composerImpl.T);
                        o0_2 boxLocals = composerImpl.m();
                        k0.m boxModifier = ea.a_2.y(composerImpl, backdropModifier);
                        K0.h_2.A.getClass();
                        K0.f_2 nodeFactory = K0.g_2.b;
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        K0.e_2 policySetter = K0.g_2.f;
                        W.t_2.F(composerImpl, boxPolicy, policySetter);
                        K0.e_2 localsSetter = K0.g_2.e;
                        W.t_2.F(composerImpl, boxLocals, localsSetter);
                        Integer boxKeyValue = boxKey;
                        K0.e_2 keySetter = K0.g_2.g;
                        W.t_2.w(composerImpl, boxKeyValue, keySetter);
                        K0.d_2 nodeUpdater = K0.g_2.h;
                        W.t_2.B(composerImpl, nodeUpdater);
                        K0.e_2 modifierSetter = K0.g_2.d;
                        W.t_2.F(composerImpl, boxModifier, modifierSetter);
                        // Card container holding the texts and the two buttons
                        k0.m cardSize = e0_2.j(F.r_2.a.a(companion, k0.b_2.e), R8.b_2.n(530.0F, composerImpl), R8.b_2.n(446.0F, composerImpl));
                        k0.m cardModifier = F.K_2.n(A.C.f(A.C.g(R8.b_2.n(1.0F, composerImpl), W5.a_2.v, cardSize, L.f_2.b(R8.b_2.n(24.0F, composerImpl))),
                                W5.a_2.u, L.f_2.b(R8.b_2.n(24.0F, composerImpl))), R8.b_2.n(60.0F, composerImpl));
                        F.v_2 columnPolicy = F.u.a(F.i_2.c, k0.b_2.n, composerImpl, 54);
                        int columnKey = Long.hashCode(composerImpl.T);
                        o0_2 columnLocals = composerImpl.m();
                        k0.m columnModifier = ea.a_2.y(composerImpl, cardModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        W.t_2.F(composerImpl, columnPolicy, policySetter);
                        W.t_2.F(composerImpl, columnLocals, localsSetter);
                        L3.b_2.s(columnKey, composerImpl, keySetter, composerImpl, nodeUpdater);
                        W.t_2.F(composerImpl, columnModifier, modifierSetter);
                        k0.m titleModifier = e0_2.d(companion, 1.0F);
                        String title = d4.a_2.J(composerImpl, 2131886207);
                        long titleColor = W5.a_2.w;
                        X0.l_2 fontFamily = W5.d_2.b;
                        S_2.b(title, titleModifier, titleColor, R8.b_2.o(36.0F, composerImpl), X0.t_2.g, fontFamily, 0L, new e1.k_2(3), 0L, 0, false, 0, 0,
                                null, null, composerImpl, 1769904, 0, 130448);
                        F.K_2.e(composerImpl, e0_2.e(companion, R8.b_2.n(30.0F, composerImpl)));
                        k0.m bodyModifier = e0_2.d(companion, 1.0F);
                        // The body here is size 30, where variant 0 uses 21.
                        S_2.b(d4.a_2.J(composerImpl, 2131886206), bodyModifier, W5.a_2.x, R8.b_2.o(30.0F, composerImpl), X0.t_2.f, fontFamily, 0L,
                                new e1.k_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1769904, 0, 130448);
                        F.K_2.e(composerImpl, e0_2.e(companion, R8.b_2.n(60.0F, composerImpl)));
                        String confirmLabel = d4.a_2.J(composerImpl, 2131886205);
                        k0.m confirmModifier = e0_2.k(companion, R8.b_2.n(410.0F, composerImpl));
                        p0.w_2 defaultFocus = p0.w_2.c;
                        // Callbacks and focus arguments match the first branch, including the
                        // crossed focus order between the two buttons.
                        g4.s.a(confirmLabel, onConfirm, confirmModifier, firstFocus, defaultFocus, secondFocus, defaultFocus, defaultFocus, false, false, false, composerImpl, 199680, 1792);
                        F.K_2.e(composerImpl, e0_2.e(companion, R8.b_2.n(18.0F, composerImpl)));
                        g4.s.a(d4.a_2.J(composerImpl, 2131886204), onRetry, e0_2.k(companion, R8.b_2.n(410.0F, composerImpl)), secondFocus, firstFocus, defaultFocus, defaultFocus, defaultFocus,
                                false, false, false, composerImpl, 27648, 1792);
                        // Closes the column and then the box, as in variant 0.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
        }
    }
}
