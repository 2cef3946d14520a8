/*
 * Routes each broadcast to one of fourteen handlers chosen by the kind fixed at construction, and
 * casts target to the owner type that handler expects. Kind 0 fans a broadcast out to receivers
 * held by a ChipCheckedState. Kinds 2 and 11 turn the active network into a small integer code for
 * an observer. Kinds 5 and 6 serve the MMS receive and transaction flow, and kind 7 wakes threads
 * waiting on this receiver. Kind 8 waits for connectivity before starting a messaging sync, and
 * the default branch tracks connection changes for a ConnectivityMonitor. target is the only state
 * kept between calls, and kind 8 clears it once its sync has started.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.android.mms.transaction.TransactionService;
import com.bumptech.glide.j_2;
import com.google.android.gms.internal.ads.C3_2;
import com.google.android.gms.internal.ads.Xo;
import com.google.android.gms.internal.ads.Zq;
import com.google.android.gms.internal.ads.e4;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.n1;
import com.google.firebase.messaging.FirebaseMessaging;

import audio.AudioCapabilities;
import audio.CapabilitiesReceiver;
import audio.RoutedDevice;
import connectivity.ConnectivityMonitor;
import events.BroadcastListener;
import loader.ContentLoader;
import logging.Logs;
import media.AudioAttributesHolder;
import net.NetworkUtils;
import ratelimit.RateController;
import requests.RequestTracker;
import threads.WorkerThread;
import transaction.ApnSettings;
import transaction.PendingTransaction;
import transaction.ServiceHandler;
import util.DisplayInfoCallback;
import util.InflateUtils;
import util.NetworkTypeObserver;
import wrapper.SyncTask;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public final class AppReceiver extends BroadcastReceiver {
    /** Selects which owner type {@link #target} holds and how a broadcast is handled. */
    public final int kind;
    /**
     * Owner for the kind-specific branch. The int constructor sets it to a unique action string
     * for every kind except 8. Kind 8 sets it back to null after its first connected broadcast, so
     * any later broadcast returns early.
     */
    public Object target;

    /**
     * The owner's runtime type must match the cast that onReceive uses for this kind, or the first
     * broadcast throws ClassCastException.
     */
    public AppReceiver(Object owner, int discriminator) {
        this.kind = discriminator;
        this.target = owner;
    }

    /**
     * Only valid for a kind-8 receiver whose target is a SyncTask. It listens for connectivity
     * changes on the Context held by the FirebaseMessaging instance, and unregisters itself in
     * onReceive once the device is connected. Log level 3 is Log.DEBUG.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter =
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        ((FirebaseMessaging) ((SyncTask) this.target).firebaseMessaging).b_2.registerReceiver(this, intentFilter);
    }

    /**
     * Appending a random UUID gives each receiver its own action name, so two receivers built this
     * way never match the same action string. Kind 8 skips this and leaves target null until a
     * SyncTask is assigned.
     */
    public AppReceiver(int itemLevel) {
        this.kind = itemLevel;
        if (itemLevel != 8) {
            this.target =
                    "com.android.mms.transaction.DownloadManager$MmsDownloadReceiver."
                            + UUID.randomUUID().toString();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int networkType = 0;
        switch (this.kind) {
            case 0 -> {
                // The cache lock is the same monitor used by ChipCheckedState's synchronized
                // methods, so registration and removal cannot run while this dispatch is in
                // progress.
                ChipCheckedState cache = (ChipCheckedState) this.target;
                synchronized (cache) {
                    // Matching receivers are gathered before any of them runs. A receiver that
                    // removes itself from the WeakHashMap inside its own onReceive then cannot
                    // disturb the iteration. Because the lock is reentrant, that removal would
                    // otherwise happen mid-loop.
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) cache.checkedIds).entrySet()) {
                        IntentFilter intentFilter = (IntentFilter) entry.getValue();
                        if (intentFilter.hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int n = arrayList.size();
                    for (int k = 0; k < n; ++k) {
                        ((BroadcastReceiver) arrayList.get((int) k)).onReceive(context, intent);
                    }
                }
                return;
            }
            case 1 -> {
                ScreenStateTracker tracker = (ScreenStateTracker) this.target;
                // SCREEN_ON changes nothing. After the screen turns on, userPresent stays false
                // until USER_PRESENT arrives.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    tracker.userPresent = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    tracker.userPresent = false;
                }
                return;
            }
            case 2 -> {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Code 0 remains when there is no ConnectivityManager or reading the network
                // throws SecurityException. Code 1 means no active or no connected network. For
                // example, a connected network of type 1 yields 2. Type 0 with subtype 13 yields
                // 5. A type outside the listed ones yields 8.
                int networkType2 = 0;
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = null;
                    boolean readable = true;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException ignored) {
                        // Without permission to read the network, the type stays unknown.
                        readable = false;
                    }

                    if (readable) {
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType2 = 1;
                        } else {
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Types 0, 4 and 5 are refined by subtype. An unlisted subtype
                                    // gives 6. Subtype 20 gives 9 only on SDK 29 or later, and 0
                                    // otherwise.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1, 2 -> networkType2 = 3;
                                        case 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> networkType2 = 4;
                                        case 13 -> networkType2 = 5;
                                        case 18 -> networkType2 = 2;
                                        case 20 -> networkType2 = InflateUtils.SDK_INT >= 29 ? 9 : 0;
                                        default -> networkType2 = 6;
                                    }
                                    break;
                                case 1:
                                    networkType2 = 2;
                                    break;
                                case 6:
                                    networkType2 = 5;
                                    break;
                                case 9:
                                    networkType2 = 7;
                                    break;
                                default:
                                    networkType2 = 8;
                                    break;
                            }
                        }
                    }
                }
                networkType = networkType2;
                NetworkTypeObserver manager = (NetworkTypeObserver) this.target;
                // Code 5 on SDK 31 or later is not reported here. A DisplayInfoCallback is
                // registered on the main executor and unregistered straight away. Only if either
                // telephony call throws does the observer receive 5 directly.
                if (InflateUtils.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        Objects.requireNonNull(telephonyManager);
                        DisplayInfoCallback internal = new DisplayInfoCallback(manager, 0);
                        telephonyManager.registerTelephonyCallback(
                                context.getMainExecutor(),
                                internal);
                        telephonyManager.unregisterTelephonyCallback(internal);
                    } catch (RuntimeException exception) {
                        NetworkTypeObserver.updateNetworkType(manager, 5);
                    }
                } else {
                    NetworkTypeObserver.updateNetworkType(manager, networkType);
                }
                return;
            }
            case 3 -> {
                // The sticky broadcast replayed at registration is skipped, so only later changes
                // produce new AudioCapabilities.
                if (!isInitialStickyBroadcast()) {
                    CapabilitiesReceiver capabilitiesReceiver = (CapabilitiesReceiver) this.target;
                    capabilitiesReceiver.onCapabilitiesChanged(AudioCapabilities.fromIntent(context, intent,
                            (AudioAttributesHolder) ((CapabilitiesReceiver) this.target).audioAttributes,
                            (RoutedDevice) ((CapabilitiesReceiver) this.target).routedDevice));
                }
                return;
            }
            case 4 -> {
                String stringExtra = intent.getAction();
                Logs.debug();
                // Only the "LOADED" action acts, and each such broadcast starts a new
                // WorkerThread.
                if (stringExtra.equals("LOADED")) {
                    ContentLoader content2 = (ContentLoader) this.target;
                    Objects.requireNonNull(content2);
                    new WorkerThread(content2, 1).start();
                }
                return;
            }
            case 5 -> {
                // The receiver unregisters itself first, so it handles exactly one broadcast. The
                // wake lock uses level 1 (PARTIAL_WAKE_LOCK) and releases itself after 60000 ms,
                // or 60 s, with no explicit release.
                context.unregisterReceiver(this);
                PowerManager powerManager = (PowerManager) context.getSystemService("power");
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, "MMS DownloadReceiver");
                wakeLock.acquire(60000L);
                // A clone is re-tagged and forwarded, which leaves the delivered intent unchanged.
                Intent newIntent = (Intent) intent.clone();
                newIntent.setAction("com.klinker.android.messaging.MMS_RECEIVED");
                h1_2.r(context, newIntent, "com.klinker.android.messaging.MMS_RECEIVED");
                return;
            }
            case 6 -> {
                String actionString = intent.getAction();
                Logs.verbose();
                if (actionString.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    NetworkInfo networkInfo;
                    // Network info is read only when the service's C field is set and mobile data
                    // is enabled. Otherwise it stays null, and the branch below just logs.
                    if (((TransactionService) this.target).C != null && NetworkUtils.isMobileDataEnabled(context)) {
                        networkInfo = ((TransactionService) this.target).C.getNetworkInfo(2);
                    } else {
                        Logs.trace();
                        networkInfo = null;
                    }
                    Objects.toString(networkInfo);
                    Logs.trace();
                    if (networkInfo == null) {
                        Logs.trace();
                    } else if ("2GVoiceCallEnded".equals(networkInfo.getReason())) {
                        Logs.trace();
                        Handler handler = ((TransactionService) this.target).y;
                        handler.sendMessageDelayed(handler.obtainMessage(3), 30000L);
                    } else if (networkInfo.isConnected()) {
                        ApnSettings aPN = new ApnSettings((TransactionService) this.target, networkInfo.getExtraInfo());
                        // With no MMSC URL, an error broadcast is sent. Then, under A's monitor,
                        // every queued transaction is taken from the front of B, set to state 2
                        // and its observers notified. Finally the service runs c() and stops
                        // itself.
                        if (TextUtils.isEmpty(aPN.mmscUrl)) {
                            Logs.trace();
                            h1_2.r((TransactionService) this.target, new Intent(), "com.klinker.android.send_message.MMS_ERROR");
                            ServiceHandler mmsThread = ((TransactionService) this.target).y;
                            synchronized (mmsThread.service.A) {
                                while (mmsThread.service.B.size() != 0) {
                                    PendingTransaction mmsThreadRunnable = (PendingTransaction) mmsThread.service.B.remove(0);
                                    mmsThreadRunnable.state.setState(2);
                                    mmsThreadRunnable.notifyObservers();
                                }
                            }
                            ((TransactionService) this.target).c();
                            ((TransactionService) this.target).stopSelf();
                        } else {
                            ((TransactionService) this.target).y.processTransactions(aPN);
                        }
                    } else {
                        Logs.trace();
                        if (networkInfo.isAvailable()) {
                            Logs.trace();
                            Handler handler = ((TransactionService) this.target).y;
                            handler.sendMessageDelayed(handler.obtainMessage(3), 30000L);
                        }
                    }
                }
                return;
            }
            case 7 -> {
                if ("com.android.mms.RATE_LIMIT_CONFIRMED".equals(intent.getAction())) {
                    // Synchronizing on the receiver is required for notifyAll. It wakes any thread
                    // blocked in wait() on this receiver once the confirmation action arrives.
                    synchronized (this) {
                        RateController controller = (RateController) this.target;
                        intent.getBooleanExtra("answer", false);
                        controller.getClass();
                        notifyAll();
                    }
                }
                return;
            }
            case 8 -> {
                SyncTask task = (SyncTask) this.target;
                // A null target means the sync has already started and the receiver has been
                // unregistered, so late broadcasts are ignored.
                if (task == null) {
                    return;
                }
                if (task.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    SyncTask task2 = (SyncTask) this.target;
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) task2.firebaseMessaging;
                    Objects.requireNonNull(firebaseMessaging);
                    // The sync starts with a 0 ms delay. The receiver is unregistered while target
                    // still holds the SyncTask, because that unregister reads its
                    // FirebaseMessaging instance, and only then is target cleared.
                    FirebaseMessaging.b(task2, 0L);
                    ((FirebaseMessaging) ((SyncTask) this.target).firebaseMessaging).b_2.unregisterReceiver(this);
                    this.target = null;
                }
                return;
            }
            case 9 -> {
                ((C3_2) this.target).c();
                return;
            }
            case 10 -> {
                ((e4) this.target).c(3);
                return;
            }
            case 11 -> {
                ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService("connectivity");
                // Follows the same mapping as kind 2, with Zq.a in place of InflateUtils.SDK_INT
                // for the version checks, and it reports through Xo.f.
                int networkType3 = 0;
                if (connectivityManager2 != null) {
                    NetworkInfo activeNetworkInfo2 = null;
                    boolean readable2 = true;
                    try {
                        activeNetworkInfo2 = connectivityManager2.getActiveNetworkInfo();
                    } catch (SecurityException securityException) {
                        // Without permission to read the network, the type stays unknown.
                        readable2 = false;
                    }
                    if (readable2) {
                        if (activeNetworkInfo2 == null || !activeNetworkInfo2.isConnected()) {
                            networkType3 = 1;
                        } else {
                            switch (activeNetworkInfo2.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    switch (activeNetworkInfo2.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType3 = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType3 = 4;
                                            break;
                                        case 13:
                                            networkType3 = 5;
                                            break;
                                        case 18:
                                            networkType3 = 2;
                                            break;
                                        case 20:
                                            networkType3 = Zq.a >= 29 ? 9 : 0;
                                            break;
                                        default:
                                            networkType3 = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    networkType3 = 2;
                                    break;
                                case 6:
                                    networkType3 = 5;
                                    break;
                                case 9:
                                    networkType3 = 7;
                                    break;
                                default:
                                    networkType3 = 8;
                                    break;
                            }
                        }
                    }
                }
                Xo xo = (Xo) this.target;
                if (Zq.a >= 31 && networkType3 == 5) {
                    try {
                        TelephonyManager telephonyManager2 = (TelephonyManager) context.getSystemService("phone");
                        Objects.requireNonNull(telephonyManager2);
                        DisplayInfoCallback internal2 = new DisplayInfoCallback(xo, 1);
                        telephonyManager2.registerTelephonyCallback(context.getMainExecutor(), internal2);
                        telephonyManager2.unregisterTelephonyCallback(internal2);
                    } catch (RuntimeException exception2) {
                        Xo.f(xo, 5);
                    }
                } else {
                    Xo.f(xo, networkType3);
                }
                return;
            }
            case 12 -> {
                ((BroadcastListener) this.target).onBroadcast();
                return;
            }
            // Handles kind 13 and any other unlisted value.
            default -> {
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
                // The previous state is captured before it is refreshed, so logging and follow-up
                // work happen only on a real change. For example, true followed by true does
                // nothing.
                boolean wasConnected = connectivityMonitor.isConnected;
                ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor) this.target;
                connectivityMonitor2.isConnected = ConnectivityMonitor.checkConnected(context);
                if (wasConnected != ((ConnectivityMonitor) this.target).isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d(
                                "ConnectivityMonitor",
                                "connectivity changed, isConnected: " + ((ConnectivityMonitor) this.target).isConnected);
                    }
                    ConnectivityMonitor connectivityMonitor3 = (ConnectivityMonitor) this.target;
                    n1 listener = connectivityMonitor3.listener;
                    // When the connection returns, requests are restarted under the monitor of
                    // listener.A. When it is lost, the listener is only checked for null.
                    if (connectivityMonitor3.isConnected) {
                        j_2 requestManager = (j_2) listener.A;
                        synchronized (requestManager) {
                            ((RequestTracker) listener.z).restartRequests();
                        }
                    } else {
                        Objects.requireNonNull(listener);
                    }
                }
                return;
            }
        }
    }

}
