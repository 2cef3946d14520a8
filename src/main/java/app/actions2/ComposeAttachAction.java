/*
 * Runs one of five compose-screen actions, chosen by kind, when invoked as a Kotlin Function1:
 * checking the microphone permission, starting a voice recording, launching the camera, picking
 * gallery images or picking a phone contact. Each action uses the shared ComposeViewModel for
 * permissions, state and the analytics context, and uses ComposeActivitySeaSea for views and for
 * starting activities. The three pickers start a chooser with request codes 1, 2 and 3, so their
 * results come back to the activity's onActivityResult under those codes. Every branch except the
 * permission check logs one analytics event and returns Unit.
 */
package app.actions2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Intent;
import android.os.StrictMode;

import androidx.core.content.FileProvider;

import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

import app.ui.binding.ChatSettingsBinding;
import app.helpers.CommonHelpers;
import app.theme.Analytics;
import app.theme.ThemeCompose;

import java.io.File;

public final class ComposeAttachAction implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the permission check, 1 starts recording, 2 opens the
     * camera and 3 opens the gallery. Any other value, including negatives, runs the contact
     * picker.
     */
    public final int kind;
    public final ComposeActivitySeaSea activity;
    public final ComposeViewModel host;

    public ComposeAttachAction(ComposeActivitySeaSea activity, ComposeViewModel host, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.host = host;
    }

    /**
     * Sets the same fields as the other constructor with the first two arguments swapped, so both
     * overloads give identical objects.
     */
    public ComposeAttachAction(ComposeViewModel host, ComposeActivitySeaSea activity, int kind) {
        this.kind = kind;
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ThemeCompose themeCompose;
        Unit unit = Unit.INSTANCE;
        ComposeViewModel composeViewModel = this.host;
        ComposeActivitySeaSea composeActivitySeaSea = this.activity;
        switch (this.kind) {
            case 0:
                // Only this branch demands a non-null argument; the other branches never read obj.
                Intrinsics.checkNotNullParameter(obj, "it");
                boolean granted = composeViewModel.permissions.hasPermission("android.permission.RECORD_AUDIO");
                Boolean result = granted;
                // The returned value says whether the permission was already held, not how the
                // request ends. The user's answer arrives later through the activity's
                // permission-result callback with request code 0.
                if (!granted) {
                    androidx.core.app.ActivityCompat.requestPermissions(composeActivitySeaSea, new String[]{"android.permission.RECORD_AUDIO"}, 0);
                }
                return result;
            case 1:
                composeViewModel.recording = true;
                ChatSettingsBinding chatSettingsBinding = composeActivitySeaSea.mBinding;
                // mBinding behaves as a lateinit field: reading it before the activity assigns it
                // throws UninitializedPropertyAccessException. The same check is repeated before
                // every use below.
                if (chatSettingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                android.support.v4.media.session.g_2.X(chatSettingsBinding.optionGroup, true);
                ChatSettingsBinding chatSettingsBinding2 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                chatSettingsBinding2.backButton.setImageResource(2131231077);
                composeActivitySeaSea.setRecording(true);
                ChatSettingsBinding chatSettingsBinding3 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                android.support.v4.media.session.g_2.X(chatSettingsBinding3.addButton, false);
                ChatSettingsBinding chatSettingsBinding4 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                chatSettingsBinding4.inputField.setHint("");
                ChatSettingsBinding chatSettingsBinding5 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                chatSettingsBinding5.inputField.setEnabled(false);
                themeCompose = composeActivitySeaSea.currentTheme;
                // Uses the activity's default primary color when no theme is loaded, so the input
                // border is tinted in either case.
                int primaryColor = themeCompose != null ? themeCompose.getPrimaryColor() : composeActivitySeaSea.defaultPrimaryColor;
                ChatSettingsBinding chatSettingsBinding6 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                android.support.v4.media.session.g_2.P(primaryColor, chatSettingsBinding6.inputBorder);
                ChatSettingsBinding chatSettingsBinding7 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                chatSettingsBinding7.recordView.start();
                composeActivitySeaSea.recordStartTime = System.currentTimeMillis();
                // A delay of 0 queues the timer runnable for the handler's next pass, right after
                // the start time is stamped, so the first tick measures from that timestamp.
                composeActivitySeaSea.recordHandler.postDelayed(composeActivitySeaSea.recordTimerRunnable, 0L);
                int i = Analytics.DEFAULT_INDEX;
                CommonHelpers.logAnalyticsEvent(composeViewModel.appContext, "action_click_record_compose");
                return unit;
            case 2:
                MappingFunction event = new MappingFunction(16);
                composeViewModel.stateStore.newState(event);
                // Target file for the camera picture, shared through the FileProvider
                File file = new File(composeActivitySeaSea.getCacheDir(), "images");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The millisecond timestamp gives each capture its own file name, of the form
                // sms_<current millis>.jpg.
                File file2 = new File(file.getAbsolutePath(), "sms_" + System.currentTimeMillis() + ".jpg");
                // The authority must equal the package name plus .fileprovider, as declared for a
                // FileProvider in the manifest; otherwise getUriForFile throws
                // IllegalArgumentException. The content URI is kept on the activity so it is still
                // available after the camera returns.
                composeActivitySeaSea.cameraPhotoUri = FileProvider.getUriForFile(composeActivitySeaSea, composeActivitySeaSea.getPackageName() + ".fileprovider", file2);
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                // The output extra tells the camera app to write the full-size image to that URI
                // rather than return only a thumbnail.
                Intent putExtra = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", composeActivitySeaSea.cameraPhotoUri);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                Intent createChooser = Intent.createChooser(putExtra, null);
                Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
                composeActivitySeaSea.startActivityForResult(createChooser, 1);
                int i2 = Analytics.DEFAULT_INDEX;
                CommonHelpers.logAnalyticsEvent(composeViewModel.appContext, "action_click_camera_compose");
                return unit;
            case 3:
                // Allows several images to be selected and adds the read (1) and persistable (64)
                // URI grant flags. LOCAL_ONLY set to false lets providers offer images that are
                // not on the device.
                Intent type = new Intent("android.intent.action.PICK")
                        .putExtra("android.intent.extra.ALLOW_MULTIPLE", true).addFlags(64)
                        .putExtra("android.intent.extra.LOCAL_ONLY", false).addFlags(1).setType("image/*");
                Intrinsics.checkNotNullExpressionValue(type, "setType(...)");
                Intent createChooser2 = Intent.createChooser(type, null);
                Intrinsics.checkNotNullExpressionValue(createChooser2, "createChooser(...)");
                composeActivitySeaSea.startActivityForResult(createChooser2, 2);
                int i3 = Analytics.DEFAULT_INDEX;
                CommonHelpers.logAnalyticsEvent(composeViewModel.appContext, "action_click_gallery_compose");
                return unit;
            default:
                // This MIME type lists the phone-number rows of the contacts provider, so the pick
                // returns one phone entry rather than a whole contact.
                Intent type2 = new Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/phone_v2");
                Intrinsics.checkNotNullExpressionValue(type2, "setType(...)");
                Intent createChooser3 = Intent.createChooser(type2, null);
                Intrinsics.checkNotNullExpressionValue(createChooser3, "createChooser(...)");
                composeActivitySeaSea.startActivityForResult(createChooser3, 3);
                int i4 = Analytics.DEFAULT_INDEX;
                CommonHelpers.logAnalyticsEvent(composeViewModel.appContext, "action_click_contact_compose");
                return unit;
        }
    }
}
