/*
 * Static helpers that set up the device as a test needs it. They register content providers under
 * their authorities, insert SMS and contact rows through the content resolver, grant the SMS role
 * and permissions, give the phone a SIM and run the app's sync. Each works on Robolectric's shared
 * state, so its effect lasts for the rest of the test.
 */
package testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.telephony.SubscriptionManager;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowRoleManager;

import app.inject.AppComponent;
import org.robolectric.shadows.ShadowSubscriptionManager;

/** The tests' way to register the device's stand-in stores and fill them as a phone holds them. */
public final class DeviceStores {
    /**
     * No instances; every member is static.
     */
    private DeviceStores() {
    }

    /** Registers a stand-in store under its authorities, as the device has it. */
    public static void provider(Class<? extends ContentProvider> type, String authorities) {
        ProviderInfo info = new ProviderInfo();
        // The string may hold several authorities separated by semicolons, as in
        // "sms;mms;mms-sms", and the one provider answers for each of them.
        info.authority = authorities;
        // create(info) attaches the provider and registers it, so resolver calls to those
        // authorities reach it.
        Robolectric.buildContentProvider(type).create(info);
    }

    /** Puts an unread SMS of the given box type (1 inbox, 2 sent) into the device's message store. */
    public static void sms(Context context, String address, int type, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("type", type);
        // Every message written here is unread, whatever its box type.
        values.put("read", 0);
        values.put("body", body);
        values.put("date", date);
        context.getContentResolver().insert(Uri.parse("content://sms"), values);
    }

    /** Puts a contact with one phone number into the device's contacts store. */
    public static void contact(Context context, String name, String number) {
        ContentValues contact = new ContentValues();
        contact.put("display_name", name);
        contact.put("data1", number);
        context.getContentResolver().insert(Uri.parse("content://com.android.contacts/data/phones"), contact);
    }

    /** Makes the app the phone's SMS app (the SMS role) with every permission its manifest asks for. */
    public static void makeDefaultSmsApp(Context context) throws PackageManager.NameNotFoundException {
        // Adds the SMS role holder for the current user, then grants every permission the manifest
        // requests; a package that is not installed gives NameNotFoundException.
        ShadowRoleManager.addRoleHolder("android.app.role.SMS", context.getPackageName(), Process.myUserHandle());
        Shadows.shadowOf((android.app.Application) context.getApplicationContext()).grantPermissions(context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Gives the phone one SIM under the given subscription id: the default for SMS and the one active subscription. */
    public static void sim(Context context, int subscriptionId) {
        // The default SMS subscription is static shadow state, so it holds for the whole test.
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(subscriptionId);
        Shadows.shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(subscriptionId).buildSubscriptionInfo());
    }

    /** Copies the device's store into the app's (the sync); the thread id of the store's first SMS. */
    public static long syncedThread(Context context) {
        // The sync runs first; the query then reads the first row's thread_id, so the store must
        // hold at least one SMS.
        AppComponent.instance().syncRepository().syncMessages();
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms"), new String[] {"thread_id"}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
