/*
 * Holds five untyped captures and a kind, and g casts them by kind to emit one of three UI
 * fragments through the composer passed as its first argument. Kind 0 emits one layout node, with
 * content's modifier wrapped around a callback built from state, then invokes slot and theme. Kind
 * 1 emits an outer node that nests a second node for slot and content, then calls r1_2.b when
 * anything is present. Every other kind forwards values read from a z0_2 holder to y0_2.k, and
 * each branch does this only when R accepts the changed flags.
 */
package app.compose;

import F.F0_2;

import J.J_2;
import J.L_2;

import R0.O_2;

import T0.z_2;

import e1.M_2;

import app.animation5.H1_2;
import app.animation5.K_2;
import app.animation5.e0;
import app.animation5.g0_2;
import app.animation5.r1_2;
import app.animation5.y0_2;
import app.animation5.z0_2;

import app.work.w_2;

import j0.T_2;
import j0.Y_2;
import j0.l0_2;

public final class ContentLambda implements xc.n_2 {
    /**
     * Selects the branch in g: 0 and 1 have their own cases, and any other value passed to the
     * six-argument constructor runs the default branch.
     */
    public final int kind;
    /**
     * The five Object fields are read differently per kind: state is a Y_2 in kind 0, a nullable
     * r0.b in kind 1 and an h0.s_2 in the default branch. If kind and the captured types do not
     * match, g fails with a ClassCastException.
     */
    public final Object locals;
    public final Object slot;
    public final Object state;
    public final Object theme;
    public final Object content;

    /**
     * Always sets kind 1 and stores indicatorContent, colors and textStyle in state, theme and
     * locals, which case 1 casts back. slot and content may be null, and that changes the
     * arrangement and whether their groups call anything.
     */
    public ContentLambda(r0.b slotContent, r0.b content, r0.b indicatorContent, K_2 colors, M_2 textStyle) {
        this.kind = 1;
        this.slot = slotContent;
        this.content = content;
        this.state = indicatorContent;
        this.theme = colors;
        this.locals = textStyle;
    }

    /**
     * Stores the arguments as given, so the caller must pass objects that match the casts of the
     * branch its kind selects.
     */
    public ContentLambda(Object content, Object state, Object slot, Object theme, Object locals, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.slot = slot;
        this.theme = theme;
        this.locals = locals;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    j0.r_2 composer2 = (j0.r_2) composer;
                    int flags = ((Number) changed).intValue();
                    // R receives bit 0 of flags and whether the low two bits differ from 2. When R
                    // returns false, U is called instead and no field is read.
                    if (composer2.R(flags & 1, (flags & 3) != 2)) {
                        Object rememberedValue = composer2.O();
                        // The F0_2 callback over state is built only when O() yields the j0.m.a
                        // marker and is then handed to j0. No change check is made here, so a new
                        // state object alone does not rebuild it.
                        if (rememberedValue == j0.m.a) {
                            rememberedValue = new F0_2((Y_2) this.state, 4);
                            composer2.j0(rememberedValue);
                        }
                        xc.k_2 layoutCallback = (xc.k_2) rememberedValue;
                        v0.p_2 then = androidx.compose.ui.layout.a_2.d((v0.p_2) this.content, layoutCallback);
                        O_2 measurePolicy = J.l_2.d(v0.c_2.y, true);
                        // Long.hashCode folds T to an int as its high 32 bits XOR its low 32 bits,
                        // e.g. T = 0x100000002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer2.T);
                        l0_2 currentCompositionLocalMap = composer2.l();
                        v0.p_2 materialize = v0.a_2.c(composer2, then);
                        T0.f_2.h.getClass();
                        z_2 layoutNodeConstructor = T0.e_2.b;
                        // Each c0 in g is later matched by one p(true) on the same path; keep that
                        // pairing when adding or removing steps.
                        composer2.c0();
                        // S picks between k with the T0.e_2.b constructor and m0, and the j0.b.w
                        // writes after it run on both paths.
                        if (composer2.S) {
                            composer2.k(layoutNodeConstructor);
                        } else {
                            composer2.m0();
                        }
                        j0.b.w(composer2, measurePolicy, T0.e_2.e);
                        j0.b.w(composer2, currentCompositionLocalMap, T0.e_2.d);
                        T0.d_2 setKeyHash = T0.e_2.f;
                        // The key hash is written only when S is set or when O() does not match
                        // keyHash under yc.k_2.a, so an unchanged hash skips the write.
                        if (composer2.S || !yc.k_2.a(composer2.O(), keyHash)) {
                            G3.a_2.p(keyHash, composer2, keyHash, setKeyHash);
                        }
                        j0.b.w(composer2, materialize, T0.e_2.c);
                        // slot is invoked with 0 as its changed argument, then theme's b receives
                        // the locals action with 6.
                        Integer zero = 0;
                        ((r0.b) this.slot).g(composer2, zero);
                        xc.a_2 action = (xc.a_2) this.locals;
                        ((Y.c_2) this.theme).b(action, composer2, 6);
                        composer2.p(true);
                    } else {
                        composer2.U();
                    }
                    return kc.q_2.a;
                }
            case 1:
                {
                    j0.r_2 composer3 = (j0.r_2) composer;
                    int flags = ((Number) changed).intValue();
                    if (composer3.R(flags & 1, (flags & 3) != 2)) {
                        v0.m modifier = v0.m.a;
                        // Both nodes in this branch get v0.m.a passed through c_2.d with 1.0F as
                        // their modifier.
                        v0.p_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        J.r_2 columnPolicy = J.p_2.a(J.i_2.c, v0.c_2.K, composer3, 0);
                        int keyHash = Long.hashCode(composer3.T);
                        l0_2 currentCompositionLocalMap2 = composer3.l();
                        v0.p_2 materialize2 = v0.a_2.c(composer3, columnModifier);
                        T0.f_2.h.getClass();
                        z_2 layoutNodeConstructor2 = T0.e_2.b;
                        composer3.c0();
                        if (composer3.S) {
                            composer3.k(layoutNodeConstructor2);
                        } else {
                            composer3.m0();
                        }
                        T0.d_2 setMeasurePolicy = T0.e_2.e;
                        j0.b.w(composer3, columnPolicy, setMeasurePolicy);
                        T0.d_2 setLocalMap = T0.e_2.d;
                        j0.b.w(composer3, currentCompositionLocalMap2, setLocalMap);
                        T0.d_2 setKeyHash = T0.e_2.f;
                        if (composer3.S || !yc.k_2.a(composer3.O(), keyHash)) {
                            G3.a_2.p(keyHash, composer3, keyHash, setKeyHash);
                        }
                        T0.d_2 setModifier = T0.e_2.c;
                        j0.b.w(composer3, materialize2, setModifier);
                        // slot and content may be null. Their nullness decides the arrangement,
                        // whether a group calls them, and, together with state, whether the
                        // trailing r1_2.b runs.
                        r0.b composableContent = (r0.b) this.slot;
                        r0.b composableContent2 = (r0.b) this.content;
                        // Both slots: spread apart; only the first: start; otherwise: end
                        J.f_2 arrangement = composableContent != null && composableContent2 != null ? J.i_2.f : composableContent != null ? J.i_2.a : J.i_2.b;
                        v0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        L_2 rowPolicy = J_2.a(arrangement, v0.c_2.I, composer3, 48);
                        // The second node samples composer3.T again rather than reusing keyHash,
                        // and it reuses the constructor and setters fetched for the outer node.
                        int rowKeyHash = Long.hashCode(composer3.T);
                        l0_2 currentCompositionLocalMap3 = composer3.l();
                        v0.p_2 materialize3 = v0.a_2.c(composer3, rowModifier);
                        composer3.c0();
                        if (composer3.S) {
                            composer3.k(layoutNodeConstructor2);
                        } else {
                            composer3.m0();
                        }
                        j0.b.w(composer3, rowPolicy, setMeasurePolicy);
                        j0.b.w(composer3, currentCompositionLocalMap3, setLocalMap);
                        if (composer3.S || !yc.k_2.a(composer3.O(), rowKeyHash)) {
                            G3.a_2.p(rowKeyHash, composer3, rowKeyHash, setKeyHash);
                        }
                        j0.b.w(composer3, materialize3, setModifier);
                        // Both paths open one Z group with its own key and close it with p(false),
                        // so the nesting depth is the same either way.
                        if (composableContent != null) {
                            composer3.Z(-516028300);
                            // A non-null slot is wrapped in e0 and r0.g_2.e under a fixed key,
                            // then passed to H1_2.a with locals cast to M_2 and flags 48.
                            r0.b composableContent3 = r0.g_2.e(-738208900, new e0(composableContent, 0), composer3);
                            H1_2.a((M_2) this.locals, composableContent3, composer3, 48);
                            composer3.p(false);
                        } else {
                            composer3.Z(-515838022);
                            composer3.p(false);
                        }
                        // Unlike the group above, this Z is closed by the shared p(false) after
                        // the if-else; content, when present, is invoked with 0.
                        if (composableContent2 == null) {
                            composer3.Z(-515799087);
                        } else {
                            composer3.Z(260455984);
                            composableContent2.g(composer3, 0);
                        }
                        composer3.p(false);
                        // This p(true) closes the inner node, and the one after the last if-else
                        // closes the outer node.
                        composer3.p(true);
                        // state is only tested for null here and is never invoked. r1_2.b runs
                        // unless state, slot and content are all null, so a call with only state
                        // set still emits it, using theme's x field.
                        if ((r0.b) this.state == null && composableContent == null && composableContent2 == null) {
                            composer3.Z(-250277930);
                            composer3.p(false);
                        } else {
                            composer3.Z(-250360576);
                            r1_2.b(null, 0.0F, ((K_2) this.theme).x, composer3, 0);
                            composer3.p(false);
                        }
                        composer3.p(true);
                    } else {
                        composer3.U();
                    }
                    return kc.q_2.a;
                }
            default:
                {
                    j0.r_2 composer4 = (j0.r_2) composer;
                    int flags = ((Number) changed).intValue();
                    if (composer4.R(flags & 1, (flags & 3) != 2)) {
                        // content holds the z0_2 whose b(), a() and the w_2 in its e field supply
                        // the first three arguments to y0_2.k.
                        z0_2 stateHolder = (z0_2) this.content;
                        Long selectedValue = stateHolder.b();
                        long displayedValue = ((w_2) stateHolder.e.getValue()).e;
                        int mode = stateHolder.a();
                        // Each g0_2 callback, tagged 1 and then 2, is rebuilt when f reports the
                        // holder changed or when O() returns the empty marker; otherwise the value
                        // from O() is used.
                        boolean stateChanged = composer4.f(stateHolder);
                        Object rememberedValue = composer4.O();
                        T_2 empty = j0.m.a;
                        if (stateChanged || rememberedValue == empty) {
                            rememberedValue = new g0_2(stateHolder, 1);
                            composer4.j0(rememberedValue);
                        }
                        xc.k_2 function1 = (xc.k_2) rememberedValue;
                        boolean stateChanged2 = composer4.f(stateHolder);
                        Object rememberedValue2 = composer4.O();
                        if (stateChanged2 || rememberedValue2 == empty) {
                            rememberedValue2 = new g0_2(stateHolder, 2);
                            composer4.j0(rememberedValue2);
                        }
                        xc.k_2 function2 = (xc.k_2) rememberedValue2;
                        // The d field's current value is read during this call. state, slot, theme
                        // and locals are cast into the remaining arguments.
                        g0.M_2 value = (g0.M_2) stateHolder.d.getValue();
                        K_2 colors = (K_2) this.theme;
                        A0.r_2 dispatcher = (A0.r_2) this.locals;
                        y0_2.k(selectedValue, displayedValue, mode, function1, function2, (h0.s_2) this.state, stateHolder.a, (app.animation5.O_2) this.slot, value, colors, dispatcher, composer4, 0);
                    } else {
                        composer4.U();
                    }
                    return kc.q_2.a;
                }
        }
    }
}
