/*
 * Single Function1 whose mode, fixed at construction, selects which compose-screen reaction runs
 * when it is invoked with a value. Modes 0 to 2 apply a ThemeCompose to activity state, the
 * toolbar, adapters, recording views and input icons. Modes 3 to 8 handle a scheduled time, a
 * launch flag, a draft message, inserted emoji or text, and a file attachment. Modes 9 to 14
 * refresh the composer, store scheduled text or clear it, and any other mode navigates. Each path
 * reads the activity's fields at call time, so the binding, emoji pager adapter and navigator must
 * already be set where a mode uses them. Every mode returns Unit except mode 10.
 */
package app.actions2;

import app.ui.list.MultiTypeAdapter;
import stickers.ComposeAttachmentEvent;
import app.ui.binding.ChatSettingsBinding;
import model.Message;
import events.ComposeNavigationEvent;
import app.helpers.CommonHelpers;
import compose.ComposeTextEvent;
import mapping.ComposeThemeCallback;
import app.ui.ComposeNavigator;
import app.blocked.ui.CallbackDispatcher;
import app.theme.ThemeCompose;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.session.g_2;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.measurement.h1_2;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea;
import com.jalrifen.formessenger.messages.featuresea.storesea.stickersea.EvbeRenActivitySea;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.internal.operators.observable.ObservableMap;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeStateBinder implements Function1 {
    /**
     * Selects the branch in invoke. Values outside 0 to 14, including negative ones, all fall to
     * the navigation default.
     */
    public final int mode;
    public final ComposeActivitySeaSea activity;

    @Override
    public final Object invoke(Object p0) {
        // Unit result shared by every branch except mode 10.
        Unit destination = Unit.INSTANCE;
        ComposeActivitySeaSea activity = this.activity;
        switch (this.mode) {
            case 0:
                ThemeCompose p03 = (ThemeCompose) p0;
                // The theme is stored both in the plain field and in the observable themeState, so
                // readers of either see the same value.
                activity.currentTheme = p03;
                activity.themeState.setValue(p03);
                // The flag given to h1_2.t is true only for a theme that is not dark, because it
                // is the negation of isDark().
                h1_2.t(activity, !p03.isDark());
                return destination;
            case 1:
                ThemeCompose typeface = (ThemeCompose) p0;
                ChatSettingsBinding binding = activity.mBinding;
                if (binding != null) {
                    Toolbar actionBar = binding.toolbar;
                    // getOverflowIcon may return null. In that case the tint is skipped, but the
                    // null is still set back on the toolbar below.
                    Drawable overflowIcon = actionBar.getOverflowIcon();
                    if (overflowIcon != null) {
                        overflowIcon.setTint(typeface.getToolbarTextColor());
                    }
                    actionBar.setOverflowIcon(overflowIcon);
                    // mBinding is read again before each use. A null at any later step throws
                    // after the earlier steps have already taken effect, so this mode is not
                    // all-or-nothing.
                    ChatSettingsBinding binding2 = activity.mBinding;
                    if (binding2 != null) {
                        int toolbarTextColor = typeface.getToolbarTextColor();
                        binding2.toolbarTitle.setTextColor(toolbarTextColor);
                        activity.setToolbarContentColor(typeface.getToolbarTextColor());
                        // Wraps a ComposeThemeCallback built with tag 3, the activity and the
                        // current theme. The value 24 is passed to CallbackDispatcher as given,
                        // and every emission of stateSubject is mapped through this dispatcher.
                        CallbackDispatcher mapper = new CallbackDispatcher(new ComposeThemeCallback(3, activity, typeface), 24);
                        // The subscription is bound through AutoDispose to the activity lifecycle
                        // and disposed at ON_DESTROY. A new subscription is created each time this
                        // mode runs, so each applied theme adds one that lives until destroy.
                        ObservableMap map = new ObservableMap(activity.stateSubject, mapper);
                        ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity,
                                Lifecycle.Event.ON_DESTROY)).apply(map)).subscribe();
                        // themeMode mirrors the mode of the most recently applied theme.
                        activity.themeMode = typeface.getMode();
                        HVBottomViewpagerViewSeaSea hVBottomViewpagerViewSeaSea = activity.bottomViewpager;
                        // A null bottomViewpager silently skips its theming. A null
                        // emojiComposePagerAdapterSea below throws instead.
                        if (hVBottomViewpagerViewSeaSea != null) {
                            hVBottomViewpagerViewSeaSea.setColorTheme(typeface);
                        }
                        // The message and attachment adapters receive the new theme by field
                        // assignment only. Nothing here asks them to rebind their views.
                        activity.getMessageAdapter().theme = typeface;
                        activity.getAttachmentAdapter().theme = typeface;
                        MultiTypeAdapter multiTypeAdapter = activity.emojiComposePagerAdapterSea;
                        // A null emojiComposePagerAdapterSea aborts this mode with an exception
                        // after the toolbar, the subscription and both adapters have already been
                        // updated.
                        if (multiTypeAdapter != null) {
                            multiTypeAdapter.colors = typeface;
                            ChatSettingsBinding binding5 = activity.mBinding;
                            if (binding5 != null) {
                                // The recording duration, hint and wave use the accent color. The
                                // secondary text and icon use the secondary color.
                                binding5.recordDuration.setTextColor(typeface.getAccentColor());
                                ChatSettingsBinding binding6 = activity.mBinding;
                                if (binding6 != null) {
                                    binding6.recordHint.setTextColor(typeface.getAccentColor());
                                    ChatSettingsBinding binding7 = activity.mBinding;
                                    if (binding7 != null) {
                                        binding7.recordWave.setChunkColor(typeface.getAccentColor());
                                        ChatSettingsBinding binding8 = activity.mBinding;
                                        if (binding8 != null) {
                                            binding8.secondaryText.setTextColor(typeface.getSecondaryColor());
                                            ChatSettingsBinding binding9 = activity.mBinding;
                                            if (binding9 != null) {
                                                g_2.V(binding9.secondaryIcon, typeface.getSecondaryColor());
                                                return destination;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("emojiComposePagerAdapterSea");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 2:
                ThemeCompose toggleBarrell = (ThemeCompose) p0;
                // The icon color is read once and applied to every input-bar icon in order:
                // attach, gallery, camera, contact, emoji, send, sim, pause and record.
                int b3 = toggleBarrell.getIconColor();
                ChatSettingsBinding binding10 = activity.mBinding;
                if (binding10 != null) {
                    ImageView attach = binding10.attach;
                    // Each checkNotNullExpressionValue throws a NullPointerException naming the
                    // view if that binding field is null. Icons already tinted keep their new
                    // color.
                    Intrinsics.checkNotNullExpressionValue(attach, "attach");
                    g_2.V(attach, b3);
                    ChatSettingsBinding binding11 = activity.mBinding;
                    if (binding11 != null) {
                        ImageView gallery = binding11.gallery;
                        Intrinsics.checkNotNullExpressionValue(gallery, "gallery");
                        g_2.V(gallery, b3);
                        ChatSettingsBinding binding12 = activity.mBinding;
                        if (binding12 != null) {
                            ImageView camera = binding12.camera;
                            Intrinsics.checkNotNullExpressionValue(camera, "camera");
                            g_2.V(camera, b3);
                            ChatSettingsBinding binding13 = activity.mBinding;
                            if (binding13 != null) {
                                ImageView contact = binding13.contact;
                                Intrinsics.checkNotNullExpressionValue(contact, "contact");
                                g_2.V(contact, b3);
                                ChatSettingsBinding binding14 = activity.mBinding;
                                if (binding14 != null) {
                                    ImageView imgEmoji = binding14.imgEmoji;
                                    Intrinsics.checkNotNullExpressionValue(imgEmoji, "imgEmoji");
                                    g_2.V(imgEmoji, b3);
                                    ChatSettingsBinding binding15 = activity.mBinding;
                                    if (binding15 != null) {
                                        ImageView send = binding15.send;
                                        Intrinsics.checkNotNullExpressionValue(send, "send");
                                        g_2.V(send, b3);
                                        ChatSettingsBinding binding16 = activity.mBinding;
                                        if (binding16 != null) {
                                            ImageView sim = binding16.sim;
                                            Intrinsics.checkNotNullExpressionValue(sim, "sim");
                                            g_2.V(sim, b3);
                                            ChatSettingsBinding binding17 = activity.mBinding;
                                            if (binding17 != null) {
                                                ImageView imgPauseSound = binding17.imgPauseSound;
                                                Intrinsics.checkNotNullExpressionValue(imgPauseSound, "imgPauseSound");
                                                g_2.V(imgPauseSound, b3);
                                                ChatSettingsBinding binding18 = activity.mBinding;
                                                if (binding18 != null) {
                                                    ImageView record = binding18.record;
                                                    Intrinsics.checkNotNullExpressionValue(record, "record");
                                                    g_2.V(record, b3);
                                                    ChatSettingsBinding binding19 = activity.mBinding;
                                                    if (binding19 != null) {
                                                        // The text color and the hint color of the message
                                                        // field come from separate theme values.
                                                        int g = toggleBarrell.getInputTextColor();
                                                        binding19.message.setTextColor(g);
                                                        ChatSettingsBinding binding20 = activity.mBinding;
                                                        if (binding20 != null) {
                                                            int hintTint = toggleBarrell.getHintColor();
                                                            binding20.message.setHintTextColor(hintTint);
                                                            ChatSettingsBinding binding21 = activity.mBinding;
                                                            if (binding21 != null) {
                                                                View messageBackground = binding21.messageBackground;
                                                                Intrinsics.checkNotNullExpressionValue(messageBackground, "messageBackground");
                                                                // For g_2.P the color comes first and the view
                                                                // second, which is the reverse of the g_2.V calls
                                                                // above.
                                                                g_2.P(toggleBarrell.getInputBackgroundColor(), messageBackground);
                                                                return destination;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 3:
                Long l = (Long) p0;
                // getClass() acts as a null check on the scheduled time. The time is emitted to
                // scheduledTimeRelay before the schedule dialog is hidden.
                l.getClass();
                activity.scheduledTimeRelay.emit(l);
                activity.scheduleDialogVisible.setValue(Boolean.FALSE);
                return destination;
            case 4:
                boolean booleanValue = ((Boolean) p0).booleanValue();
                // Only true launches the activity. False is a no-op that still returns Unit.
                if (booleanValue) {
                    // The launch passes null as the options argument.
                    activity.evbeRenLauncher.launch(new Intent(activity, EvbeRenActivitySea.class), null);
                }
                return destination;
            case 5:
                // Replaces the draft with the message's text. p0 must be a Message, or the cast
                // throws.
                activity.setDraft(((Message) p0).getText());
                return destination;
            case 6:
                ComposeTextEvent event = (ComposeTextEvent) p0;
                // A null event throws here, before the binding is read.
                Intrinsics.checkNotNull(event);
                ChatSettingsBinding binding22 = activity.mBinding;
                if (binding22 != null) {
                    CommonHelpers.insertEmoji(binding22.message, event);
                    return destination;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 7:
                String str = (String) p0;
                // A null string throws here, before the binding is read, so nothing is inserted.
                Intrinsics.checkNotNull(str);
                ChatSettingsBinding binding23 = activity.mBinding;
                if (binding23 != null) {
                    CommonHelpers.insertText(binding23.message, str);
                    return destination;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 8:
                ComposeAttachmentEvent attachment = (ComposeAttachmentEvent) p0;
                // Converts the stored path to a file Uri and emits it on attachmentRelay. A null
                // path fails in the File constructor before anything is emitted.
                Uri fromFile = Uri.fromFile(new File(attachment.path));
                if (fromFile != null) {
                    activity.attachmentRelay.emit(fromFile);
                }
                return destination;
            case 9:
                // The Unit payload is only cast. This mode does nothing but call refreshComposer.
                Unit p0_2 = (Unit) p0;
                activity.refreshComposer();
                return destination;
            case 10:
                List list = (List) p0;
                Intrinsics.checkNotNull(list);
                // firstOrNull yields null for an empty list: [] gives null, and [42L, 7L] gives
                // 42. The composer is refreshed in both cases before the value is returned.
                Long l2 = (Long) kotlin.collections.CollectionsKt.firstOrNull(list);
                activity.refreshComposer();
                // This is the only branch that does not return Unit, so callers of this mode
                // receive a Long or null.
                return l2;
            case 11:
                String scheduledText = (String) p0;
                // Null text throws instead of being stored in scheduledText.
                Intrinsics.checkNotNull(scheduledText);
                activity.scheduledText.setValue(scheduledText);
                return destination;
            case 12:
                // Modes 12 and 13 behave identically and never read p0, so p0 may be of any type,
                // including null.
                activity.refreshComposer();
                return destination;
            case 13:
                activity.refreshComposer();
                return destination;
            case 14:
                // The composer is cleared first, and then the message list is passed to g_2.O. A
                // missing binding throws only after the clear has run.
                activity.clearComposer();
                ChatSettingsBinding binding24 = activity.mBinding;
                if (binding24 != null) {
                    g_2.O(binding24.messageList);
                    return destination;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            default:
                // The default branch expects a ComposeNavigationEvent. Any other value under an
                // out-of-range mode fails with a ClassCastException.
                ComposeNavigationEvent screen = (ComposeNavigationEvent) p0;
                Intrinsics.checkNotNull(screen);
                ComposeNavigator composeNavigator = activity.navigator;
                // A null navigator throws. Otherwise navigation goes through the event's intent
                // field.
                if (composeNavigator != null) {
                    composeNavigator.navigate(screen.intent);
                    return destination;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
        }
    }

    /**
     * Nothing validates the mode, and several instances with different modes can share one
     * activity.
     */
    public ComposeStateBinder(ComposeActivitySeaSea composeActivitySeaSea, int i) {
        this.mode = i;
        this.activity = composeActivitySeaSea;
    }
}
