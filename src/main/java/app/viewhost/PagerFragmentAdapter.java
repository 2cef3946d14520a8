/*
 * Hosts one caller-supplied Fragment per page of a ViewPager2. The position serves as the item id,
 * so fragments, saved states and holder bindings are all keyed by page index. Each holder is a
 * bare FrameLayout with a generated id: viewHolderIds maps an item id to that container id, and
 * fragments caches the Fragment placed for that item. Binding a holder removes the fragment of any
 * item it held before. placeFragmentInHolder then moves, adds or defers the fragment, depending on
 * whether it is added, whether it has a view and whether fragmentManager.K() is true.
 * removeFragment keeps the state of an in-range item in savedStates so a later bind restores it.
 * removeStaleFragments prunes fragments whose item left the list or lost its container.
 */
package app.viewhost;

import app.adapters.AdapterDataObserver;
import app.adapters.PageCallbackDispatcher;
import app.notification2.TransportRequest;
import app.pager.PagerMediator;
import app.pageview.ContainerLayoutListener;
import app.pageview.FragmentViewHolder;
import app.sparse.LongKeyMap;
import app.sparse.SmallSet;
import app.sparse.SmallSetIterator;
import app.viewtree.ViewCompatRegistry;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.N_2;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PagerFragmentAdapter extends androidx.recyclerview.widget.f_2 {
    /**
     * Set in f and cleared in i; a non-null value means the adapter is already hooked to a pager.
     */
    public PagerMediator mediator;
    /**
     * Item id to the Fragment managed for it; the entry stays while a removal is deferred because
     * fragmentManager.K() is true.
     */
    public final LongKeyMap fragments = new LongKeyMap(null);
    /**
     * Item id to the Fragment.SavedState that removeFragment captured while the item was still in
     * range; it is applied as initial state when that position is bound again.
     */
    public final LongKeyMap savedStates = new LongKeyMap(null);
    /**
     * Item id to the id of its FrameLayout container; findItemIdForViewHolder relies on each
     * container id appearing at most once.
     */
    public final LongKeyMap viewHolderIds = new LongKeyMap(null);
    /**
     * While true, removeStaleFragments removes only out-of-range items and leaves updatePending
     * set.
     */
    public boolean hasPendingUpdate = false;
    /**
     * Set when removeFragment had to skip a removal because fragmentManager.K() was true;
     * removeStaleFragments does work only while it is set.
     */
    public boolean updatePending = false;
    public final FragmentManager fragmentManager;
    public final Lifecycle lifecycle;
    /**
     * Page list whose elements are cast to Fragment, so it must hold Fragment instances; its size
     * bounds the valid item ids.
     */
    public final ArrayList items;

    /**
     * Takes the activity's fragment manager and lifecycle, so fragments are managed in, and
     * observers registered on, that same activity.
     */
    public PagerFragmentAdapter(FragmentActivity activity, ArrayList items) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Lifecycle lifecycle = activity.getLifecycle();
        this.fragmentManager = supportFragmentManager;
        this.lifecycle = lifecycle;
        n();
        this.items = items;
    }

    /**
     * Makes view the only child of frameLayout. This is a no-op when it already is; otherwise the
     * container is cleared and the view is detached from its old parent first, since a View can
     * have only one parent. A container that already has more than one child throws.
     */
    public static void attachViewToLayout(View view, FrameLayout frameLayout) {
        if (frameLayout.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if(view.getParent() != frameLayout) {
            if(frameLayout.getChildCount() > 0) {
                frameLayout.removeAllViews();
            }
            if(view.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup)view.getParent();
                viewGroup.removeView(view);
            }
            frameLayout.addView(view);
        }
    }
    @Override
    public final int a() {
        return this.items.size();
    }
    @Override
    public final long b(int position) {
        return ((long)position);
    }
    /**
     * Builds the single PagerMediator and wires it up: its page callback goes into the pager, its
     * data observer into this adapter and its lifecycle observer into the activity lifecycle. A
     * second call before i throws IllegalArgumentException.
     */
    @Override
    public final void f(RecyclerView recyclerView) {
        if(this.mediator != null) {
            throw new IllegalArgumentException();
        } else {
            PagerMediator pagerMediator = new PagerMediator(this);
            this.mediator = pagerMediator;
            ViewPager2 pager = PagerMediator.getPager(recyclerView);
            pagerMediator.pager = pager;
            PageCallbackDispatcher pageCallback = new PageCallbackDispatcher(pagerMediator, 2);
            pagerMediator.pageChangeCallback = pageCallback;
            pager.b(pageCallback);
            AdapterDataObserver adapterObserver = new AdapterDataObserver(pagerMediator, 5);
            pagerMediator.adapterObserver = adapterObserver;
            this.m(adapterObserver);
            androidx.lifecycle.e_2 lifecycleObserver = new androidx.lifecycle.e_2(pagerMediator, 1);
            pagerMediator.lifecycleObserver = lifecycleObserver;
            this.lifecycle.a(lifecycleObserver);
        }
    }
    /**
     * Binds the fragment for position to the holder. If this container last served another item,
     * that item's fragment and mapping are removed first, so one container is never claimed by two
     * items.
     */
    @Override
    public final void g(androidx.recyclerview.widget.l_2 viewHolder, int position) {
        FragmentViewHolder holder = (FragmentViewHolder)viewHolder;
        long itemId = holder.e;
        FrameLayout container = (FrameLayout)holder.a;
        int viewHolderId = container.getId();
        Long boundItemId = this.findItemIdForViewHolder(viewHolderId);
        if(boundItemId != null && boundItemId.longValue() != itemId) {
            this.removeFragment(boundItemId.longValue());
            this.viewHolderIds.remove(boundItemId.longValue());
        }
        this.viewHolderIds.put(itemId, viewHolderId);
        long key = (long)position;
        // The page's fragment is taken from items only when none is cached for the key; it
        // receives any state removeFragment saved for the same position, or null when there is
        // none.
        if(this.fragments.indexOfKey(key) < 0) {
            Object item = this.items.get(position);
            Fragment fragment = (Fragment)item;
            fragment.setInitialSavedState((Fragment.SavedState)savedStates.get(key));
            this.fragments.put(key, fragment);
        }
        WeakHashMap weakMap = ViewCompatRegistry.tags;
        // A container already attached to a window gets a ContainerLayoutListener; one that also
        // has a parent at this point throws.
        if(container.isAttachedToWindow()) {
            if(container.getParent() != null) {
                throw new IllegalStateException("Design assumption violated.");
            }
            ContainerLayoutListener containerLayoutListener = new ContainerLayoutListener(this, container, holder);
            container.addOnLayoutChangeListener(containerLayoutListener);
        }
        // Every bind also gives deferred removals a chance to run.
        this.removeStaleFragments();
    }
    @Override
    public final androidx.recyclerview.widget.l_2 h(ViewGroup parent, int type) {
        int viewType = FragmentViewHolder.viewType;
        View view = new FrameLayout(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        WeakHashMap weakMap = ViewCompatRegistry.tags;
        view.setId(View.generateViewId());
        view.setSaveEnabled(false);
        return new FragmentViewHolder(view);
    }
    @Override
    public final void i(RecyclerView recyclerView) {
        PagerMediator mediator = this.mediator;
        ViewPager2 pager = PagerMediator.getPager(recyclerView);
        PageCallbackDispatcher pageCallback = (PageCallbackDispatcher)mediator.pageChangeCallback;
        ((ArrayList)pager.A_3.b).remove(pageCallback);
        AdapterDataObserver adapterObserver = (AdapterDataObserver)mediator.adapterObserver;
        PagerFragmentAdapter adapter = (PagerFragmentAdapter)mediator.adapter;
        adapter.a.unregisterObserver(adapterObserver);
        androidx.lifecycle.e_2 lifecycleObserver = (androidx.lifecycle.e_2)mediator.lifecycleObserver;
        adapter.lifecycle.b(lifecycleObserver);
        mediator.pager = null;
        this.mediator = null;
    }
    @Override
    public final boolean j(androidx.recyclerview.widget.l_2 viewHolder) {
        return true;
    }
    @Override
    public final void k(androidx.recyclerview.widget.l_2 viewHolder) {
        this.placeFragmentInHolder(((FragmentViewHolder)viewHolder));
        this.removeStaleFragments();
    }
    @Override
    public final void l(androidx.recyclerview.widget.l_2 viewHolder) {
        Long boundItemId = this.findItemIdForViewHolder(((FrameLayout)((FragmentViewHolder)viewHolder).a).getId());
        if(boundItemId != null) {
            this.removeFragment(boundItemId.longValue());
            this.viewHolderIds.remove(boundItemId.longValue());
        }
    }
    /**
     * Valid ids are exactly 0 to size minus 1, matching b; with 3 items, id 3 is no longer
     * contained.
     */
    public final boolean containsItem(long itemId) {
        return itemId >= 0L && itemId < this.items.size();
    }
    /**
     * Does nothing unless a removal was deferred earlier and fragmentManager.K() is now false.
     */
    public final void removeStaleFragments() {
        if(this.updatePending && !this.fragmentManager.K()) {
            SmallSet toRemove = new SmallSet(0);
            int index = 0;
            // First pass collects items past the end of the list and drops their bindings at once.
            while (index < this.fragments.size()){
                long itemId = this.fragments.keyAt(index);
                if(!this.containsItem(itemId)) {
                    toRemove.add(itemId);
                    this.viewHolderIds.remove(itemId);
                }
                ++index;
            }
            // The second pass, skipped while hasPendingUpdate is true, collects fragments with no
            // bound container, unless their view still has a parent.
            if(!this.hasPendingUpdate) {
                this.updatePending = false;
                for (int position = 0; position < this.fragments.size(); position++) {
                    long itemId = this.fragments.keyAt(position);
                    if(this.viewHolderIds.indexOfKey(itemId) < 0) {
                        Fragment fragment = (Fragment)this.fragments.get(itemId);
                        if(fragment != null) {
                            View view = fragment.getView();
                            // fragments whose view is still attached are kept
                            if(view != null && view.getParent() != null) {
                                continue;
                            }
                        }
                        toRemove.add(itemId);
                    }
                }
            }
            // Removal runs after both scans because removeFragment deletes map entries, which
            // would shift the indexes being walked.
            SmallSetIterator iterator = new SmallSetIterator(toRemove);
            while(iterator.hasNext()) {
                this.removeFragment((Long)iterator.next());
            }
        }
    }
    /**
     * Reverse lookup by linear scan. It returns the item bound to the container id, or null if
     * none, and throws if two items claim the same container.
     */
    public final Long findItemIdForViewHolder(int viewHolderId) {
        Long boundItemId = null;
        int index;
        for(index = 0; index < this.viewHolderIds.size(); ++index) {
            if(((Integer)this.viewHolderIds.valueAt(index)).intValue() == viewHolderId) {
                if(boundItemId != null) {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
                boundItemId = Long.valueOf(this.viewHolderIds.keyAt(index));
            }
        }
        return boundItemId;
    }
    /**
     * Chooses by the fragment's state. An added fragment without a view gets a TransportRequest
     * registered with the manager, and the method returns. An added fragment with a view has that
     * view moved into the container unless it is already there. A fragment that is not added goes
     * through an a_2 transaction; when fragmentManager.K() is true, an observer is put on the
     * lifecycle instead, unless manager.G is set.
     */
    public final void placeFragmentInHolder(FragmentViewHolder holder) {
        long itemId = holder.e;
        Fragment fragment = (Fragment)this.fragments.get(itemId);
        // Throws when no fragment was cached for the holder's item.
        if(fragment == null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        FrameLayout container = ((FrameLayout)holder.a);
        View view = fragment.getView();
        // A fragment that is not added must not have a view.
        if(!fragment.isAdded() && view != null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        boolean added = fragment.isAdded();
        FragmentManager manager = this.fragmentManager;
        if(added && view == null) {
            TransportRequest request = new TransportRequest(this, fragment, container);
            ((CopyOnWriteArrayList)manager.l.z).add(new N_2(request));
            return;
        }
        if(!fragment.isAdded() || view.getParent() == null) {
            if(fragment.isAdded()) {
                PagerFragmentAdapter.attachViewToLayout(view, container);
                return;
            }
            if(!manager.K()) {
                TransportRequest request2 = new TransportRequest(this, fragment, container);
                ((CopyOnWriteArrayList)manager.l.z).add(new N_2(request2));
                // The request is registered before the transaction is built. The name passed along
                // is "f" plus the item id, e.g. f4 for item 4.
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                StringBuilder sb = new StringBuilder();
                sb.append("f");
                sb.append(holder.e);
                transaction.h(0, fragment, sb.toString(), 1);
                transaction.o(fragment, Lifecycle.State.STARTED);
                transaction.f();
                this.mediator.syncTabs(false);
                return;
            }
            // With K() true nothing is added here; unless manager.G is set, an
            // androidx.lifecycle.m built from this adapter and the holder is added to the
            // lifecycle.
            if(!manager.G) {
                androidx.lifecycle.m m = new androidx.lifecycle.m(this, holder);
                this.lifecycle.a(m);
            }
        }
        else if(view.getParent() != container) {
            PagerFragmentAdapter.attachViewToLayout(view, container);
            return;
        }
    }
    /**
     * Takes one item's fragment out. Its view is detached from the container, and an out-of-range
     * item's saved state is discarded. A fragment that was never added is simply forgotten; an
     * added one goes through a transaction after its state is kept, if the item is still in range.
     */
    public final void removeFragment(long itemId) {
        LongKeyMap fragmentMap = this.fragments;
        Fragment fragment = (Fragment)fragmentMap.get(itemId);
        if(fragment == null) {
            return;
        }
        if(fragment.getView() != null) {
            ViewParent parent = fragment.getView().getParent();
            if(parent != null) {
                ((FrameLayout)parent).removeAllViews();
            }
        }
        if(!this.containsItem(itemId)) {
            this.savedStates.remove(itemId);
        }
        if(!fragment.isAdded()) {
            fragmentMap.remove(itemId);
            return;
        }
        FragmentManager manager = this.fragmentManager;
        // With K() true the fragment stays in the map, and updatePending makes
        // removeStaleFragments retry it.
        if(manager.K()) {
            this.updatePending = true;
            return;
        }
        if(fragment.isAdded() && this.containsItem(itemId)) {
            // Saved under the same id so that binding this position again restores it.
            this.savedStates.put(itemId, manager.V(fragment));
        }
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
        transaction.n(fragment);
        transaction.f();
        fragmentMap.remove(itemId);
    }
}
