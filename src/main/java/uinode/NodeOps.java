/*
 * Exposes the layout node's factory and four setters as raw function objects, read once when the
 * class loads. Code that emits a node calls create to make a new node. It then calls each setter
 * with that node and the value to set.
 */
package uinode;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's constructor and setters, as a composable that emits a layout node by hand
 * uses them (Kotlin source can't name ComposeUiNode, which the library keeps to itself).
 */
public final class NodeOps {
    private NodeOps() {
    }

    public static final Function0 create = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
