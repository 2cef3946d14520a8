/*
 * One Function1 that does one of two jobs, fixed by which constructor ran. Kind 0 receives a
 * SemanticsBuilder, puts a SemanticsAction wrapping a ThemeLaunchAction under CONTENT_KEY, and
 * sets the enabled flag from a Boolean state flow. Kind 1 resizes a RecyclerView's bottom margin
 * and padding from a density-converted inset, an optional bottom space and two PaddingValue
 * sources, and returns early when the view already matches. The generic fields hold different
 * things per kind, so each cast in invoke relies on the constructor that set kind.
 */
package app.animation5;

import android.view.ViewGroup;

import androidx.appcompat.widget.i1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import reflect.SemanticsProperty;
import runtime.ComposerStateHolder;
import runtime.PaddingValue;
import runtime.StateFlow;
import semantics.SemanticsAction;
import semantics.SemanticsBuilder;
import semantics.SemanticsKeys;
import semantics.SemanticsUtils;
import units.DensityScope;

public final class ListPaddingAction implements Function1 {

    /**
     * 0 for the semantics constructor, 1 for the layout constructor; it selects the branch taken
     * in invoke.
     */
    public final int kind;

    public final Object coroutineScope;

    public final Object contentOwner;

    public final float topInset;

    public final boolean hasBottomSpace;

    /**
     * Kind 0 stores the constructor's callback holder here. Kind 1 stores the holder whose Boolean
     * value, together with hasBottomSpace, turns the bottom space on.
     */
    public final ComposerStateHolder bottomInsetState;

    public final ComposerStateHolder callback;

    public final StateFlow visibleState;

    /**
     * Parameters land in fields under other names: callback goes to bottomInsetState, visibleState
     * goes to callback, and stateFlow goes to visibleState.
     */
    public ListPaddingAction(
            CoroutineScope coroutineScope,
            ComposeContent contentOwner,
            float topInset,
            boolean hasBottomSpace,
            ComposerStateHolder callback,
            ComposerStateHolder visibleState,
            StateFlow stateFlow
    ) {
        super();
        kind = 0;

        this.coroutineScope = coroutineScope;
        this.contentOwner = contentOwner;
        this.topInset = topInset;
        this.hasBottomSpace = hasBottomSpace;
        this.bottomInsetState = callback;
        this.callback = visibleState;
        this.visibleState = stateFlow;
    }

    /**
     * Here coroutineScope holds a DensityScope, contentOwner an object whose C field is cast to
     * RecyclerView, topInset the amount to convert, callback the PaddingValue added into the
     * margin, and visibleState the PaddingValue that supplies the top padding.
     */
    public ListPaddingAction(
            DensityScope coroutineScope,
            boolean contentOwner,
            i1_2 topInset,
            float visibleState,
            ComposerStateHolder stateFlow,
            PaddingValue animatedTopPadding,
            PaddingValue animatedBottomPadding
    ) {
        super();
        kind = 1;

        this.coroutineScope = coroutineScope;
        this.hasBottomSpace = contentOwner;
        this.contentOwner = topInset;
        this.topInset = visibleState;
        this.bottomInsetState = stateFlow;
        this.callback = animatedTopPadding;
        this.visibleState = animatedBottomPadding;
    }

    @Override
    public final Object invoke(Object target) {
        int key = kind;
        Unit unit = Unit.INSTANCE;


        switch (key) {

            case 0:
                SemanticsBuilder builder =
                        (SemanticsBuilder) target;

                ComposerStateHolder insetState =
                        bottomInsetState;
                ComposerStateHolder callbackState =
                        callback;
                CoroutineScope scope =
                        (CoroutineScope) coroutineScope;
                ComposeContent content =
                        (ComposeContent) contentOwner;

                // Kind 0 passes topInset, hasBottomSpace and both state holders on to
                // ThemeLaunchAction in this order.
                ThemeLaunchAction launchAction = new ThemeLaunchAction(scope, content, topInset,
                        hasBottomSpace, insetState, callbackState);

                SemanticsProperty[] properties = SemanticsUtils.PROPERTIES;

                SemanticsAction action =
                        new SemanticsAction(null, launchAction);

                builder.put(SemanticsKeys.CONTENT_KEY, action);

                // The unboxing requires visibleState to hold a non-null Boolean.
                SemanticsUtils.setEnabled(builder, (Boolean) visibleState.getValue());
                return unit;

            default:

                Intrinsics.checkNotNullParameter((ConstraintLayout) target, "<unused var>");

                // The converted value is truncated to an int, so for example 12.6 becomes 12.
                int bottomPadding =
                        (int) ((DensityScope) coroutineScope).toPx(topInset);

                int showBottomSpace;

                if (hasBottomSpace && (Boolean) bottomInsetState.getValue()) {
                    showBottomSpace = 1;
                } else {
                    showBottomSpace = 0;
                }

                // With the bottom space on, the margin is the converted inset plus callback's top
                // padding plus 16 converted to pixels. For example, 40 + 24 + 48 gives 112 at a
                // density where 16 converts to 48.
                int margin;
                if (showBottomSpace != 0) {
                    margin = bottomPadding + ((PaddingValue) callback)
                            .getTopPadding() + (int) ((DensityScope) coroutineScope).toPx(16);
                } else {
                    margin = 0;
                }

                // The bottom space is taken by the margin, so the padding is dropped
                if (showBottomSpace != 0) {
                    bottomPadding = 0;
                }

                // If the layout params are not MarginLayoutParams, the current bottom margin is
                // taken as 0 for the comparison below.
                RecyclerView recyclerView = (RecyclerView) ((i1_2) contentOwner).C;

                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();

                ViewGroup.MarginLayoutParams marginParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginParams = null;
                }

                int bottomMargin;
                if (marginParams != null) {
                    bottomMargin = marginParams.bottomMargin;
                } else {
                    bottomMargin = 0;
                }

                PaddingValue topPadding =
                        (PaddingValue) visibleState;

                // Returns early when the margin and all four paddings already match, so an
                // unchanged state makes no setLayoutParams or setPadding call and so requests no
                // new layout.
                if (!(bottomMargin != margin || recyclerView.getPaddingLeft() != 0 || recyclerView
                        .getPaddingTop() != topPadding.getTopPadding() || recyclerView
                        .getPaddingRight() != 0 || recyclerView.getPaddingBottom() != bottomPadding)) {
                    return unit;
                } else {

                    LinearLayoutManager linearManager;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                    if (layoutManager instanceof LinearLayoutManager) {
                        linearManager = (LinearLayoutManager) layoutManager;
                    } else {
                        linearManager = null;
                    }

                    // firstPosition is read before the margin and padding change; without a
                    // LinearLayoutManager it is 0.
                    int firstPosition;
                    if (linearManager != null) {
                        firstPosition = linearManager.V0();
                    } else {
                        firstPosition = 0;
                    }

                    if (marginParams != null) {
                        marginParams.bottomMargin = margin;
                    }

                    recyclerView.setLayoutParams(marginParams);

                    // Left and right padding are forced to 0 and the top comes from visibleState.
                    // Turning clipToPadding off lets items draw into the padded area.
                    recyclerView.setPadding(0, topPadding.getTopPadding(), 0, bottomPadding);

                    recyclerView.setClipToPadding(false);

                    if (firstPosition == 0) {
                        recyclerView.i0(0);
                        return unit;
                    }

                    return unit;
                }
        }
    }
}
