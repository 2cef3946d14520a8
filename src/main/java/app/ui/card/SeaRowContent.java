/*
 * Composable body of an input card: a bold title, a full-width text field bound to textState and
 * wired to focusRequester, then a row of buttons. The row holds an optional text button, present
 * only when onClick is non-null, that hides the keyboard and runs onClick then onDismiss; a
 * weighted spacer; a text button built from DismissAction; and a filled button built from
 * ConfirmAction, which gets onValueChange, onDismiss and the text state. Each click lambda is
 * remembered and rebuilt only when a value it captures changes, so recomposition keeps the same
 * instances.
 */
package app.ui.card;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.selection.ValueChangeHandler;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import material3.ButtonKt;
import material3.TextFieldColors;
import material3.TextFieldDefaults;
import material3.TextFieldKt;
import material3.TextKt;

import platform.SoftwareKeyboardController;

/**
 * Every colour, callback and piece of state is fixed at construction; Compose calls invoke with
 * the composer and the change flags.
 */
public final class SeaRowContent implements Function2 {
    public final String title;
    public final long titleColor;
    public final long accentColor;
    public final long backgroundColor;
    public final long contentColor;
    public final focus.FocusRequester focusRequester;
    public final runtime.MutableState textState;
    public final Function0 onClick;
    public final SoftwareKeyboardController closeHandler;
    public final Function0 onDismiss;
    public final Function1 onValueChange;

    public SeaRowContent(String title, long titleColor, long accentColor, long backgroundColor, long contentColor, focus.FocusRequester focusRequester, runtime.MutableState textState, Function0 onClick, SoftwareKeyboardController closeHandler, Function0 onDismiss, Function1 onValueChange) {
        this.title = title;
        this.titleColor = titleColor;
        this.accentColor = accentColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.focusRequester = focusRequester;
        this.textState = textState;
        this.onClick = onClick;
        this.closeHandler = closeHandler;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
    }

    // Title, text field and a row of buttons laid out in a column.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.ComposerImpl composer = (runtime.ComposerImpl) obj;
        int changedFlags = (Integer) obj2;
        // The body runs unless the flags say nothing changed and the composer may skip, in which
        // case the whole group is skipped.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
            // The column fills the width and has 20 dp of padding on every side.
            ui.Modifier modifierF = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 20);
            layout.ColumnMeasurePolicy columnPolicy = layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.Top, ui.Alignment.Start, composer, 0);
            // The column's compound key hash is stored on its node, so saved state can be matched
            // on later compositions.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            runtime.PersistentCompositionLocalMap compositionLocalMapL = composer.currentCompositionLocalScope();
            ui.Modifier modifierC = ui.ComposedModifierKt.materializeModifier(composer, modifierF);
            node.ComposeUiNode.Companion.getClass();
            node.NodeConstructor layoutNodeConstructor = node.ComposeUiNodeCompanion.Constructor;
            // A new layout node is created on the first composition; later compositions reuse the
            // existing one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeConstructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.ComposeUiNodeCompanion.SetMeasurePolicy;
            // Measure policy, composition locals, key hash and modifier are written to the node in
            // this order; Updater.set writes only when inserting or when the value differs.
            runtime.Updater.set(composer, columnPolicy, setMeasurePolicy);
            node.NodeSetter setCompositionLocals = node.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            runtime.Updater.set(composer, compositionLocalMapL, setCompositionLocals);
            node.NodeSetter layoutNodeSetter = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is rewritten only on insert or when the remembered hash differs.
            if (composer.inserting || !jvminternal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                shared.ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, layoutNodeSetter);
            }
            node.NodeSetter setModifier = node.ComposeUiNodeCompanion.SetModifier;
            runtime.Updater.set(composer, modifierC, setModifier);
            // The title is 18 sp bold in titleColor, with 12 dp of space below it.
            long jS = com.google.android.gms.internal.consent_sdk.TextUnitKt.getSp(18);
            font.FontWeight titleWeight = font.FontWeight.Bold;
            float f = 12;
            ui.Modifier modifierJ = androidx.compose.foundation.layout.PaddingKt.padding$default(modifier, 0.0f, 0.0f, 0.0f, f, 7);
            String str = this.title;
            TextKt.Text(str, modifierJ, this.titleColor, jS, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
            runtime.MutableState composerStateHolder = this.textState;
            // The field shows the TextFieldValue held in textState; reading it here makes this
            // body recompose when it changes.
            input.TextFieldValue fieldValue = (input.TextFieldValue) composerStateHolder.getValue();
            long accent = this.accentColor;
            // The accent at 40% alpha, e.g. alpha 1.0 becomes 0.4, goes to the field colours
            // together with backgroundColor in two slots and contentColor.
            long jC = graphics.Color.copy(accent, 0.4f);
            long j2 = this.backgroundColor;
            long j3 = this.contentColor;
            TextFieldColors textColorsC = TextFieldDefaults.colors(j2, j2, j3, jC, composer);
            // A 12 dp corner shape, the same value as the title's bottom padding.
            shape.RoundedCornerShape brushA = shape.RoundedCornerShapeKt.RoundedCornerShape(f);
            // The field fills the width and is attached to focusRequester, so callers can move
            // focus into it.
            ui.Modifier focusModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), this.focusRequester);
            // The value-change handler is rebuilt only when the text state changes, so
            // recomposition keeps passing the same instance.
            boolean zF = composer.changed(64) | composer.changed(composerStateHolder);
            Object objO = composer.rememberedValue();
            runtime.EmptyValue composerEmptyMarker = runtime.Composer.Empty;
            if (zF || objO == composerEmptyMarker) {
                objO = new ValueChangeHandler(composerStateHolder, 1);
                composer.updateRememberedValue(objO);
            }
            // The dimmed title, built by DimmedTextContent from the accent and the title, fills
            // one of the field's composable slots.
            TextFieldKt.TextField(fieldValue, (Function1) objO, focusModifier, false, null, null, lambdas.ComposableLambdaKt.rememberComposableLambda(-546481611, new DimmedTextContent(accent, str), composer), null, false, null, null, null, true, 0, 0, brushA, textColorsC, composer, 12582912, 12582912, 1965944);
            // A 16 dp gap separates the field from the buttons.
            layout.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 16));
            ui.Modifier modifierD = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            // The row fills the width and centres its children vertically.
            layout.RowMeasurePolicy rowPolicy = layout.RowKt.rowMeasurePolicy(layout.Arrangement.Start, ui.Alignment.CenterVertically, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            runtime.PersistentCompositionLocalMap compositionLocalMapL2 = composer.currentCompositionLocalScope();
            ui.Modifier modifierC2 = ui.ComposedModifierKt.materializeModifier(composer, modifierD);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, rowPolicy, setMeasurePolicy);
            runtime.Updater.set(composer, compositionLocalMapL2, setCompositionLocals);
            if (composer.inserting || !jvminternal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                shared.ComposeHelpers.applyCompositeKeyHash(hashCode2, composer, hashCode2, layoutNodeSetter);
            }
            runtime.Updater.set(composer, modifierC2, setModifier);
            Function0 function0 = this.onClick;
            SoftwareKeyboardController keyboardController = this.closeHandler;
            Function0 function02 = this.onDismiss;
            // The optional button sits in its own replace group with a different key for each
            // branch, so Compose never mixes up the present and absent cases; composer.end(false)
            // closes either group.
            if (function0 != null) {
                composer.startReplaceGroup(1586366338);
                boolean z = composer.changed(keyboardController) | composer.changed(function0) | composer.changed(function02);
                Object objO2 = composer.rememberedValue();
                if (z || objO2 == composerEmptyMarker) {
                    // Rebuilt only when the keyboard controller, onClick or onDismiss changes; it
                    // is created in mode 0.
                    objO2 = new DualAction(keyboardController, function0, function02, 0);
                    composer.updateRememberedValue(objO2);
                }
                ButtonKt.TextButton((Function0) objO2, null, false, null, null, null, DialogsKt.contentLambda4, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(1575022136);
            }
            composer.end(false);
            if (!(1.0f > 0.0)) {
                checks.InlineClassHelper.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer takes all the leftover width and pushes the remaining two buttons
            // to the end of the row.
            layout.SpacerKt.Spacer(composer, new LayoutWeightElement(1.0f, true));
            boolean zF2 = composer.changed(keyboardController) | composer.changed(function02);
            Object objO3 = composer.rememberedValue();
            if (zF2 || objO3 == composerEmptyMarker) {
                // Remembered against the keyboard controller and onDismiss only.
                objO3 = new DismissAction(keyboardController, function02, 1);
                composer.updateRememberedValue(objO3);
            }
            // Its label is a BackgroundPresenter built from the accent colour in mode 2.
            ButtonKt.TextButton((Function0) objO3, null, false, null, null, null, lambdas.ComposableLambdaKt.rememberComposableLambda(-1078426867, new BackgroundPresenter(accent, 2), composer), composer, 805306368, 510);
            // The filled button's container colour is contentColor; its other colours stay at
            // their defaults.
            material3.ButtonColors buttonColors = material3.ButtonDefaults.buttonColors(j3, 0L, composer, 14);
            // The filled button has 18 dp corners and 8 dp of start padding that separates it from
            // the text button.
            shape.RoundedCornerShape brushA2 = shape.RoundedCornerShapeKt.RoundedCornerShape(18);
            ui.Modifier modifierJ2 = androidx.compose.foundation.layout.PaddingKt.padding$default(modifier, 8, 0.0f, 0.0f, 0.0f, 14);
            boolean keyboardChanged = composer.changed(keyboardController);
            Function1 function1 = this.onValueChange;
            // ConfirmAction captures four values, and a change to any of them yields a new
            // instance.
            boolean zF3 = keyboardChanged | composer.changed(function1) | composer.changed(composerStateHolder) | composer.changed(function02);
            Object objO4 = composer.rememberedValue();
            if (zF3 || objO4 == composerEmptyMarker) {
                ConfirmAction confirmAction = new ConfirmAction(keyboardController, function1, function02, composerStateHolder, 0);
                composer.updateRememberedValue(confirmAction);
                objO4 = confirmAction;
            }
            ButtonKt.Button((Function0) objO4, modifierJ2, false, brushA2, buttonColors, null, null, DialogsKt.contentLambda5, composer, 805306416, 484);
            // Closes the row node and then the column node, matching the two startReusableNode
            // calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlinbase.Unit.INSTANCE;
    }
}
