package app.ui;

import android.content.Context;
import android.content.Intent;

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
}
