/*
 * Callback that pads the message list so its rows clear the areas above and below it. The left and
 * right padding come from topMinDp and bottomMinDp converted through the density, and the top
 * padding comes from keyboardHeight. The bottom padding is composerInset plus two fixed pixel
 * amounts. The list's padding is rewritten, and clipToPadding turned off, only when at least one
 * side differs.
 */
package app.actions2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatSettingsBinding;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.compose.Bridges;

public final class MessageListPaddingApplier implements Function1 {
    public final androidx.compose.ui.unit.Density density;
    public final int baseBottomPadding;
    public final int extraBottomPadding;
    public final ChatSettingsBinding binding;
    public final float topMinDp;
    public final float bottomMinDp;
    public final MutableIntState composerInset;
    public final MutableIntState keyboardHeight;

    @Override
    public final Object invoke(Object p0) {
        RecyclerView recyclerView = (RecyclerView) p0;
        Intrinsics.checkNotNullParameter(recyclerView, "<unused var>");
        // The int casts truncate the converted pixel values toward zero.
        int left = (int) Bridges.toPx(this.density, this.topMinDp);
        int right = (int) Bridges.toPx(this.density, this.bottomMinDp);
        // For example, a composerInset of 200 with a base of 16 and an extra of 8 gives a bottom
        // padding of 224.
        int bottom = this.composerInset.getIntValue() + this.baseBottomPadding + this.extraBottomPadding;
        RecyclerView messageList = this.binding.messageList;
        Intrinsics.checkNotNullExpressionValue(messageList, "messageList");
        // All four sides are compared, so a call with unchanged values leaves the list alone.
        if (messageList.getPaddingTop() != this.keyboardHeight.getIntValue() || messageList.getPaddingLeft() != left || messageList.getPaddingRight() != right || messageList.getPaddingBottom() != bottom) {
            messageList.setPadding(left, this.keyboardHeight.getIntValue(), right, bottom);
            // With clipping off, rows can scroll into the padded areas instead of being cut at the
            // padding edge.
            messageList.setClipToPadding(false);
        }
        return Unit.INSTANCE;
    }

    public MessageListPaddingApplier(androidx.compose.ui.unit.Density density, int baseBottomPadding, int extraBottomPadding, ChatSettingsBinding binding, float topMinDp, float bottomMinDp, MutableIntState composerInset, MutableIntState keyboardHeight) {
        this.density = density;
        this.baseBottomPadding = baseBottomPadding;
        this.extraBottomPadding = extraBottomPadding;
        this.binding = binding;
        this.topMinDp = topMinDp;
        this.bottomMinDp = bottomMinDp;
        this.composerInset = composerInset;
        this.keyboardHeight = keyboardHeight;
    }
}
