/*
 * Emits the rating prompt's content as a Compose lambda. It is a padded, full-width column holding
 * a bold title from a string resource, a subtitle, and an end-aligned row with a Button wired to
 * onClick. Layout nodes are emitted by hand. For both the column and the row, it takes a measure
 * policy, a composite key hash, the local map and a materialized modifier. It then starts a node,
 * creates or reuses it, and sets those values through updaters. Colors and subtitle come from the
 * constructor, and the button label comes from DialogsKt.buttonContent.
 */
package app.ui.card;

import com.google.android.gms.internal.measurement.j1_2;

import app.compose.Bridges;
import app.compose.ShapeBridges;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RatingPromptContent implements Function2 {
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;
    public final long tint;
    public final Function0 onClick;

    public RatingPromptContent(long titleColor, String subtitle, long subtitleColor, long tint, Function0 onClick) {
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // When the low two bits of changed equal 2, the first argument is false and the composer
        // may decline. In that case skipToGroupEnd runs and nothing is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // spacing 20 is used twice: as the column's outer padding and as the gap above the
            // button row.
            float spacing = 20;
            Modifier paddedModifier = Bridges.padding(fillModifier, spacing);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The 64-bit composite key is folded to an int by Long.hashCode, because the setter
            // takes an int.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emit the column layout node
            composer.startNode();
            // A node is created only while inserting. On recomposition the existing node is
            // reused, so node identity stays stable.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is set on insert, or when the stored value differs from keyHash.
            // Otherwise the write is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                G3.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, columnModifier, setModifier);
            // The title comes from a string resource. It is set at size 18 in bold, in titleColor.
            String title = j1_2.E(2131951818, composer);
            long titleSize = com.google.android.gms.internal.consent_sdk.i_2.s(18);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            Bridges.Text(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // A 12 gap separates title and subtitle.
            SpacerKt.Spacer(Bridges.height(companion, 12), composer, 6);
            long subtitleSize = com.google.android.gms.internal.consent_sdk.i_2.s(15);
            long subtitleLineHeight = com.google.android.gms.internal.consent_sdk.i_2.s(20);
            // The subtitle uses size 15 and line height 20, both converted by the same unit helper
            // as the title size.
            Bridges.Text(subtitle, null, subtitleColor, null, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
            SpacerKt.Spacer(Bridges.height(companion, spacing), composer, 6);
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // The row places its child at the end and centers it vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Emit the row layout node holding the button
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The row reuses the node factory and setter functions taken for the column.
            Bridges.updaterSet(composer, rowPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, rowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                G3.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Bridges.updaterSet(composer, rowMaterialized, setModifier);
            ButtonColors buttonColors = Bridges.buttonColors(tint, 0L, 0L, 0L, composer, 0, 14);
            RoundedCornerShape buttonShape = ShapeBridges.roundedCornerShape(18);
            Function3 buttonContent = DialogsKt.buttonContent;
            // The button uses tint as its color, a corner value of 18, and onClick unchanged.
            ButtonKt.Button(onClick, null, false, buttonShape, buttonColors, null, null, null, null, buttonContent, composer, 805306368, 486);
            // The first endNode closes the row and the second closes the column. Together they
            // match the two startNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
