/*
 * Runnable that performs one of two deferred UI updates on the compose screen's binding, chosen by
 * the mode fixed at construction. Mode 0 passes the attach-close view to g_2.X with false and the
 * attach view with true; any other mode hands the message field to g_2.Z. Both paths read the
 * activity's mBinding when the runnable runs, so a run before that binding is set throws Kotlin's
 * uninitialized-property exception.
 */
package app.actions2;

import app.ui.binding.ChatSettingsBinding;

import android.support.v4.media.session.g_2;

import com.jalrifen.formessenger.messages.commonsea.widget.SeaEditText;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeFocusRunnable implements Runnable {
    public final int mode;
    public final ComposeActivitySeaSea activity;

    @Override
    public final void run() {
        // Every mode other than 0 takes the default branch, so mode 1 and, say, mode 7 behave the
        // same.
        switch (this.mode) {
            case 0:
                ComposeActivitySeaSea composeActivitySeaSea = this.activity;
                ChatSettingsBinding chatSettingsBinding = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding != null) {
                    g_2.X(chatSettingsBinding.attachClose, false);
                    // mBinding is read a second time here. If it is null at this point, the
                    // exception is thrown after attachClose has already been updated.
                    ChatSettingsBinding chatSettingsBinding2 = composeActivitySeaSea.mBinding;
                    if (chatSettingsBinding2 != null) {
                        g_2.X(chatSettingsBinding2.attach, true);
                        return;
                    }
                    // throwUninitializedPropertyAccessException always throws. The trailing throw
                    // null only marks the path as ending for the Java compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            default:
                ChatSettingsBinding chatSettingsBinding3 = this.activity.mBinding;
                if (chatSettingsBinding3 != null) {
                    SeaEditText message = chatSettingsBinding3.message;
                    // If the binding's message field is null, this throws a NullPointerException
                    // naming message before g_2.Z is reached.
                    Intrinsics.checkNotNullExpressionValue(message, "message");
                    g_2.Z(message);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }

    public ComposeFocusRunnable(ComposeActivitySeaSea composeActivitySeaSea, int i) {
        this.mode = i;
        this.activity = composeActivitySeaSea;
    }
}
