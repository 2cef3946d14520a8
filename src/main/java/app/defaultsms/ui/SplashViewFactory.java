/*
 * Builds one of two Android views from a Context, as a Function1 so it can be passed where a view
 * factory is expected. Kind APP_ICON gives an ImageView showing the launcher icon, and any other
 * kind gives an indeterminate ProgressBar.
 */
package app.defaultsms.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.jalrifen.formessenger.messages.R;

import kotlin.jvm.functions.Function1;

/**
 * Makes the two views of the splash (DefaultSmsScreenKt): the app's icon, and the spinner that turns
 * while the splash gathers consent and the premium state.
 */
public final class SplashViewFactory implements Function1<Context, View> {
    public static final int APP_ICON = 0;
    public static final int LOADING = 1;

    public final int kind;

    public SplashViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public View invoke(Context context) {
        // Only APP_ICON is tested, so LOADING and any unknown kind both produce the spinner.
        if (kind == APP_ICON) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(R.mipmap.ic_launcher);
            return icon;
        }
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        return spinner;
    }
}
