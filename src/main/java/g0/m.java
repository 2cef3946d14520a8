/*
 * A Function0 whose invoke always treats target as a PrivateMessageFragment. When that fragment's
 * activity is a ComponentActivity, it hands a back press to the activity's dispatcher, and
 * otherwise it does nothing.
 */
package g0;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import privatemessage.PrivateMessageFragment;

/**
 * The app's no-argument screen callbacks that the minifier put in this package; kind tells them
 * apart. Kind 6 (the private messages screen's back button, privatemessage.ContentLambda) hands a
 * back press to the host activity, when it is a ComponentActivity.
 */
public final class m implements Function0<Object> {
    public final Object target;
    public final int kind;

    public m(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // getActivity returns null once the fragment is detached; null fails the instanceof test,
        // so a late call does nothing.
        Activity activity = ((PrivateMessageFragment) target).getActivity();
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
