/*
 * Copies the content view's width and height into the fragment's crop fields when run. It holds
 * only the three references given at construction and reads the size at run time, not when it is
 * created.
 */
package app.ads.appopen;

import android.app.Activity;
import android.view.View;

import app.ui.compose.BackgroundFragment;

/**
 * Runs once the chat background screen's window is laid out: the crop box of a picked image takes
 * the size of the screen's content (the 720 by 960 default stays while it has no size yet).
 */
public final class ResumeTaskRunnable implements Runnable {
    public final BackgroundFragment fragment;
    public final View contentView;
    public final Activity activity;

    public ResumeTaskRunnable(BackgroundFragment fragment, View contentView, Activity activity) {
        this.fragment = fragment;
        this.contentView = contentView;
        this.activity = activity;
    }

    @Override
    public void run() {
        int width = contentView.getWidth();
        int height = contentView.getHeight();
        // Both sides must be positive, so a size of 1080 by 0 also keeps the previous crop values.
        if (width > 0 && height > 0) {
            fragment.cropWidth = width;
            fragment.cropHeight = height;
        }
    }
}
