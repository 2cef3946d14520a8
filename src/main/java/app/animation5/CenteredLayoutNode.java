package app.animation5;

import app.coroutines2.ModifierNodeBase;

import collections.EmptyMap;
import layout.IntrinsicScope;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import node.GlobalPositioned;
import node.LayoutModifier;
import node.ModifierLocal;
import placement.PlaceCallback;
import runtime.DynamicProvider;
import units.DpValue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Layout modifier that grows the child to a minimum size read from
 * ComposeDefaults.defaultTextStyle. The centering offsets are published as alignment lines.
 */
public final class CenteredLayoutNode extends ModifierNodeBase implements LayoutModifier, GlobalPositioned {

    /**
     * Created on the first measure that enforces the minimum and never cleared. Later measures
     * that do not enforce it still report the last offsets.
     */
    public LinkedHashMap baselines;

    @Override
    public final MeasureResult measure(MeasureScope receiver, IntrinsicScope measurable, long constraints) {

        DynamicProvider key = ComposeDefaults.defaultTextStyle;

        float minimumSizeDp = ((DpValue) ModifierLocal.getCurrent(this, key)).value;  // Fetching minimum size in dp

        // Ensure minimum size is non-negative
        float minimumSizeF = minimumSizeDp < 0f ? 0f : minimumSizeDp;

        // Measure the child using the constraints
        Placeable placeable = measurable.measure(constraints);

        // Check if the node is attached and minimum size is positive
        boolean shouldEnforceMinimum = isAttached && !Float.isNaN(minimumSizeF) && Float.compare(minimumSizeF, 0f) > 0;

        // Convert minimum size from dp to pixels
        int minimumSizePx = !Float.isNaN(minimumSizeF) ? receiver.roundToPx(minimumSizeF) : 0;

        // Calculate final width
        int width = shouldEnforceMinimum ? Math.max(placeable.width, minimumSizePx) : placeable.width;

        // Calculate final height
        int height = shouldEnforceMinimum ? Math.max(placeable.height, minimumSizePx) : placeable.height;

        // Update baselines if enforcing minimum size
        if (shouldEnforceMinimum) {
            LinkedHashMap baselineMap = baselines;
            if (baselineMap == null) {
                baselineMap = new LinkedHashMap(2);
                baselines = baselineMap;
            }
            // The vertical key gets the width-based offset. With a minimum of 48 px and a child 30
            // wide, the offset is (48 - 30) / 2 = 9. A child larger than the minimum gives 0.
            baselineMap.put(ComposeDefaults.verticalAlignmentKey,
                    Math.max(0, Math.round((minimumSizePx - placeable.width) / 2f)));
            // The horizontal key gets the height-based offset, clamped at 0 the same way.
            baselineMap.put(ComposeDefaults.horizontalAlignmentKey,
                    Math.max(0, Math.round((minimumSizePx - placeable.height) / 2f)));
        }

        // Return the MeasureResult using the layout method
        Map alignmentLines = baselines != null ? baselines : EmptyMap.INSTANCE; // Default to empty map if baselines is null

        // PlaceCallback receives the final size and the child so it can place it inside the
        // enlarged box.
        return receiver.layout(width, height, alignmentLines, new PlaceCallback(width, placeable, height));
    }
}
