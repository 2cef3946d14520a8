package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's screens and outside apps from anywhere in the app, through the application context.
 */
public class ComposeNavigator {
    public final Context context;

    public ComposeNavigator(Context context) {
        this.context = context;
    }

    /** Starts the intent as a new task, since the context is not an activity. */
    public final void startActivity(Intent intent) {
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
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }
}
