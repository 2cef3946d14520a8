package app.compose;

import F.F0_2;

import J.J_2;
import J.L_2;

import androidx.compose.ui.layout.MeasurePolicy;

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

import MutableState;
import j0.l0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Function of (composer, changed flags) whose behaviour is picked by kind. The five Object fields
 * mean different things for each kind, so the casts in g must match the constructor that was used.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object locals;
    public final Object slot;
    public final Object state;
    public final Object theme;
    public final Object content;

    /**
     * Builds kind 1. Slot, content and the indicator are optional slots, and a null slot changes
     * the row arrangement and the divider.
     */
    public ContentLambda(ComposableLambda slotContent, ComposableLambda content, ComposableLambda indicatorContent, K_2 colors, M_2 textStyle) {
        this.kind = 1;
        this.slot = slotContent;
        this.content = content;
        this.state = indicatorContent;
        this.theme = colors;
        this.locals = textStyle;
    }

    public ContentLambda(Object content, Object state, Object slot, Object theme, Object locals, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.slot = slot;
        this.theme = theme;
        this.locals = locals;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch returns Unit.INSTANCE, so callers get the same value whatever kind runs.
        switch (this.kind) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    // R gets bit 0 and whether (flags & 3) != 2. When R returns false the body is
                    // skipped through U and nothing is emitted.
                    if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Object rememberedValue = composer2.rememberedValue();
                        // The callback is built only while the slot holds the empty marker, so it
                        // keeps the Y_2 that was captured first.
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new F0_2((Y_2) this.state, 4);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function1 layoutCallback = (Function1) rememberedValue;
                        Modifier then = androidx.compose.ui.layout.a_2.d((Modifier) this.content, layoutCallback);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(v0.c_2.y, true);
                        int keyHash = Long.hashCode(composer2.T);
                        l0_2 currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialize = v0.a_2.c(composer2, then);
                        T0.f_2.h.getClass();
                        z_2 layoutNodeConstructor = T0.e_2.b;
                        // Node emission order: c0 opens the node, k creates it on insert or m0
                        // reuses it, then the setters run, then the children, then p(true) closes
                        // it.
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(layoutNodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        j0.b.w(composer2, measurePolicy, T0.e_2.e);
                        j0.b.w(composer2, currentCompositionLocalMap, T0.e_2.d);
                        T0.d_2 setKeyHash = T0.e_2.f;
                        // The key hash is written only on insert or when the stored value differs,
                        // which avoids a redundant write on recomposition.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                            G3.a_2.p(keyHash, composer2, keyHash, setKeyHash);
                        }
                        j0.b.w(composer2, materialize, T0.e_2.c);
                        Integer zero = 0;
                        ((ComposableLambda) this.slot).invoke(composer2, zero);
                        Function0 action = (Function0) this.locals;
                        ((Y.c_2) this.theme).b(action, composer2, 6);
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1 is a full-width column holding a full-width row (the two 1.0F modifiers) and
            // then an optional trailing element.
            case 1:
                {
                    Composer composer3 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Same node sequence as kind 0. The setters are kept in locals because the
                        // nested row reuses them.
                        J.r_2 columnPolicy = J.p_2.a(J.i_2.c, v0.c_2.K, composer3, 0);
                        int keyHash = Long.hashCode(composer3.T);
                        l0_2 currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                        Modifier materialize2 = v0.a_2.c(composer3, columnModifier);
                        T0.f_2.h.getClass();
                        z_2 layoutNodeConstructor2 = T0.e_2.b;
                        composer3.startNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(layoutNodeConstructor2);
                        } else {
                            composer3.useNode();
                        }
                        T0.d_2 setMeasurePolicy = T0.e_2.e;
                        j0.b.w(composer3, columnPolicy, setMeasurePolicy);
                        T0.d_2 setLocalMap = T0.e_2.d;
                        j0.b.w(composer3, currentCompositionLocalMap2, setLocalMap);
                        T0.d_2 setKeyHash = T0.e_2.f;
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                            G3.a_2.p(keyHash, composer3, keyHash, setKeyHash);
                        }
                        T0.d_2 setModifier = T0.e_2.c;
                        j0.b.w(composer3, materialize2, setModifier);
                        ComposableLambda composableContent = (ComposableLambda) this.slot;
                        ComposableLambda composableContent2 = (ComposableLambda) this.content;
                        // Both slots: spread apart; only the first: start; otherwise: end
                        J.f_2 arrangement = composableContent != null && composableContent2 != null ? J.i_2.f : composableContent != null ? J.i_2.a : J.i_2.b;
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        L_2 rowPolicy = J_2.a(arrangement, v0.c_2.I, composer3, 48);
                        int rowKeyHash = Long.hashCode(composer3.T);
                        l0_2 currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                        Modifier materialize3 = v0.a_2.c(composer3, rowModifier);
                        composer3.startNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(layoutNodeConstructor2);
                        } else {
                            composer3.useNode();
                        }
                        j0.b.w(composer3, rowPolicy, setMeasurePolicy);
                        j0.b.w(composer3, currentCompositionLocalMap3, setLocalMap);
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), rowKeyHash)) {
                            G3.a_2.p(rowKeyHash, composer3, rowKeyHash, setKeyHash);
                        }
                        j0.b.w(composer3, materialize3, setModifier);
                        // Each branch opens a group with its own key and closes it, so the group
                        // structure stays balanced whichever slot is present.
                        if (composableContent != null) {
                            composer3.startReplaceGroup(-516028300);
                            ComposableLambda composableContent3 = ComposableLambdaKt.composableLambda(composer3, -738208900, true, new e0(composableContent, 0));
                            // The first slot is wrapped so that it composes under this.locals,
                            // which is the M_2 text style in kind 1.
                            H1_2.a((M_2) this.locals, composableContent3, composer3, 48);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(-515838022);
                            composer3.endReplaceGroup();
                        }
                        // Both branches open a group, and the single p(false) below closes
                        // whichever one was opened.
                        if (composableContent2 == null) {
                            composer3.startReplaceGroup(-515799087);
                        } else {
                            composer3.startReplaceGroup(260455984);
                            composableContent2.g(composer3, 0);
                        }
                        composer3.endReplaceGroup();
                        // Closes the row node. The p(true) at the end closes the column.
                        composer3.endNode();
                        // Skipped only when the indicator, the slot and the content are all null.
                        // Otherwise r1_2.b is called with colors.x.
                        if ((ComposableLambda) this.state == null && composableContent == null && composableContent2 == null) {
                            composer3.startReplaceGroup(-250277930);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(-250360576);
                            r1_2.b(null, 0.0F, ((K_2) this.theme).x, composer3, 0);
                            composer3.endReplaceGroup();
                        }
                        composer3.endNode();
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default kind: content is the z0_2 holder and state, slot, theme and locals
                    // are passed through to y0_2.k.
                    Composer composer4 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    if (composer4.shouldExecute((flags & 3) != 2, flags & 1)) {
                        z0_2 stateHolder = (z0_2) this.content;
                        Long selectedValue = stateHolder.b();
                        long displayedValue = ((w_2) stateHolder.e.getValue()).e;
                        int mode = stateHolder.a();
                        boolean stateChanged = composer4.changed(stateHolder);
                        Object rememberedValue = composer4.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Both callbacks are rebuilt whenever the holder instance changes, not
                        // only on first composition.
                        if (stateChanged || rememberedValue == empty) {
                            rememberedValue = new g0_2(stateHolder, 1);
                            composer4.updateRememberedValue(rememberedValue);
                        }
                        Function1 function1 = (Function1) rememberedValue;
                        boolean stateChanged2 = composer4.changed(stateHolder);
                        Object rememberedValue2 = composer4.rememberedValue();
                        if (stateChanged2 || rememberedValue2 == empty) {
                            rememberedValue2 = new g0_2(stateHolder, 2);
                            composer4.updateRememberedValue(rememberedValue2);
                        }
                        Function1 function2 = (Function1) rememberedValue2;
                        g0.M_2 value = (g0.M_2) stateHolder.d.getValue();
                        K_2 colors = (K_2) this.theme;
                        A0.r_2 dispatcher = (A0.r_2) this.locals;
                        y0_2.k(selectedValue, displayedValue, mode, function1, function2, (h0.s_2) this.state, stateHolder.a, (app.animation5.O_2) this.slot, value, colors, dispatcher, composer4, 0);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
