/*
 * Binds audio parts into a ChatViewHolder bubble that draws sound. It hands the current theme to
 * the bubble's drawer, sets the background, gradients and fill colors by direction, and picks the
 * bubble position from the grouping flags. It then runs the part URI through a background Rx chain
 * whose result is delivered to the holder on the main thread. setTheme replaces the theme for
 * later binds only.
 */
package app.chat.ui;

import app.viewhost.BaseViewHolder;

import app.chatbinding.ChatItemBinding;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import torbezo.TorbeZoUpdater;

import app.media.GalleryClickDispatcher;

import app.mytheme.RxCallbackAdapter;

import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import app.ui.card.BubblePosition;
import app.ui.card.ChatBubbleDrawer;

import app.ui.holder.BindingAction;

import app.audio.AudioConstants;

import recipients.ValueFilter;

import app.rx.ErrorCallbackAdapter;

import app.task.DeleteAllTask;

import com.google.android.gms.internal.measurement.t1_2;
import com.jalrifen.formessenger.messages.commonsea.widget.ChatViewSeaSea;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import model.Message;
import model.MmsPart;

import reply.ErrorConsumerWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class SoundBinder extends PartBinder {
    public final Context context;
    public final int layoutRes;
    /**
     * This is used on every bind. Replacing it does not redraw rows that are already bound.
     */
    public ThemeCompose theme;

    public SoundBinder(ThemeColors colors, Context context) {
        super();
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // This is the same layout ID that PartAdapter inflates for its fallback ChatViewHolder.
        this.layoutRes = 2131558636;
        this.theme = new ThemeCompose(colors, null);
    }

    @Override
    public final void bind(BaseViewHolder holder, MmsPart part, Message comboMessage, boolean showAvatar, boolean hasNext) {
        Intrinsics.checkNotNullParameter(part, "part");
        Intrinsics.checkNotNullParameter(comboMessage, "message");
        ChatItemBinding binding = ((ChatViewHolder) holder).binding;

        ChatViewSeaSea chatViewSeaSea = (ChatViewSeaSea) binding.chatView;
        Intrinsics.checkNotNullParameter(this.theme, "themeCompose");
        ChatBubbleDrawer drawerSea = chatViewSeaSea.getChatDrawSea();
        drawerSea.getClass();
        // The drawer shares this theme object, so later changes to it reach the drawer's drawing.
        drawerSea.themeCompose = this.theme;

        if (comboMessage.isOutgoing()) {
            chatViewSeaSea.setBackground((Drawable) this.theme.tailColor.getValue());
        } else {
            chatViewSeaSea.setBackground((Drawable) this.theme.strokeColor.getValue());
        }

        chatViewSeaSea.setEnableSoundDraw(true, part.getUri());
        chatViewSeaSea.setUpGradientSentBubble((int[]) this.theme.secondaryColor.getValue());
        chatViewSeaSea.setUpGradientReceivedBubble((int[]) this.theme.label.getValue());
        boolean out = comboMessage.isOutgoing();
        Intrinsics.checkNotNullParameter(this.theme, "themeCompose");

        ChatBubbleDrawer chatBubbleDrawerSea = chatViewSeaSea.getChatDrawSea();
        chatBubbleDrawerSea.getClass();

        TextView textView = chatBubbleDrawerSea.textView;
        // The drawer's text view must already exist. If it does not, this throws and the bind
        // stops before the colors are set.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        textView.setText("");
        Paint fillPaint = chatBubbleDrawerSea.fillPaint;
        Paint strokePaint = chatBubbleDrawerSea.strokePaint;
        if (out) {
            chatBubbleDrawerSea.outgoing = true;
            // This is opaque black, used if the color lookup throws, for example when sentGradient
            // is empty.
            int color = -16777216;
            try {
                // useThemeColors picks the theme's subtitle color over the first stop of the sent
                // gradient.
                color = chatBubbleDrawerSea.useThemeColors ? this.theme.getSubtitleColor() : chatBubbleDrawerSea.sentGradient[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
            fillPaint.setColor(color);
            strokePaint.setColor(chatBubbleDrawerSea.sentStrokeColor);
        } else {
            chatBubbleDrawerSea.outgoing = false;
            // This is opaque white, the received fallback when the lookup throws.
            int color = -1;
            try {
                color = chatBubbleDrawerSea.useThemeColors ? this.theme.getSubtitleColor() : chatBubbleDrawerSea.receivedGradient[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
            fillPaint.setColor(color);
            strokePaint.setColor(chatBubbleDrawerSea.receivedStrokeColor);
        }
        // The drawer is refreshed only after both paints are set, so it never draws with half the
        // colors updated.
        chatBubbleDrawerSea.refresh();

        boolean sent = comboMessage.isOutgoing();
        // No avatar with a next part gives FIRST; both flags give MIDDLE; avatar without a next
        // part gives END; neither flag gives FA.
        if ((!showAvatar) && hasNext) {
            chatViewSeaSea.setPositionAndSend(BubblePosition.FIRST, sent);
        } else {
            if (showAvatar && hasNext) {
                chatViewSeaSea.setPositionAndSend(BubblePosition.MIDDLE, sent);
            } else {
                if (showAvatar && !hasNext) {
                    chatViewSeaSea.setPositionAndSend(BubblePosition.END, sent);
                } else {
                    chatViewSeaSea.setPositionAndSend(BubblePosition.FA, sent);
                }
            }
        }

        ((ChatViewSeaSea) binding.chatView).post(new DeleteAllTask((ChatViewSeaSea) binding.chatView, 14));

        ((ChatViewSeaSea) binding.chatView).setOnClickListener(new GalleryClickDispatcher(holder, 21));

        Observable just = Observable.just(part.getUri());
        RxCallbackAdapter mapper = new RxCallbackAdapter(new TorbeZoUpdater(this, 5), 19);
        BiPredicate<Object, Object> condition = ObjectHelper.equalsPredicate();
        // The map and t1_2.v run on the computation scheduler, and their output is delivered on
        // the main thread. The holder is updated there, so the view is touched only on the UI
        // thread.
        Observable f10 = t1_2.v(new ObservableMap(just, mapper), new ValueFilter(13)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        RxCallbackAdapter callbackAdapter = new RxCallbackAdapter(new BindingAction(holder, 2), 20);
        ErrorConsumerWrapper errorConsumerWrapper = new ErrorConsumerWrapper(24);
        // Errors go to a separate handler, so a failure in the chain does not reach the list's
        // thread as an unhandled exception.
        f10.subscribe(callbackAdapter, new ErrorCallbackAdapter(errorConsumerWrapper, 23));
        // Listener type 1 sends the part id on this binder's clicks subject. This listener is on
        // itemView; the one set earlier is on the chat view.
        holder.itemView.setOnClickListener(new PartClickListener(part, this, 1));
    }

    @Override
    public final boolean canHandle(MmsPart part) {
        Intrinsics.checkNotNullParameter(part, "part");
        // Only MIME types starting with "audio/" are accepted. A part with a null type is
        // rejected.
        String mimeType = part.getType();
        int constant = AudioConstants.DEFAULT;
        return mimeType != null && mimeType.startsWith("audio/");
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public final void setTheme(ThemeCompose themeCompose) {
        Intrinsics.checkNotNullParameter(themeCompose, "<set-?>");
        this.theme = themeCompose;
    }
}
