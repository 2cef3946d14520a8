/*
 * A Realm-backed RecyclerView adapter that also tracks a selection of long ids. The selection in
 * items is replaced rather than changed in place, and each new list is emitted on subject, which
 * is also exposed as selectionChanges. One ResultsChangeForwarder sends every change of the
 * current results to changeListener. It is added while the adapter is attached to a RecyclerView
 * and moved whenever setResults swaps results. setContainerView shows a given view only for
 * loaded, empty results.
 */
package app.viewhost;

import kotlin.collections.CollectionsKt;
import app.db.adapter.RealmRecyclerAdapter;
import app.factory.LambdaDispatcher;
import app.log.Diagnostics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.BehaviorSubject;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SelectableRealmAdapter extends RealmRecyclerAdapter {
    /**
     * LambdaDispatcher built on this adapter. It receives every change of the results, and
     * setResults also calls it once directly.
     */
    public final LambdaDispatcher changeListener;
    /**
     * Selected ids as a List of Long, starting empty; it is typed Object, so each use casts it.
     */
    public Object items;
    /**
     * Created without a seed, so nothing is emitted until the first selection change.
     */
    public final BehaviorSubject subject;
    /** The same stream as subject, under the name the blocked screen reads. */
    public final BehaviorSubject selectionChanges;
    public View containerView;
    /**
     * Mode 2 forwarder, so changes arrive as RealmResults.
     */
    private final ResultsChangeForwarder resultsWrapper;
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Listeners are added on attach and removed again in onDetachedFromRecyclerView on detach.
        super.onAttachedToRecyclerView(recyclerView);
        this.registerListeners(this.results);
    }
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.unregisterListeners(this.results);
    }
    @Override
    public final RealmModel getItem(int position) {
        RealmModel item;
        // A negative position is reported to Diagnostics and yields null instead of reaching the
        // superclass.
        if (position >= 0) {
            item = super.getItem(position);
        } else {
            Diagnostics.report();
            item = null;
        }
        return item;
    }
    @Override
    public final void setResults(final RealmResults realmResults) {
        // Passing the same results again does nothing. Otherwise the listener moves to the new
        // results, changeListener sees them once right away, and only then does the superclass
        // take them.
        if (this.results != realmResults) {
            this.unregisterListeners(this.results);
            this.registerListeners(realmResults);
            if (realmResults != null) {
                this.changeListener.invoke(realmResults);
            }

            super.setResults(realmResults);
        }
    }

    public final void registerListeners(RealmResults realmResults) {
        if (realmResults != null) {
            realmResults.addChangeListener(this.resultsWrapper);
        }
    }

    public final void unregisterListeners(RealmResults realmResults) {
        if (realmResults != null) {
            realmResults.removeChangeListener(this.resultsWrapper);
        }
    }

    /**
     * Toggles id in the selection and emits the new list. Unless force is set, nothing happens
     * while the selection is empty, so the first pick needs force. Example: from [3, 5], toggling
     * 5 gives [3] and toggling 7 gives [3, 5, 7]. Returns true whenever a toggle happened.
     */
    public final boolean toggleSelection(long id, boolean force) {
        if (!force && ((List)this.items).isEmpty()) {
            return false;
        } else {
            ArrayList selectedIds;
            if (((List)this.items).contains(id)) {
                selectedIds = (ArrayList) CollectionsKt.minus((List)this.items, id);
            } else {
                selectedIds = (ArrayList) CollectionsKt.plus((Collection)this.items, id);
            }
            this.items = selectedIds;
            this.subject.onNext(selectedIds);
            return true;
        }
    }

    public final boolean isSelected(long id) {
        return ((List)this.items).contains(id);
    }

    public final void setContainerView(View containerView) {
        // Setting the same view again is a no-op; a null view is stored, but nothing is passed on.
        if (this.containerView != containerView) {
            this.containerView = containerView;
            if (containerView != null) {
                RealmResults results = this.results;
                // the container is shown only for loaded, empty results
                boolean visible;
                if (results != null) {
                    boolean loaded = results.isLoaded();
                    visible = true;
                    if (loaded) {
                        AbstractCollection current = this.results;
                        if (current == null || !current.isEmpty()) {
                            visible = false;
                        }
                    } else {
                        visible = false;
                    }
                } else {
                    visible = false;
                }
                android.support.v4.media.session.g_2.X(containerView, visible);
            }
        }
    }

    /**
     * Empties the selection, emits the empty list and rebinds every row.
     */
    public final void clearItems() {
        this.items = (Object)CollectionsKt.emptyList();
        this.subject.onNext(this.items);
        this.notifyDataSetChanged();
    }

    /**
     * True while at least one id is selected.
     */
    public final boolean hasItems() {
        return !((Collection)this.items).isEmpty();
    }

    /** Clears the selection; the name the blocked screen calls. */
    public final void clearSelection() {
        clearItems();
    }

    /** Sets the view shown while the loaded results are empty; the name the blocked screen calls. */
    public final void setEmptyView(View emptyView) {
        setContainerView(emptyView);
    }

    public SelectableRealmAdapter() {
        this.changeListener = new LambdaDispatcher(this, 13);
        this.resultsWrapper = new ResultsChangeForwarder(this.changeListener, 2);
        this.subject = BehaviorSubject.create();
        this.selectionChanges = this.subject;
        this.items = (Object)CollectionsKt.emptyList();
    }
}
