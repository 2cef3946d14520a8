/*
 * Lays out the parts of one message as a list, with one PartBinder per part kind. The position of
 * a binder in binders is the view type: getItemViewType picks the first binder that accepts a
 * part, onCreateViewHolder inflates that binder's layout and matching holder, and onBindViewHolder
 * hands the part to the first accepting binder. The click subjects of all binders are merged into
 * one stream. message must be set before any bind; firstMessage, lastMessage and hasMoreParts
 * affect how each bubble is grouped.
 */
package app.chat.ui;


import base.BaseAdapter;
import app.viewhost.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ThemeColors;

import com.google.android.gms.internal.consent_sdk.c3;

import io.reactivex.Observable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import model.Message;
import model.MmsPart;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PartAdapter extends BaseAdapter {
    /**
     * The order here is the view type order that the switch in onCreateViewHolder depends on: 0
     * media, 1 FavoritesUiState, 2 sound, 3 file.
     */
    public final List binders;
    /**
     * This stream sends every id emitted by any binder's clicks subject. It is built once, so it
     * holds the subjects that existed at construction.
     */
    public final Observable mergedClicks;
    /**
     * When this holder is set, its itemView is passed to g_2.z with each new row view.
     */
    public BaseViewHolder headerHolder;
    /**
     * While this is true, every row counts as having a following part, so the last row never gets
     * the closing bubble shape.
     */
    public boolean hasMoreParts;
    /**
     * This must be set before binding. If it is null, the bind throws, and the catch prints the
     * error and leaves the row unbound.
     */
    public Message message;
    public Message firstMessage;
    public Message lastMessage;

    public PartAdapter(ThemeColors colors, FileBinder fileBinderSea, MediaBinder mediaBinderSea, FavoritesUiState vCardBinder, SoundBinder mSoundBinder) {
        super();
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(fileBinderSea, "fileBinderSea");
        Intrinsics.checkNotNullParameter(mediaBinderSea, "mediaBinderSea");
        Intrinsics.checkNotNullParameter(vCardBinder, "vCardBinder");
        Intrinsics.checkNotNullParameter(mSoundBinder, "mSoundBinder");
        // The order of this list sets the view types, and earlier binders win when more than one
        // accepts a part.
        this.binders = CollectionsKt.listOf(new PartBinder[]{mediaBinderSea, vCardBinder, mSoundBinder, fileBinderSea});

        ThemeColors.createThemeCompose(colors);
        Iterable binders = this.binders;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(binders, 10));
        Iterator it = ((Iterable) binders).iterator();
        while (it.hasNext()) {
            arrayList.add(((PartBinder) it.next()).clicks);
        }
        BiPredicate<Object, Object> condition = ObjectHelper.equalsPredicate();
        ObservableFromIterable observables = new ObservableFromIterable(arrayList);
        // Flattening with identity and no concurrency limit subscribes to every subject at once.
        // This merges all the click streams.
        Observable merged = observables.flatMap(Functions.identity(), Integer.MAX_VALUE);
        Intrinsics.checkNotNullExpressionValue(merged, "merge(...)");
        this.mergedClicks = merged;
        this.hasMoreParts = true;
    }

    @Override // BaseAdapter
    public final int getItemViewType(int position) {
        MmsPart composeNavigationEvent = (MmsPart) this.data.get(position);
        int index = 0;
        for (Object next : this.binders) {
            if (composeNavigationEvent.isValid() && ((PartBinder) next).canHandle(composeNavigationEvent)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override // BaseAdapter
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder superHolder = (BaseViewHolder) viewHolder;
        try {
            MmsPart composeNavigationEvent = (MmsPart) this.data.get(position);
            Message combo = this.message;
            if (combo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }
            // True at every position after the first. At position 0 it is the result of c3.h on
            // message and firstMessage.
            boolean showAvatar = c3.h(combo, this.firstMessage) || position > 0;
            Message combo2 = this.message;
            if (combo2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }
            // False only on the last row when hasMoreParts is false and c3.h on message and
            // lastMessage is also false. With 3 parts and hasMoreParts false, rows 0 and 1 are
            // true and row 2 depends on c3.h.
            boolean hasNext = c3.h(combo2, this.lastMessage) || position < this.data.size() - 1 || this.hasMoreParts;
            Iterable<Object> iterable = (Iterable) this.binders;
            Iterator<Object> iterator = iterable.iterator();
            Object next;
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                // Unlike getItemViewType, this does not check isValid. If no binder accepts the
                // part, nothing is bound.
                if (((PartBinder) next).canHandle(composeNavigationEvent)) {
                    break;
                }
            }
            PartBinder partBinder = (PartBinder) next;
            if (partBinder != null) {
                Message message = this.message;
                if (message != null) {
                    partBinder.bind(superHolder, composeNavigationEvent, message, showAvatar, hasNext);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("message");
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // BaseAdapter
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int resId = 0;
        BaseViewHolder baseViewHolder;
        try {
            PartBinder partBinder = (PartBinder) CollectionsKt.getOrNull(this.binders, viewType);
            if (partBinder != null) {
                resId = partBinder.getLayoutRes();
            }
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(resId, viewGroup, false);
            BaseViewHolder headerHolder = this.headerHolder;
            View headerRoot = headerHolder != null ? headerHolder.itemView : null;
            if (headerRoot != null) {
                Intrinsics.checkNotNull(view);
                android.support.v4.media.session.g_2.z(view, headerRoot);
            }
            switch (viewType) {
                case 0:
                    Intrinsics.checkNotNull(view);
                    return new MediaViewHolder(view);
                case 1:
                    Intrinsics.checkNotNull(view);
                    baseViewHolder = new FileViewHolder(view);
                    return baseViewHolder;
                case 2:
                    Intrinsics.checkNotNull(view);
                    baseViewHolder = new ChatViewHolder(view);
                    return baseViewHolder;
                case 3:
                    Intrinsics.checkNotNull(view);
                    baseViewHolder = new ContactViewHolder(view);
                    return baseViewHolder;
                default:
                    throw new IllegalStateException();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback inflates the same layout ID that SoundBinder uses and wraps it in a
            // ChatViewHolder, so a row is always returned.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558636, viewGroup, false);
            Intrinsics.checkNotNull(view);
            return new ChatViewHolder(view);
        }
    }
}
