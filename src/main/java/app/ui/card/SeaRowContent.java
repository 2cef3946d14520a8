package app.ui.card;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.selection.ValueChangeHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import app.compose.Bridges;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Composable content with a title, a text field bound to textState, and a row of buttons. The
 * first button is present only when onClick is non-null.
 */
public final class SeaRowContent implements Function2 {
    public final String title;
    public final long titleColor;
    public final long accentColor;
    public final long backgroundColor;
    public final long contentColor;
    public final FocusRequester focusRequester;
    public final MutableState textState;
    public final Function0 onClick;
    public final SoftwareKeyboardController closeHandler;
    public final Function0 onDismiss;
    public final Function1 onValueChange;

    public SeaRowContent(String title, long titleColor, long accentColor, long backgroundColor, long contentColor, FocusRequester focusRequester, MutableState textState, Function0 onClick, SoftwareKeyboardController closeHandler, Function0 onDismiss, Function1 onValueChange) {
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
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // When the low two bits of the changed flags equal 2, nothing changed. The body may then
        // be skipped, and the composer jumps to the group end.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // Full width, with 20 dp padding on every side.
            Modifier modifierF = Bridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 20);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompositeKeyHashCode();
            CompositionLocalMap compositionLocalMapL = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierF);
            ComposeUiNode.Companion.getClass();
            Function0 layoutNodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused, and the setters below update only what differs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, compositionLocalMapL, setCompositionLocals);
            Function2 layoutNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written on insert, or when it differs from the remembered
            // value, so an unchanged node is left alone.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                shared.ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, layoutNodeSetter);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, modifierC, setModifier);
            long jS = TextUnitKt.getSp(18);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            float f = 12;
            // Adds 12 dp below the title only. Mask 7 leaves start, top and end at their defaults.
            Modifier modifierJ = Bridges.padding(modifier, 0.0f, 0.0f, 0.0f, f);
            String str = this.title;
            Bridges.Text(str, modifierJ, this.titleColor, null, jS, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
            MutableState composerStateHolder = this.textState;
            TextFieldValue fieldValue = (TextFieldValue) composerStateHolder.getValue();
            long accent = this.accentColor;
            // This is the accent at 40% alpha. The background colour fills both of the first two
            // colour slots.
            long jC = Bridges.copy(accent, 0.4f);
            long j2 = this.backgroundColor;
            long j3 = this.contentColor;
            TextFieldColors textColorsC = TextFieldDefaults.colors(j2, j2, j3, jC, composer);
            RoundedCornerShape brushA = RoundedCornerShapeKt.RoundedCornerShape(f);
            Modifier focusModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), this.focusRequester);
            boolean zF = composer.changed(64) | composer.changed(composerStateHolder);
            Object objO = composer.rememberedValue();
            Object composerEmptyMarker = Composer.Companion.getEmpty();
            // The handler is rebuilt only on first composition or when textState changes, so
            // TextField otherwise keeps the same instance.
            if (zF || objO == composerEmptyMarker) {
                objO = new ValueChangeHandler(composerStateHolder, 1);
                composer.updateRememberedValue(objO);
            }
            // The title is passed again to DimmedTextContent, which draws it in the accent at half
            // alpha. The fixed key keeps that lambda stable across recompositions.
            TextFieldKt.TextField(fieldValue, (Function1) objO, focusModifier, false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-546481611, true, new DimmedTextContent(accent, str), composer, 54), null, null, null, null, null, false, null, null, null, true, 0, 0, null, brushA, textColorsC, composer, 12582912, 12582912, 0, 1965944);
            SpacerKt.Spacer(Bridges.height(modifier, 16), composer, 0);
            Modifier modifierD = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
            int hashCode2 = composer.getCompositeKeyHashCode();
            CompositionLocalMap compositionLocalMapL2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifierD);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, compositionLocalMapL2, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                shared.ComposeHelpers.applyCompositeKeyHash(hashCode2, composer, hashCode2, layoutNodeSetter);
            }
            Bridges.updaterSet(composer, modifierC2, setModifier);
            Function0 function0 = this.onClick;
            SoftwareKeyboardController keyboardController = this.closeHandler;
            Function0 function02 = this.onDismiss;
            // Each branch opens a replace group with its own key, so toggling onClick swaps the
            // button's slots instead of reusing them. The end call below closes whichever group
            // was opened.
            if (function0 != null) {
                composer.startReplaceGroup(1586366338);
                boolean z = composer.changed(keyboardController) | composer.changed(function0) | composer.changed(function02);
                Object objO2 = composer.rememberedValue();
                if (z || objO2 == composerEmptyMarker) {
                    // Mode 0 hides the keyboard, then runs onClick followed by onDismiss.
                    objO2 = new DualAction(keyboardController, function0, function02, 0);
                    composer.updateRememberedValue(objO2);
                }
                ButtonKt.TextButton((Function0) objO2, null, false, null, null, null, null, null, null, (Function3) DialogsKt.contentLambda4, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(1575022136);
            }
            composer.endReplaceGroup();
            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0f > 0.0)) {
                checks.InlineClassHelper.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill takes all free width, which pushes the two remaining buttons to
            // the end of the row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
            boolean zF2 = composer.changed(keyboardController) | composer.changed(function02);
            Object objO3 = composer.rememberedValue();
            if (zF2 || objO3 == composerEmptyMarker) {
                objO3 = new DismissAction(keyboardController, function02, 1);
                composer.updateRememberedValue(objO3);
            }
            ButtonKt.TextButton((Function0) objO3, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1078426867, true, new BackgroundPresenter(accent, 2), composer, 54), composer, 805306368, 510);
            ButtonColors buttonColors = Bridges.buttonColors(j3, 0L, 0L, 0L, composer, 0, 14);
            RoundedCornerShape brushA2 = RoundedCornerShapeKt.RoundedCornerShape(18);
            Modifier modifierJ2 = Bridges.padding(modifier, 8, 0.0f, 0.0f, 0.0f);
            boolean keyboardChanged = composer.changed(keyboardController);
            Function1 function1 = this.onValueChange;
            // The confirm callback captures the keyboard, onValueChange, textState and onDismiss.
            // A change in any of them rebuilds it.
            boolean zF3 = keyboardChanged | composer.changed(function1) | composer.changed(composerStateHolder) | composer.changed(function02);
            Object objO4 = composer.rememberedValue();
            if (zF3 || objO4 == composerEmptyMarker) {
                ConfirmAction confirmAction = new ConfirmAction(keyboardController, function1, function02, composerStateHolder, 0);
                composer.updateRememberedValue(confirmAction);
                objO4 = confirmAction;
            }
            ButtonKt.Button((Function0) objO4, modifierJ2, false, brushA2, buttonColors, null, null, null, null, (Function3) DialogsKt.contentLambda5, composer, 805306416, 484);
            // Closes the row node, then the column node. This order must mirror the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
