/*
 * Binds image and video parts to a MediaViewHolder. It picks the bubble shape from the row's
 * position, starts a Glide bitmap load into a BubbleImageTarget and wires clicks. Each holder
 * keeps at most one live target. When the holder is bound again, a load that has not finished is
 * cleared before the new one starts. Clicks go out through the inherited clicks subject as the
 * part's id.
 */
package app.chat.ui;

import app.viewhost.BaseViewHolder;

import app.chatbinding.MediaItemBinding;

import android.content.Context;
import android.widget.ImageView;

import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import app.ui.card.BubbleStyle;

import com.google.android.gms.internal.measurement.j1_2;
import com.jalrifen.formessenger.messages.commonsea.widget.BubbleImageViewSea;

import model.Message;
import model.MmsPart;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.WeakHashMap;

public final class MediaBinder extends PartBinder {
    public final Context context;
    public final int layoutRes;
    /**
     * The map holds the latest target for each holder. Weak keys let holders that have been thrown
     * away drop out on their own.
     */
    private final Map<BaseViewHolder, BubbleImageTarget> pendingTargets = new WeakHashMap<>();

    public MediaBinder(ThemeColors colors, Context context) {
        super();
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.layoutRes = 2131558635;
        ThemeColors.createThemeCompose(colors);
    }

    @Override // PartBinder
    public final void bind(BaseViewHolder holder, MmsPart part, Message comboMessage, boolean showAvatar, boolean hasNext) {
        Intrinsics.checkNotNullParameter(part, "part");
        Intrinsics.checkNotNullParameter(comboMessage, "message");
        MediaItemBinding binding = ((MediaViewHolder) holder).binding;

        ImageView imageAvatar = (ImageView) binding.avatar;
        boolean condition = j1_2.y(part);
        android.support.v4.media.session.g_2.X(imageAvatar, condition);
        // Listener type 0 makes a click send part.realmGet$id() on this binder's clicks subject,
        // but only while the part is valid.
        holder.itemView.setOnClickListener(new PartClickListener(part, this, 0));

        ((BubbleImageViewSea) binding.bubbleImage).setBubbleStyle(!showAvatar && hasNext ? comboMessage.isOutgoing() ? BubbleStyle.OUT_FIRST : BubbleStyle.IN_FIRST : (!showAvatar || !hasNext) ? (!showAvatar || hasNext) ? BubbleStyle.ONLY : comboMessage.isOutgoing() ? BubbleStyle.OUT_LAST : BubbleStyle.IN_LAST : comboMessage.isOutgoing() ? BubbleStyle.OUT_MIDDLE : BubbleStyle.IN_MIDDLE);

        com.bumptech.glide.RequestBuilder target = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().load(part.getUri()).fitCenter();
        BubbleImageTarget previous = pendingTargets.get(holder);
        // A recycled holder could otherwise get a bitmap from an older, slower request after the
        // new one. Only requests that are still running are cleared.
        if (previous != null && previous.getRequest() != null && !previous.getRequest().isComplete()) {
            com.bumptech.glide.Glide.with(context).clear(previous);
        }
        BubbleImageTarget bubbleTarget = new BubbleImageTarget(this, holder);
        // The new target replaces the old entry before the load starts, so the next bind on this
        // holder finds it.
        pendingTargets.put(holder, bubbleTarget);
        target.into(bubbleTarget);
    }

    @Override // PartBinder
    public final boolean canHandle(MmsPart part) {
        Intrinsics.checkNotNullParameter(part, "part");
        // The part is accepted if either check passes. PartAdapter tries this binder first, so it
        // takes any part that also matches a later binder.
        if (j1_2.x(part)) {
            return true;
        }
        if (j1_2.y(part)) {
            return true;
        }
        return false;
    }

    @Override // PartBinder
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    @Override // PartBinder
    public final void setTheme(ThemeCompose themeCompose) {
        // Only the parameter check runs. The theme passed in is not stored.
        Intrinsics.checkNotNullParameter(themeCompose, "<set-?>");
    }
}
