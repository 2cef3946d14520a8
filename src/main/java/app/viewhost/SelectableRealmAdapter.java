package app.viewhost;

import app.collection.EmptyIdList;
import app.collection.Lists;
import app.db.adapter.RealmRecyclerAdapter;
import app.factory.LambdaDispatcher;
import app.log.Diagnostics;
import app.realmsupport.LooperCapabilities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.BehaviorSubject;
import io.realm.V_2;
import io.realm.d0;
import io.realm.internal.OsResults;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Realm-backed list that tracks selected ids in items and publishes every new selection on
 * subject.
 */
public abstract class SelectableRealmAdapter extends RealmRecyclerAdapter {
    public final LambdaDispatcher changeListener;
    public Object items;
    public final BehaviorSubject subject;
    public View containerView;
    @Override
    public final void f(RecyclerView recyclerView) {
        // Listeners are added on attach and removed again in i on detach.
        super.f(recyclerView);
        this.registerListeners(this.results);
    }
    @Override
    public final void i(RecyclerView recyclerView) {
        super.i(recyclerView);
        this.unregisterListeners(this.results);
    }
    @Override
    public final V_2 getItem(int position) {
        V_2 item;
        if (position >= 0) {
            item = super.getItem(position);
        } else {
            // A negative position is reported and yields null instead of an item.
            Diagnostics.report();
            item = null;
        }
        return item;
    }
    @Override
    public final void setResults(final d0 realmResults) {
        if (this.results != realmResults) {
            // Listeners move from the old results to the new ones before the base class replaces
            // this.results. Non-null results are also delivered to the listener at once.
            this.unregisterListeners(this.results);
            this.registerListeners(realmResults);
            if (realmResults != null) {
                this.changeListener.invoke(realmResults);
            }

            super.setResults(realmResults);
        }
    }

    public final void registerListeners(d0 realmResults) {
        final LambdaDispatcher listener = this.changeListener;
        if (realmResults != null) {
            ResultsChangeForwarder changeWrapper = new ResultsChangeForwarder(listener, 2);
            io.realm.e_2 realm = realmResults.y;
            // The thread check comes before the listener is added to the native results.
            realm.c();
            ((LooperCapabilities) realm.C.capabilities).checkListenersAllowed("Listeners cannot be used on current thread.");
            OsResults osResults = realmResults.A;
            osResults.a(realmResults, new io.realm.internal.l_2(changeWrapper));
        }
    }

    public final void unregisterListeners(d0 realmResults) {
        final LambdaDispatcher listener = this.changeListener;
        if (realmResults != null) {
            ResultsChangeForwarder changeWrapper = new ResultsChangeForwarder(listener, 0);
            // The listener is removed both from the results and from the underlying OsResults.
            realmResults.d(changeWrapper);
            OsResults osResults = realmResults.A;
            osResults.k(realmResults, new io.realm.internal.l_2(changeWrapper));
        }
    }

    public final boolean toggleSelection(long id, boolean force) {
        // While nothing is selected, only a forced call may start a selection.
        if (!force && ((List)this.items).isEmpty()) {
            return false;
        } else {
            ArrayList selectedIds;
            // An id that is already selected goes through Lists.minus, any other id through
            // Lists.plus. Either way the new list replaces items and is published.
            if (((List)this.items).contains(id)) {
                selectedIds = Lists.minus(id, (List)this.items);
            } else {
                selectedIds = Lists.plus(id, (Collection)this.items);
            }
            this.items = selectedIds;
            this.subject.d(selectedIds);
            return true;
        }
    }

    public final boolean isSelected(long id) {
        return ((List)this.items).contains(id);
    }

    public final void setContainerView(View containerView) {
        // A null container is stored but never touched.
        if (this.containerView != containerView) {
            this.containerView = containerView;
            if (containerView != null) {
                d0 results = this.results;
                // the container is shown only for loaded, empty results
                boolean visible;
                if (results != null) {
                    boolean loaded = results.e();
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

    public final void clearItems() {
        // The cleared selection is published before d() is called.
        this.items = (Object)EmptyIdList.INSTANCE;
        this.subject.d(this.items);
        this.d();
    }

    public final boolean hasItems() {
        return !((Collection)this.items).isEmpty();
    }

    public SelectableRealmAdapter() {
        this.changeListener = new LambdaDispatcher(this, 13);
        this.subject = new BehaviorSubject<>();
        this.items = (Object)EmptyIdList.INSTANCE;
    }
}
