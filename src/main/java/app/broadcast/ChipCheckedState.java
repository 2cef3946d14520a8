/*
 * Holds state whose meaning depends on which constructor ran, and every method casts its fields to
 * the shapes that constructor created. The int constructor with a value other than 1 stores
 * receiver-to-filter pairs in a WeakHashMap, and its own AppReceiver of kind 0 fans screen
 * broadcasts out to them. The int constructor with 1 keeps checked chip ids in a HashSet and chips
 * by id in a HashMap, which checkChip and uncheckChip use to keep a single selection. The
 * three-argument constructor makes context a lock object for notifyConnected and flushCommands.
 * Calling a method meant for another mode fails with ClassCastException or NullPointerException.
 */
package app.broadcast;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.Aq;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.X3_2;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.wq;
import com.google.android.gms.internal.ads.xq;
import com.google.android.material.chip.ChipGroup;

import adapters.ChipGroupListenerAdapter;
import checkable.CheckableChip;
import chips.ChipGroupHolder;
import common.ConnectionResult;
import config.FlagStore;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import listeners.CheckedChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

/**
 * Shared state holder whose role depends on the constructor: it tracks checked chip ids,
 * dispatches screen broadcasts to registered receivers, or drives an ads service connection.
 */
public final class ChipCheckedState implements ConnectionCallbacks, ConnectionFailedListener {
    /**
     * A plain lock object in connection mode, the application Context once registerScreenReceiver
     * runs, and a ChipGroupHolder for applyCheckedState.
     */
    public Object context;
    /**
     * A WeakHashMap of receiver to IntentFilter, a HashSet of chip ids, or the tq given to the
     * three-argument constructor.
     */
    public final Object checkedIds;
    /**
     * Guards against registering twice in screen mode. In chip mode, getFirstCheckedId also
     * requires it to be true.
     */
    public boolean active;
    /**
     * In connection mode, marks that the connected request has been sent. In screen mode, it holds
     * the flag read at registration and decides how unregisterScreenReceiver removes a receiver.
     */
    public boolean enabled;
    public final Object helper;

    /**
     * With kind 1, active stays false and context stays null.
     */
    public ChipCheckedState(int kind) {
        if (kind != 1) {
            this.active = false;
            this.checkedIds = new WeakHashMap();
            this.helper = new AppReceiver(this, 0);
            return;
        }
        this.helper = new HashMap();
        this.checkedIds = new HashSet();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void notifyConnected() {
        // The enabled check makes only the first connected callback send the request. Whether the
        // request succeeds or throws, flushCommands runs in finally.
        synchronized (this.context) {
            if (this.enabled) return;
            this.enabled = true;
            try {
                Aq aq = (Aq) ((xq) this.helper).t();
                wq request = new wq(1, ((tq) this.checkedIds).e());
                Parcel parcel = aq.S();
                X3_2.c(parcel, request);
                aq.u1(parcel, 2);
            } catch (Exception exception) {
                // Failures are ignored; the connection is released below.
            } finally {
                this.flushCommands();
            }
        }
    }

    public ChipCheckedState(Context context, Looper looper, tq tq) {
        this.context = new Object();
        this.active = false;
        this.enabled = false;
        this.checkedIds = tq;
        // Passes this object both as the connection callbacks and as the failure listener.
        this.helper = new xq(12800000, this, this, context, looper);
    }

    public void flushCommands() {
        synchronized (this.context) {
            // helper's l() runs only when a() or f() reports true. Binder.flushPendingCommands
            // runs in every case.
            if (((xq) this.helper).a() || ((xq) this.helper).f()) {
                ((xq) this.helper).l();
            }
            Binder.flushPendingCommands();
        }
    }

    public synchronized void registerScreenReceiver(final Context context) {
        // The active guard makes repeat calls no-ops. When getApplicationContext returns null, the
        // given context is used instead.
        if (this.active) return;
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        if (applicationContext == null) {
            this.context = context;
        }
        U5_2.a(((Context) this.context));
        this.enabled = (boolean) FlagStore.instance.reader.read(U5_2.m3);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        // Flag 4 (RECEIVER_NOT_EXPORTED) is used only when the n9 flag is on and the SDK is 33 or
        // later. Every other case uses the plain registerReceiver overload.
        if (!((Boolean) FlagStore.instance.reader.read(U5_2.n9)).booleanValue() || Build.VERSION.SDK_INT < 33) {
            ((Context) this.context).registerReceiver((AppReceiver) this.helper, intentFilter);
        } else {
            PlatformCompat.registerReceiverCompat((Context) this.context, (AppReceiver) this.helper, intentFilter);
        }
        this.active = true;
    }

    public boolean checkChip(final CheckableChip chip) {
        final int id = chip.getId();
        // Returns false for an id that is already checked. Before adding the new id, the chip
        // mapped to the first checked id is unchecked. If active is false, that lookup uses key
        // -1.
        if (((HashSet) this.checkedIds).contains(id)) {
            return false;
        }
        final CheckableChip chip2 = (CheckableChip) ((HashMap) this.helper)
                .get(this.getFirstCheckedId());
        if (chip2 != null) {
            this.uncheckChip(chip2, false);
        }
        final boolean add = ((HashSet) this.checkedIds).add(id);
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return add;
    }

    public ArrayList getCheckedChildIds(final ViewGroup viewGroup) {
        // Works from a copy of the set and follows the child order of the view group. For example,
        // children with ids 3, 9 and 5 and checked ids {5, 3} give [3, 5].
        final HashSet<Integer> set = new HashSet<>((HashSet) this.checkedIds);
        final ArrayList list = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            final View child = viewGroup.getChildAt(i);
            if (child instanceof CheckableChip && set.contains(child.getId())) {
                list.add(child.getId());
            }
        }
        return list;
    }

    public int getFirstCheckedId() {
        // Returns -1 when inactive or empty. HashSet iteration order is unspecified, so with
        // several ids the result need not be the earliest one checked.
        if (!this.active || ((HashSet) this.checkedIds).isEmpty()) {
            return -1;
        }
        return (Integer) ((HashSet) this.checkedIds).iterator().next();
    }

    public void applyCheckedState() {
        // Does nothing when no ChipGroupHolder has been stored in context. It returns early while
        // the listener's group state is inactive.
        final ChipGroupHolder holder = (ChipGroupHolder) this.context;
        if (holder != null) {
            new HashSet<>((HashSet) this.checkedIds);
            final ChipGroup chipGroup =
                    (ChipGroup) holder.chipGroup;
            final CheckedChangeListener d = chipGroup.E;
            if (d != null) {
                chipGroup.F.getCheckedChildIds(chipGroup);
                final ChipGroup chipGroup2 = (ChipGroup) ((ChipGroupListenerAdapter) d).chipGroup;
                if (!chipGroup2.F.active) {
                    return;
                }
                chipGroup2.getCheckedChipId();
                throw null;
            }
        }
    }

    public boolean uncheckChip(final CheckableChip chip, final boolean b) {
        final int id = chip.getId();
        final HashSet ids = (HashSet) this.checkedIds;
        if (!ids.contains(id)) {
            return false;
        }
        // Refuses to remove the last checked id when b is true, and re-checks that chip instead.
        // For example, with ids {7}, b true and chip 7, the chip stays checked and the method
        // returns false.
        if (b && ids.size() == 1 && ids.contains(id)) {
            chip.setChecked(true);
            return false;
        }
        final boolean remove = ids.remove(id);
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return remove;
    }

    public synchronized void unregisterScreenReceiver(final Context context, final AppReceiver appReceiver) {
        // When enabled is true, the receiver is only dropped from the dispatch map. Otherwise it
        // is unregistered from the given Context.
        if (this.enabled) {
            ((WeakHashMap) this.checkedIds).remove(appReceiver);
        } else {
            context.unregisterReceiver(appReceiver);
        }
    }
}
