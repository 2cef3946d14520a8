// Kinds 0-3 and 5-7 of BackgroundTask (call blocking lookups through other apps' providers and the
// blocked-number table, Firebase Messaging's service start, Lottie's animation loads), moved here
// verbatim; kept out of the build. BackgroundTask keeps kind 4 (seeding the default themes).
package app.tasks;

import H2.NoWhenBranchMatchedException;


import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import app.blocking.BlockResult;
import app.blocking.Blocked;
import app.blocking.LookupFailed;
import app.blocking.NotBlocked;
import app.contract.LookupContract;
import app.core.EventHub;
import app.data2.PhoneUtilsHolder;
import app.data2.ThemeRepository;
import app.data2.ThemeTransaction;
import app.logging.ErrorLogger;
import app.model.BlockedNumber;
import app.prefs.PageChangeEvent;
import app.theme.Analytics;

import app.ads.wrapper.n_2;
import app.ads.wrapper.w_2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.s_2;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import kc.Unit;

import x4.B_2;

import yc.Intrinsics;

// Runs one of several background jobs, chosen by kind.
public final class BackgroundTaskMerged implements Callable {
    /**
     * Selects the job in call(): 0 and 1 are block lookups through content providers, 2 is a
     * lookup in the local blocked-number table, 3 starts a messaging service, 4 seeds themes, 5 to
     * 7 load animations.
     */
    public final int kind;
    /**
     * The meaning and type of input and argument depend on kind; call() casts them without checks,
     * so a mismatched pair fails with a ClassCastException.
     */
    public final Object input;
    public final Object argument;

    /**
     * Serves every kind; kind 1 jobs can also be built with the constructor at the end, which
     * takes the number first and fixes kind.
     */
    public BackgroundTaskMerged(int i1, Object o, Object o1) {
        kind = i1;
        input = o;
        argument = o1;
    }


    /**
     * Runs the chosen job on the calling thread and returns a different type per kind: a
     * BlockResult for 0 to 2, an Integer code for 3, and the loader's result for the rest.
     */
    @Override
    public final Object call() {
        // Both locals start cleared on every call: kind 2 sets matchFound, while kinds 0, 1 and 3
        // put the text they find into resolved.
        int matchFound = 0;
        String resolved = null;
        switch (kind) {
            case 0:
                {
                    // ActionRef is read only for its Context, whose ContentResolver runs the
                    // query; argument is the number being checked.
                    ActionRef ref = (ActionRef) input;
                    // A null argument is put into the selection array as is, so the provider then
                    // receives null as the number.
                    String[] lookupArgs = {(String) argument};
                    // The provider is asked for a "result" column with the selection
                    // "blacklistLookup" and the number as its only argument; only the literal
                    // string "true" in that column counts as blocked.
                    Uri uri = Uri.parse("content://com.cuiet.blockCalls.ContProvBlockCalls/lookup/is.blocked.lookup");
                    Exception error;
                    // Leaving this block early, on a null cursor, skips both the mapping and the
                    // close, since there is nothing to close.
                    l1: {
                        Cursor cursor;
                        try {
                            // No sort order is passed, so the provider decides the row order,
                            // which decides which non-null result is taken below.
                            cursor = ref.context.getContentResolver()
                                    .query(uri, new String[]{"result"}, "blacklistLookup", lookupArgs, null);
                            // A null cursor is not an error here: leaving the labelled block keeps
                            // resolved null, so the answer becomes NotBlocked rather than
                            // LookupFailed.
                            if (cursor == null) {
                                break l1;
                            }
                        } catch (Exception e2) {
                            error = e2;
                            ErrorLogger.log();
                            // Any exception thrown by the query, such as a SecurityException from
                            // the provider, is logged and turned into LookupFailed, so callers get
                            // an answer instead of an exception.
                            return LookupFailed.INSTANCE;
                        }
                        ArrayList list;
                        try {
                            // Every row is mapped into a list before the cursor is closed, so the
                            // scan below works on plain objects and needs no open cursor.
                            list = android.support.v4.media.session.g_2.L(cursor, ResultRowMapper.INSTANCE);
                        } catch (Throwable e2) {
                            // The rethrow lets the cursor be closed with the original failure
                            // attached before that failure is turned into LookupFailed, so a
                            // mapping error never leaves the cursor open.
                            try {
                                throw e2;
                            } catch (Throwable e3) {
                                try {
                                    p8.b.f(cursor, e2);
                                    throw e3;
                                } catch (Exception e4) {
                                    error = e4;
                                    ErrorLogger.log();
                                    return LookupFailed.INSTANCE;
                                }
                            }
                        }
                        try {
                            // The cursor is closed only after the rows are mapped; an exception
                            // from close or from the scan also ends in LookupFailed.
                            cursor.close();
                            // An empty list, from a cursor with no rows, ends the loop at once
                            // with item null, so resolved stays null and the answer is NotBlocked.
                            Iterator iterator = list.iterator();
                            Object item;
                            // Takes the first row whose result is non-null; rows with a null
                            // result are skipped, and a list with no such row leaves resolved
                            // null.
                            do {
                                if (!iterator.hasNext()) {
                                    item = null;
                                    break;
                                }
                                item = iterator.next();
                            } while (((ItemListener) item).result == null);
                            // With rows whose results are null, "false" and "true", the first
                            // non-null value "false" is taken and the later "true" is never read,
                            // giving NotBlocked.
                            ItemListener listener = (ItemListener) item;
                            if (listener != null) {
                                resolved = listener.result;
                            }
                        } catch (Exception e2) {
                            error = e2;
                            ErrorLogger.log();
                            return LookupFailed.INSTANCE;
                        }
                    }
                    try {
                        // Any value other than "true", including "false", an empty string or null,
                        // gives NotBlocked.
                        return Intrinsics.areEqual(resolved, "true") ? new Blocked() : NotBlocked.INSTANCE;
                    } catch (Exception e2) {
                        error = e2;
                    }
                    ErrorLogger.log();
                    return LookupFailed.INSTANCE;
                }
            case 1:
                {
                    // ProviderLookup supplies both the Context and the projection, so the columns
                    // fetched depend on the request built by the caller.
                    ProviderLookup request = (ProviderLookup) input;
                    // The number is appended to the contract's base URI as a path segment, so the
                    // provider gets it from the URI and no selection or arguments are passed.
                    Uri uri = Uri.withAppendedPath(LookupContract.CONTENT_URI, (String) argument);
                    Exception error;
                    l3: {
                        Cursor cursor;
                        try {
                            // Query, mapping and scan failures take the same paths as in kind 0,
                            // each logged and answered with LookupFailed.
                            cursor = request.context.getContentResolver().query(uri, request.projection, null, null, null);
                            // As in kind 0, a null cursor means NotBlocked, not LookupFailed.
                            if (cursor == null) {
                                break l3;
                            }
                        } catch (Exception e2) {
                            error = e2;
                            ErrorLogger.log();
                            return LookupFailed.INSTANCE;
                        }
                        ArrayList list;
                        try {
                            list = android.support.v4.media.session.g_2.L(cursor, LookupRowMapper.INSTANCE);
                        } catch (Throwable e2) {
                            try {
                                throw e2;
                            } catch (Throwable e3) {
                                try {
                                    p8.b.f(cursor, e2);
                                    throw e3;
                                } catch (Exception e4) {
                                    error = e4;
                                    ErrorLogger.log();
                                    return LookupFailed.INSTANCE;
                                }
                            }
                        }
                        try {
                            // Closed before the scan, as in kind 0, so the list is the only thing
                            // the scan reads.
                            cursor.close();
                            Iterator iterator = list.iterator();
                            Object item;
                            // Finds the first row whose value is non-null; only its presence
                            // matters below, not its content.
                            do {
                                // An empty list likewise leaves resolved null, giving NotBlocked.
                                if (!iterator.hasNext()) {
                                    item = null;
                                    break;
                                }
                                item = iterator.next();
                            } while (((LookupRow) item).value == null);
                            LookupRow row = (LookupRow) item;
                            if (row != null) {
                                // With rows whose values are null, then "no", resolved becomes
                                // "no" and the job answers Blocked.
                                resolved = row.value;
                            }
                        } catch (Exception e2) {
                            error = e2;
                            ErrorLogger.log();
                            return LookupFailed.INSTANCE;
                        }
                    }
                    try {
                        // Unlike kind 0, any non-null value, even "false" or an empty string,
                        // counts as blocked here.
                        return resolved == null ? NotBlocked.INSTANCE : new Blocked();
                    } catch (Exception e2) {
                        error = e2;
                    }
                    ErrorLogger.log();
                    return LookupFailed.INSTANCE;
                }
            case 2:
                {
                    // FavoritesUiState is read only for its phone utilities; argument is the
                    // address compared against each stored blocked number.
                    PhoneUtilsHolder phoneUtils = ((FavoritesUiState) input).phoneUtils;
                    // A null phoneUtils throws NullPointerException here, before any Realm is
                    // opened.
                    phoneUtils.getClass();
                    String address = (String) argument;
                    Intrinsics.o(address, "address");
                    // This Realm instance is closed on both the success and the failure path, so
                    // each call opens and releases its own instance.
                    Realm realm = Realm.getDefaultInstance();
                    // The labelled block lets the scan exit to the common close and result code
                    // without setting matchFound.
                    l5: {
                        try {
                            // Every BlockedNumber row is loaded and compared in Java by
                            // phoneNumberUtils.matches, not filtered by the query, so the match
                            // rule is entirely that method's.
                            RealmResults blockedNumbers = realm.where(BlockedNumber.class).i();
                            // An empty table skips the scan, and matchFound stays 0, giving
                            // NotBlocked.
                            if (!blockedNumbers.isEmpty()) {
                                Iterator iterator = blockedNumbers.iterator();
                                BlockedNumber blockedNumber;
                                do {
                                    s_2 iter = (s_2) iterator;
                                    if (!iter.hasNext()) {
                                        // Running out of rows leaves the labelled block with
                                        // matchFound still 0, which gives NotBlocked.
                                        break l5;
                                    }
                                    blockedNumber = (BlockedNumber) iter.next();
                                } while (!phoneUtils.phoneNumberUtils.matches(blockedNumber.getNumber(), address));
                                // Set only when matches returns true; the scan stops at that first
                                // matching number and ignores the rest of the table.
                                matchFound = 1;
                            }
                        } catch (Throwable e1) {
                            // A failure while querying or scanning leaves call as an exception
                            // after the finally block; unlike kinds 0 and 1 it is not turned into
                            // LookupFailed.
                            try {
                                throw e1;
                            } finally {
                                p8.b.f(realm, e1);
                            }
                        }
                    }
                    p8.b.f(realm, null);
                    BlockResult result;
                    // matchFound is only ever set to 0 or 1 in this method.
                    if (matchFound == 1) {
                        result = new Blocked();
                    } else {
                        if (matchFound != 0) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // matchFound 0 covers both an empty table and a full scan with no match.
                        result = NotBlocked.INSTANCE;
                    }
                    return result;
                }
            case 3:
                {
                    // input is this app's Context and argument the Intent to deliver; that Intent
                    // is queued on the holder before the start is tried, so it stays queued even
                    // if the start fails.
                    Context context = (Context) input;
                    Intent pending = (Intent) argument;
                    n_2 holder = n_2.g();
                    holder.getClass();
                    // Level 3 is Log.DEBUG, so the debug lines appear only when debug logging is
                    // enabled for the FirebaseMessaging tag.
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Starting service");
                    }
                    ((ArrayDeque) holder.C).offer(pending);
                    // The start Intent carries only the messaging action and this app's package;
                    // the queued Intent is not attached to it.
                    Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
                    intent.setPackage(context.getPackageName());
                    l6: {
                        // The resolved class name is cached on the shared holder, so the package
                        // manager is asked only until one lookup succeeds; the lock keeps two
                        // callers from resolving and writing it at once.
                        synchronized (holder) {
                            // Once a name is cached, later calls never consult the package manager
                            // again for as long as the holder keeps it.
                            String owner = (String) holder.z;
                            if (owner != null) {
                                resolved = owner;
                            } else {
                                // Because the Intent is limited to this package, the lookup only
                                // finds services this app declares for the action.
                                ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
                                if (info != null) {
                                    // A ResolveInfo can lack serviceInfo, so it is checked before
                                    // its package and name are read.
                                    ServiceInfo serviceInfo = info.serviceInfo;
                                    if (serviceInfo != null) {
                                        // A service from another package is never used as the
                                        // target; that case is logged and the intent stays
                                        // restricted to this package only.
                                        if (context.getPackageName().equals(serviceInfo.packageName)) {
                                            String name = serviceInfo.name;
                                            if (name != null) {
                                                // A name starting with a dot is relative to the
                                                // package, so the package name is prefixed;
                                                // "com.example" with ".Svc" gives "com.example.Svc".
                                                if (name.startsWith(".")) {
                                                    holder.z = context.getPackageName() + serviceInfo.name;
                                                } else {
                                                    holder.z = serviceInfo.name;
                                                }
                                                // resolved takes the freshly cached name, so this
                                                // first call is restricted in the same way later
                                                // cached calls will be.
                                                resolved = (String) holder.z;
                                                break l6;
                                            }
                                        }
                                        // Reached for a service from another package or one with a
                                        // null name; nothing is cached, so the next call resolves
                                        // again.
                                        Log.e("FirebaseMessaging",
                                                "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                                + serviceInfo.packageName + "/" + serviceInfo.name);
                                        break l6;
                                    }
                                }
                                // Reached when no service resolves or it lacks serviceInfo;
                                // resolved stays null and nothing is cached.
                                Log.e("FirebaseMessaging",
                                        "Failed to resolve target intent service, skipping classname enforcement");
                            }
                        }
                    }
                    // With no resolved class name the intent still carries this package, so the
                    // start is limited to this app but any matching service in it may receive it.
                    if (resolved != null) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(resolved));
                        }
                        // setClassName pins the Intent to exactly the cached component inside this
                        // package.
                        intent.setClassName(context.getPackageName(), resolved);
                    }
                    int code;
                    try {
                        ComponentName name;
                        // The first branch is taken only when the holder's check passes; without
                        // it the plain start is used and a delay is logged.
                        if (holder.j(context)) {
                            name = w_2.c(context, intent);
                        } else {
                            // startService returns the started component, or null when no service
                            // matched the Intent.
                            name = context.startService(intent);
                            // Logged only at debug level, so a delayed start leaves no warning or
                            // error in the log.
                            Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                        }
                        // The returned code is -1 when a service was started, 404 when none was
                        // found, 401 on a SecurityException and 402 on an IllegalStateException.
                        if (name == null) {
                            Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                            code = 404;
                        } else {
                            code = -1;
                        }
                    } catch (SecurityException e1) {
                        Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e1);
                        // A SecurityException, for example from a service this app may not start,
                        // is logged with its stack trace.
                        code = 401;
                    } catch (IllegalStateException e1) {
                        Log.e("FirebaseMessaging", "Failed to start service while in background: " + e1);
                        // An IllegalStateException, which Android throws for background service
                        // starts it does not allow, is logged by message only.
                        code = 402;
                    }
                    // The code is returned as a boxed Integer, so a caller must cast call's result
                    // accordingly.
                    return code;
                }
            case 5:
                {
                    // input must be the LottieAnimationView whose context and flag are read;
                    // argument is the asset's name.
                    LottieAnimationView view = (LottieAnimationView) input;
                    // The cache key depends on this flag: when set, results are cached under
                    // "asset_" plus the name, so "a.json" uses "asset_a.json"; when clear, no key
                    // is passed.
                    boolean visible = view.K;
                    String animationName = (String) argument;
                    B_2 result;
                    if (visible) {
                        Context context = view.getContext();
                        HashMap cache = x4.m.a;
                        result = x4.m.b(context, animationName, "asset_" + animationName);
                    } else {
                        result = x4.m.b(view.getContext(), animationName, null);
                    }
                    return result;
                }
            case 6:
                // Kind 6 reads from the stream with the argument as its key; the default branch
                // treats any other kind as a zip stream, so an unknown kind fails on the cast
                // unless the input is a ZipInputStream.
                return x4.m.c((InputStream) input, (String) argument);
            // Kind 4 has no case here, so it also takes this default path, as do negative and
            // larger kinds.
            default:
                // input must be a ZipInputStream; argument goes in as the last parameter, with
                // null as the first.
                return x4.m.f(null, (ZipInputStream) input, (String) argument);
        }
    }

    /**
     * Builds the kind 1 job: a provider lookup with the number as argument.
     */
    public BackgroundTaskMerged(String argument, ProviderLookup request) {
        // Takes the number first and the request second, the reverse of the input and argument
        // order in the general constructor.
        kind = 1;
        this.argument = argument;
        input = request;
    }
}
