/*
 * Lists the phone's active SIM subscriptions and never returns null. The list is empty when the
 * SubscriptionManager is missing, when READ_PHONE_STATE is not granted, or when the platform
 * returns null. getInitialValue runs the same query again on every call.
 */
package app.remote;

import android.Manifest;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import app.permission.PermissionChecker;

import java.util.Collections;
import java.util.List;

/** The phone's SIMs, as the SubscriptionManager lists them once the app may read the phone state. */
public final class ContextBuilder {
    public final Context context;
    public final PermissionChecker permissions;

    public ContextBuilder(Context context, PermissionChecker permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    /** The platform's SubscriptionManager, null where the phone has none. */
    public final SubscriptionManager getSubscriptionManager() {
        return context.getSystemService(SubscriptionManager.class);
    }

    /** The active SIMs; none without the phone state permission. */
    public final List<SubscriptionInfo> getActiveSubscriptionInfoList() {
        SubscriptionManager subscriptionManager = getSubscriptionManager();
        // The null check comes first and short-circuits, so the permission is only asked about
        // when a manager exists. The permission check must come before the query, because the
        // platform throws a SecurityException without READ_PHONE_STATE.
        if (subscriptionManager == null || !permissions.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            return Collections.emptyList();
        }
        List<SubscriptionInfo> subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
        // The platform returns null when no SIM is active, so that case also maps to an empty
        // list.
        return subscriptions != null ? subscriptions : Collections.<SubscriptionInfo>emptyList();
    }

    /** What a subscriber to the SIM changes gets first: the active SIMs now. */
    public final Object getInitialValue() {
        return getActiveSubscriptionInfoList();
    }
}
