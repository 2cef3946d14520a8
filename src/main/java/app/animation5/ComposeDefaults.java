/*
 * Holds shared composition keys: a dynamic provider whose current value CenteredLayoutNode.measure
 * reads as a DpValue minimum size, and two alignment keys built from a min and a max function.
 */
package app.animation5;

import app.flow.state.ProviderSpec;

import layout.AlignmentKey;
import layout.LayoutIdKey;
import registry.ProviderRegistry;
import runtime.DynamicProvider;

public abstract class ComposeDefaults {

    public static final DynamicProvider defaultTextStyle;

    public static final AlignmentKey horizontalAlignmentKey = new AlignmentKey(MinFunction.MIN_FUNCTION);

    public static final LayoutIdKey verticalAlignmentKey = new LayoutIdKey(MaxFunction.MAX_FUNCTION);

    static {
        // Spec 27 is only registered, while defaultTextStyle is built from a separate spec 28.
        ProviderSpec spec = new ProviderSpec(27);
        ProviderRegistry.registerProvider(spec);

        spec = new ProviderSpec(28);
        defaultTextStyle = new DynamicProvider(spec);
    }
}
