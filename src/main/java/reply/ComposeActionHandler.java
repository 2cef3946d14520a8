/*
 * Handles compose-screen taps chosen by mode: 0 opens a multi-image picker, 1 opens a phone-number
 * picker, 2 checks or requests the microphone permission, and any other value switches the screen
 * into voice recording. Picker results come back to the activity through startActivityForResult.
 * Every branch except the permission check logs an analytics event with the view model's context.
 * The recording branch reads the activity's binding several times, so it must only run after the
 * activity has assigned binding.
 */
package reply;

import app.helpers.CommonHelpers;

import app.theme.Analytics;

import app.ui.binding.ChatScreenBinding;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.jalrifen.formessenger.messages.commonsea.widget.SeaEditText;
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioRecordViewSea;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ComposeActionHandler implements Function1 {
    /**
     * Supplies the context for analytics, the permission checker and the recording flag.
     */
    public final ReplyViewModel deps;
    public final int mode;
    public final SamReplyActivitySea activity;

    /**
     * Both constructors store the same three values; only the parameter order differs.
     */
    public ComposeActionHandler(ReplyViewModel deps, SamReplyActivitySea chatScreen, int i) {
        this.mode = i;
        this.deps = deps;
        this.activity = chatScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final SamReplyActivitySea chatScreen = this.activity;
        final ReplyViewModel deps = this.deps;
        switch (this.mode) {
            case 0:
                // ALLOW_MULTIPLE lets the user pick several images in one pass, and LOCAL_ONLY set
                // to false also allows items not stored on the device.
                Intent addFlags = new Intent("android.intent.action.PICK").putExtra("android.intent.extra.ALLOW_MULTIPLE", true).addFlags(64);
                Intent addFlags2 = addFlags.putExtra("android.intent.extra.LOCAL_ONLY", false).addFlags(1);
                Intent intentType = addFlags2.setType("image/*");
                Intrinsics.checkNotNullExpressionValue(intentType, "setType(...)");
                Intent intentCreateChooser = Intent.createChooser(intentType, null);
                Intrinsics.checkNotNullExpressionValue(intentCreateChooser, "createChooser(...)");
                // The picked images arrive in the activity's onActivityResult under request code
                // 2; the contact picker below uses 3.
                chatScreen.startActivityForResult(intentCreateChooser, 2);
                int analyticsValue = Analytics.value;
                CommonHelpers.logAnalyticsEvent(deps.context, "action_click_gallery_compose");
                return unit;
            case 1:
                // This MIME type limits the picker to phone-number entries rather than whole
                // contacts.
                Intent intentSetType = new Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/phone_v2");
                Intrinsics.checkNotNullExpressionValue(intentSetType, "setType(...)");
                Intent intentCreateChooser2 = Intent.createChooser(intentSetType, null);
                Intrinsics.checkNotNullExpressionValue(intentCreateChooser2, "createChooser(...)");
                chatScreen.startActivityForResult(intentCreateChooser2, 3);
                int analyticsValue2 = Analytics.value;
                CommonHelpers.logAnalyticsEvent(deps.context, "action_click_contact_compose");
                return unit;
            case 2:
                // The argument is used only for the null check; the result is whether RECORD_AUDIO
                // was already granted at the time of the tap.
                Intrinsics.checkNotNullParameter(obj, "it");
                boolean granted = deps.permissions.hasPermission("android.permission.RECORD_AUDIO");
                Boolean boolValueOf = Boolean.valueOf(granted);
                // When not granted, the system prompt is shown with request code 0 and false is
                // still returned, because the user's answer only arrives later in
                // onRequestPermissionsResult.
                if (!granted) {
                    ActivityCompat.requestPermissions(chatScreen, new String[]{"android.permission.RECORD_AUDIO"}, 0);
                }
                return boolValueOf;
            default:
                // The flag is set before the binding checks below, so it is already true even if a
                // missing binding aborts the rest of this branch.
                deps.recording = true;

                ChatScreenBinding activityComposeBinding = chatScreen.binding;
                // binding is a late-initialized property; if it is still null this throws
                // UninitializedPropertyAccessException naming mBinding, and the throw null line is
                // never reached.
                if (activityComposeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                android.support.v4.media.session.g_2.X(activityComposeBinding.replyGroup, true);

                ChatScreenBinding activityComposeBinding2 = chatScreen.binding;
                if (activityComposeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                activityComposeBinding2.attachButton.setImageResource(2131231077);

                chatScreen.setRecordingMode(true);

                ChatScreenBinding activityComposeBinding3 = chatScreen.binding;
                if (activityComposeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                android.support.v4.media.session.g_2.X(activityComposeBinding3.emojiButton, false);

                // The next lines clear the hint of the text field held in pager and disable it
                // during recording; the cast requires pager to be a SeaEditText.
                ChatScreenBinding activityComposeBinding4 = chatScreen.binding;
                if (activityComposeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((SeaEditText) activityComposeBinding4.pager).setHint("");

                ChatScreenBinding activityComposeBinding5 = chatScreen.binding;
                if (activityComposeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((SeaEditText) activityComposeBinding5.pager).setEnabled(false);

                ChatScreenBinding activityComposeBinding6 = chatScreen.binding;
                if (activityComposeBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                android.support.v4.media.session.g_2.P(chatScreen.inputManager, activityComposeBinding6.divider);

                // recordView must be an AudioRecordViewSea for the cast below to succeed.
                ChatScreenBinding activityComposeBinding7 = chatScreen.binding;
                if (activityComposeBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((AudioRecordViewSea) activityComposeBinding7.recordView).start();

                // The start time is stamped before recordTimer is posted; the zero delay queues
                // the timer on the handler's thread instead of running it inline.
                chatScreen.recordStartTime = System.currentTimeMillis();


                chatScreen.handler.postDelayed(chatScreen.recordTimer, 0L);
                int analyticsValue3 = Analytics.value;
                CommonHelpers.logAnalyticsEvent(deps.context, "action_click_record_compose");
                return unit;
        }
    }

    public ComposeActionHandler(SamReplyActivitySea chatScreen, ReplyViewModel deps, int i) {
        this.mode = i;
        this.activity = chatScreen;
        this.deps = deps;
    }
}
