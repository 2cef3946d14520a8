/*
 * Applies one string to a view holder as a kotlin Function1 and returns Unit.INSTANCE. The kind
 * given at construction must match the holder's class: each branch casts target, and a mismatch
 * throws ClassCastException.
 */
package app.ui.holder;

import app.viewhost.BaseViewHolder;

import android.view.View;

import com.jalrifen.formessenger.messages.commonsea.widget.ChatViewSeaSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import items.ChatTimeHolder;
import items.LabelHolder;
import items.NameHolder;

// Binds a text value to one of several holder kinds, selected by kind.
public final class BindingAction implements Function1 {
    public final int kind;
    public final BaseViewHolder target;

    public BindingAction(BaseViewHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public Object invoke(Object value) {
        final int k = kind;
        String p1 = (String) value;
        switch (k) {
            // The name is set first, then shown only when non-empty: "hi" makes it VISIBLE and ""
            // makes it GONE. A null value is set and then rejected with NullPointerException.
            case 0: {
                TextBubbleHolder bh = (TextBubbleHolder) target;
                ((LiteTextView) bh.binding.nameView).setText(p1);
                LiteTextView t = (LiteTextView) bh.binding.nameView;
                Intrinsics.checkNotNullExpressionValue(t, "name");
                Intrinsics.checkNotNull(p1);
                t.setVisibility(p1.length() > 0 ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            // Only the text changes here; visibility is left as it is, and a null value passes
            // unchecked.
            case 1: {
                LabelHolder h = (LabelHolder) target;
                h.binding.nameView.setText(p1);
                return Unit.INSTANCE;
            }
            // A null value fails before the chat view is touched.
            case 2: {
                ChatTimeHolder h = (ChatTimeHolder) target;
                ChatViewSeaSea chat = (ChatViewSeaSea) h.binding.chatView;
                Intrinsics.checkNotNull(p1);
                chat.setTextTime(p1);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here and follows kind 0's show-when-non-empty
            // rule.
            default: {
                NameHolder h = (NameHolder) target;
                h.binding.nameView.setText(p1);
                View name = h.binding.nameView;
                Intrinsics.checkNotNullExpressionValue(name, "name");
                Intrinsics.checkNotNull(p1);
                name.setVisibility(p1.length() > 0 ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
        }
    }
}
