/*
 * Starts activities from a plain context. Every instance path goes through startActivity, which
 * adds FLAG_ACTIVITY_NEW_TASK to the intent in place before starting it. Internal screens are
 * reached through startScreen, which sets the target class on the intent it is given, so extras
 * put on that intent first travel with it. Several public methods only call one another as
 * aliases. The static helpers and openMedia take an activity instead and start through it, without
 * the new-task flag.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's screens and outside apps from anywhere in the app, through the application context.
 */
public class ComposeNavigator {
    /**
     * Every instance start and package lookup goes through this context; openMedia and the static
     * methods use the activity passed to them instead.
     */
    public final Context context;

    public ComposeNavigator(Context context) {
        this.context = context;
    }

    /** Starts the intent as a new task, since the context is not an activity. */
    public final void startActivity(Intent intent) {
        // Starting from a context that is not an activity needs this flag, or the system rejects
        // the start.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void launch(Intent intent) {
        startActivity(intent);
    }

    public final void navigate(Intent intent) {
        startActivity(intent);
    }

    /** Opens the address (a link, a phone or mail address) in the app that handles it. */
    public final void navigateTo(String address) {
        // Uri.parse does not validate the string; when no app handles the address, startActivity
        // throws ActivityNotFoundException to the caller.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }

    // The screens the settings, store and theme screens open. The activities are named by
    // class name, so this class does not depend on the screens' classes.

    private void startScreen(String className, Intent extras) {
        // setClassName resolves the class within this context's package, so the name must be an
        // activity this app declares; a wrong name fails only when the start is attempted.
        extras.setClassName(context, className);
        startActivity(extras);
    }

    /**
     * Opens the user's own themes (the my-theme screen); the settings and store screens pass the
     * tab, 0.
     */
    public final void showConversation(long tab) {
        startScreen("com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea", new Intent());
    }

    /** Same as {@link #showConversation}. */
    public final void openTab(long tab) {
        showConversation(tab);
    }

    /** Opens the blocked conversations screen. */
    public final void showSupport() {
        startScreen("com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea", new Intent());
    }

    /** Opens the premium (upgrade) screen. */
    public final void showPremium() {
        startScreen("com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea", new Intent());
    }

    /** Same as {@link #showPremium}. */
    public final void openPremium() {
        showPremium();
    }

    /** Opens the upgrade screen from a store detail screen. */
    public final void openScreen() {
        showPremium();
    }

    /** Opens the app's page in the store app, or in the browser when no store app handles it. */
    public final void rateApp() {
        String packageName = context.getPackageName();
        try {
            // The first attempt uses the store app's scheme with this package name. If no app
            // handles it, ActivityNotFoundException is caught and the same details page opens as a
            // web address instead; an exception from that second start is not caught.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Opens a new mail in the user's mail app, titled with the app's name, for feedback. */
    public final void sendFeedback() {
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // ACTION_SENDTO with a bare mailto address limits the choice to mail apps and leaves the
        // recipient empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, appName + " feedback");
        // createChooser with a null title wraps the intent so the user picks an app each time; the
        // chooser intent itself gets the new-task flag from startActivity.
        startActivity(Intent.createChooser(intent, null));
    }

    /** Same as {@link #sendFeedback}. */
    public final void openFeedback() {
        sendFeedback();
    }

    // Media, files, calls and the default SMS request.

    /** Opens the part (image or video) in the app's gallery screen, which reads it by "partId". */
    public final void openMedia(android.app.Activity activity, model.MmsPart part) {
        // The part's id is read from its Realm object. The start goes through the given activity,
        // not the context, so no new-task flag is added.
        Intent intent = new Intent().putExtra("partId", part.realmGet$id());
        intent.setClassName(activity, "com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea");
        activity.startActivity(intent);
    }

    /**
     * Opens the file in the app that views its type, shared through the app's FileProvider; when
     * no app takes it, nothing opens.
     */
    public final void openFile(java.io.File file) {
        // getUriForFile needs a provider declared with this authority (the package name plus
        // .fileprovider) whose paths cover the file; otherwise it throws IllegalArgumentException
        // before anything opens.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
        // The read grant lets the chosen app open the content URI without file access of its own.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type != null ? type : "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A missing viewer only prints the stack trace, and the call returns normally.
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens the dialer with the number filled in. */
    public final void call(String address) {
        // fromParts encodes the number as the scheme-specific part, so characters such as # stay
        // in the number instead of being read as a fragment; ACTION_DIAL only fills the dialer and
        // needs no call permission.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", address, null)));
    }

    /** Same as {@link #call}. */
    public final void makePhoneCall(String address) {
        call(address);
    }

    /** Same as {@link #showPremium}: the store's "premium" item. */
    public final void open() {
        showPremium();
    }

    /** Asks the system to make this app the default SMS app (the role request from Android 10 on). */
    public static final void showDefaultSmsDialog(android.app.Activity activity) {
        Intent intent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            intent = activity.getSystemService(android.app.role.RoleManager.class).createRequestRoleIntent(android.app.role.RoleManager.ROLE_SMS);
        } else {
            // Before Q, the change-default action names this package in its extra so the system
            // knows which app is asking.
            intent = new Intent(android.provider.Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT).putExtra(android.provider.Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.getPackageName());
        }
        // The answer returns to this activity's onActivityResult with this request code, so the
        // value must stay equal to the one the result handler checks.
        activity.startActivityForResult(intent, 42390); // MainViewModel.REQUEST_DEFAULT_SMS
    }

    /**
     * Opens the full compose screen from the quick reply, on the conversation that the reply was
     * opened for (its "threadId" extra), when the reply can't send by itself.
     */
    public static final void openCompose(android.app.Activity activity) {
        // A reply intent without a threadId extra yields 0, which is passed on as the thread id.
        Intent intent = new Intent().putExtra("threadId", activity.getIntent().getLongExtra("threadId", 0L));
        intent.setClassName(activity, "com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea");
        activity.startActivity(intent);
    }

    // The privacy policy (the main screen's setup sheet and its policy link).

    /**
     * The address of the privacy policy page. The decompiled code does not show it: set it to the
     * published policy's address before release.
     */
    public static String POLICY_URL = "about:blank";

    /** Opens the privacy policy page in the browser. */
    public final void showPolicy() {
        // POLICY_URL is read at each call, so a value assigned before the call is the one opened.
        navigateTo(POLICY_URL);
    }

    // The theme settings' "App theme" item (settingChatAppTheme).

    /** Opens the theme chooser (ChooseThemeActivity), where the app's theme is picked and applied. */
    public final void launch() {
        startScreen("com.jalrifen.formessenger.messages.featuresea.choosetheme.ChooseThemeActivity", new Intent());
    }

    // The reply screen's forward (reply.MessageActionHandler).

    /**
     * Opens a new conversation (the compose screen) with the body and the images filled in, as a
     * share does: the text as EXTRA_TEXT and the images (if any) as the EXTRA_STREAM list.
     */
    public final void showCompose(String body, java.util.List<Uri> images) {
        Intent intent = new Intent().putExtra(Intent.EXTRA_TEXT, body);
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes only that
        // type; a null or empty list adds no EXTRA_STREAM extra, while EXTRA_TEXT is always put,
        // even when body is null.
        if (images != null && !images.isEmpty()) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new java.util.ArrayList<>(images));
        }
        // startScreen sets the class on this same intent, so the text and stream extras reach the
        // compose screen.
        startScreen("com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea", intent);
    }

    /**
     * Opens the upgrade (premium) screen from the given activity, as the archive screen's actions
     * that need the subscription do when it is off.
     */
    public static void openUpgrade(android.app.Activity activity) {
        // Started through the given activity rather than the context, so no new-task flag is
        // added.
        Intent intent = new Intent();
        intent.setClassName(activity, "com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea");
        activity.startActivity(intent);
    }
}
