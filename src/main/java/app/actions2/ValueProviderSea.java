/*
 * Acts as a single Function0 that the compose screen uses in two roles, chosen by index. Some
 * indexes supply click streams, adapter event fields or the ComposeViewModel; others perform
 * actions that close dialogs, go back, finish the screen or show a message, and return Unit. The
 * stream cases wrap a view from the activity's binding and map each event through the shared
 * m9.d_2.y function. Callers cast the result themselves, so each index must be paired with the
 * type its caller expects. Most cases read late-initialised fields of the activity and throw
 * UninitializedPropertyAccessException if those fields are not yet set.
 */
package app.actions2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStore;

import app.chat.ChatListAdapter;
import app.dialog.DialogHelper;
import app.emoji.KaoEmojiPageAdapter;
import app.ui.ViewModelFactory;
import app.ui.binding.ChatSettingsBinding;
import app.ui.list.MultiTypeAdapter;

import com.google.android.gms.internal.consent_sdk.i_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.jalrifen.formessenger.messages.commonsea.base.SamActivity;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaEditText;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.PublishSubject;

/**
 * Supplies the streams, view model and actions of {@link ComposeActivitySeaSea};
 * the index picks which one is returned.
 */
public final class ValueProviderSea implements Function0 {
    /**
     * 0–17, 25–28 and any value outside 0–28 return a value; 18–24 perform an action and return
     * Unit.
     */
    public final int index;
    public final ComposeActivitySeaSea activity;

    public ValueProviderSea(ComposeActivitySeaSea composeActivitySeaSea, int i) {
        this.index = i;
        this.activity = composeActivitySeaSea;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ComposeActivitySeaSea composeActivitySeaSea = this.activity;
        // Looked up on every call, but used only by the ObservableMap cases, which all share it as
        // their mapper.
        m9.d_2 fn = m9.d_2.y;
        switch (this.index) {
            case 0:
                ChatSettingsBinding chatSettingsBinding = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding != null) {
                    // Case 0 wraps imageButton with n9.c_2, while case 6 wraps the same button
                    // with i_2.h, so these two indexes build their streams differently over one
                    // view.
                    return new ObservableMap<>(new n9.c_2(chatSettingsBinding.imageButton), fn);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 1:
                ChatSettingsBinding chatSettingsBinding2 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding2 != null) {
                    return new ObservableMap<>(i_2.h(chatSettingsBinding2.attachButton), fn);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 2:
                ChatSettingsBinding chatSettingsBinding3 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding3 != null) {
                    return new ObservableMap<>(i_2.h(chatSettingsBinding3.cameraButton), fn);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 3:
                ChatSettingsBinding chatSettingsBinding4 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding4 != null) {
                    // Returns the message view's own stream directly, without mapping it through
                    // fn.
                    return chatSettingsBinding4.message.getInputContentSelected();
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 4:
                ChatSettingsBinding chatSettingsBinding5 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding5 != null) {
                    return new ObservableMap<>(i_2.h(chatSettingsBinding5.galleryButton), fn);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 5:
                ChatSettingsBinding chatSettingsBinding6 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding6 != null) {
                    return new ObservableMap<>(i_2.h(chatSettingsBinding6.scheduleButton), fn);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 6:
                ChatSettingsBinding chatSettingsBinding7 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding7 != null) {
                    return new ObservableMap<>(i_2.h(chatSettingsBinding7.imageButton), fn);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 7:
                int i = ComposeActivitySeaSea.CLASS_TAG;
                MultiTypeAdapter multiTypeAdapter = composeActivitySeaSea.emojiComposePagerAdapterSea;
                if (multiTypeAdapter != null) {
                    // Cases 7 to 9 return the adapter's clicks field itself rather than a new
                    // wrapper around it.
                    return multiTypeAdapter.clicks;
                }
                Intrinsics.throwUninitializedPropertyAccessException("emojiComposePagerAdapterSea");
                throw null;
            case 8:
                int i7 = ComposeActivitySeaSea.CLASS_TAG;
                KaoEmojiPageAdapter kaoEmojiPageAdapter = composeActivitySeaSea.pageKaoEmojiPageAdapter;
                if (kaoEmojiPageAdapter != null) {
                    return kaoEmojiPageAdapter.clicks;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pageKaoEmojiPageAdapter");
                throw null;
            case 9:
                int i10 = ComposeActivitySeaSea.CLASS_TAG;
                MultiTypeAdapter multiTypeAdapter2 = composeActivitySeaSea.stickerComposePagerAdapter;
                if (multiTypeAdapter2 != null) {
                    return multiTypeAdapter2.clicks;
                }
                Intrinsics.throwUninitializedPropertyAccessException("stickerComposePagerAdapter");
                throw null;
            case 10:
                ViewModelFactory viewModelFactory = composeActivitySeaSea.viewModelFactory;
                // The factory is checked first, so a missing factory fails before any provider is
                // built.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                ViewModelStore viewModelStore = composeActivitySeaSea.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras = composeActivitySeaSea.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
                // A provider on the activity's ViewModelStore returns the instance already held in
                // that store, so repeated calls give the same ComposeViewModel while the store
                // keeps it.
                androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(viewModelStore, viewModelFactory, defaultCreationExtras);
                // The Java class is turned into a KClass because this get overload takes a KClass.
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ComposeViewModel.class);
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return (ComposeViewModel) provider.get(modelClass);
            case 11:
                ChatSettingsBinding chatSettingsBinding8 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding8 != null) {
                    return new ObservableMap<>(i_2.h(chatSettingsBinding8.contactButton), fn);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 12:
                int i11 = ComposeActivitySeaSea.CLASS_TAG;
                // Cases 12 to 15 go through getMessagesAdapter and return one of its event fields:
                // clicks, part clicks, selection changes or cancel-sending clicks.
                return composeActivitySeaSea.getMessagesAdapter().clicks;
            case 13:
                int i12 = ComposeActivitySeaSea.CLASS_TAG;
                return composeActivitySeaSea.getMessagesAdapter().partClicks;
            case 14:
                int i13 = ComposeActivitySeaSea.CLASS_TAG;
                return composeActivitySeaSea.getMessagesAdapter().selectionChanges;
            case 15:
                int i14 = ComposeActivitySeaSea.CLASS_TAG;
                return composeActivitySeaSea.getMessagesAdapter().cancelSendingClicks;
            case 16:
                int i15 = ComposeActivitySeaSea.CLASS_TAG;
                ChatListAdapter chatListAdapter = composeActivitySeaSea.attachmentAdapterSea;
                if (chatListAdapter != null) {
                    // The selection field is cast to PublishSubject; a value of another type would
                    // throw ClassCastException here.
                    return (PublishSubject) chatListAdapter.selection;
                }
                Intrinsics.throwUninitializedPropertyAccessException("attachmentAdapterSea");
                throw null;
            case 17:
                ChatSettingsBinding chatSettingsBinding9 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding9 != null) {
                    SeaEditText seaEditText = chatSettingsBinding9.message;
                    // Fails at once if the binding holds no message view, before passing it to
                    // h1_2.x.
                    Intrinsics.checkNotNullExpressionValue(seaEditText, "message");
                    return h1_2.x(seaEditText);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 18:
                int i16 = ComposeActivitySeaSea.CLASS_TAG;
                // Goes through the dispatcher rather than finishing the screen, so any registered
                // back callbacks run first.
                composeActivitySeaSea.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 19:
                // Hides the dialog but keeps its message; case 20 clears the message separately.
                composeActivitySeaSea.dialogVisible.setValue(Boolean.FALSE);
                return unit;
            case 20:
                composeActivitySeaSea.dialogMessage.setValue(null);
                return unit;
            case 21:
                composeActivitySeaSea.exitDialogVisible.setValue(Boolean.FALSE);
                // Both the confirm path (21) and the cancel path (22) mark the exit dialog as
                // shown.
                composeActivitySeaSea.getAnalyticsTracker().exitDialogShown.b(Boolean.TRUE);
                // Emitting this fixed item id into menuItemSelected is the only step that case 22
                // lacks.
                composeActivitySeaSea.menuItemSelected.d(2131362875);
                return unit;
            case 22:
                composeActivitySeaSea.exitDialogVisible.setValue(Boolean.FALSE);
                composeActivitySeaSea.getAnalyticsTracker().exitDialogShown.b(Boolean.TRUE);
                return unit;
            case 23:
                int i18 = ComposeActivitySeaSea.CLASS_TAG;
                // finish only schedules the close, so the logging on the next line still runs.
                composeActivitySeaSea.finish();
                SamActivity.logEvent(composeActivitySeaSea, "action_back_compose");
                return unit;
            case 24:
                int i19 = ComposeActivitySeaSea.CLASS_TAG;
                String string = composeActivitySeaSea.getString(2131951964);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Stores the shown dialog in messageDialog, replacing any reference held before.
                composeActivitySeaSea.messageDialog = DialogHelper.getInstance().show(composeActivitySeaSea, string, "ComposeActivitySeaSea");
                return unit;
            case 25:
                int i20 = ComposeActivitySeaSea.CLASS_TAG;
                return (PublishSubject) composeActivitySeaSea.getRecipientsAdapter().clicks;
            case 26:
                ChatSettingsBinding chatSettingsBinding10 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding10 != null) {
                    return new ObservableMap<>(i_2.h(chatSettingsBinding10.simButton), fn);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 27:
                ChatSettingsBinding chatSettingsBinding11 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding11 != null) {
                    return new ObservableMap<>(i_2.h(chatSettingsBinding11.sendAsGroupButton), fn);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 28:
                ChatSettingsBinding chatSettingsBinding12 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding12 != null) {
                    return new ObservableMap<>(i_2.h(chatSettingsBinding12.cancelScheduleButton), fn);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            default:
                ChatSettingsBinding chatSettingsBinding13 = composeActivitySeaSea.mBinding;
                if (chatSettingsBinding13 != null) {
                    // Any index not listed above, negatives included, ends here and yields the
                    // attachingBackground stream.
                    return new ObservableMap<>(i_2.h(chatSettingsBinding13.attachingBackground), fn);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }
}
