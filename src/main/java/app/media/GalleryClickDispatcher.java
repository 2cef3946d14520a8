/*
 * Routes clicks from many unrelated views through one View.OnClickListener. The constructor stores
 * a target object and an integer kind, and onClick casts the target to the type that kind expects
 * and runs its behaviour. The kinds forward events into subjects, pass an Integer view tag to a
 * palette listener, toggle audio attachment playback, apply a chosen theme (possibly after an
 * interstitial), open store screens from the current pager page, reload stickers, and toggle a
 * chat bubble's audio through a shared player. The caller must pair kind and target correctly,
 * because a mismatch fails with ClassCastException only when the view is clicked.
 */
package app.media;


import app.ads.AdCallback;
import app.ads.AdsAction;
import ads.ConsentManager;
import app.ads.core.InterstitialAd;
import app.viewhost.BaseViewHolder;
import app.colorpicker.PaletteCellHolder;
import app.chat.ui.ChatViewHolder;
import app.conversation.CallbackLambda;
import config.RemoteConfigManager;
import app.databinding.ContactsBinding;
import app.ui.binding.MyThemeBinding;
import app.helpers.AudioPlayer;
import app.helpers.CommonHelpers;
import app.model.ThemeItem;
import app.pager.ChoosePagerAdapter;
import app.norlevex.NorleVexViewModel;
import app.mytheme.MyThemeFragment;
import app.evberen.EvbeRenFragment;
import app.theme.Analytics;
import app.theme.AudioPlayerHolder;
import app.theme.choose.ChooseThemeFragment;
import app.ui.card.ChatBubbleDrawer;



import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalrifen.formessenger.messages.commonsea.widget.ChatViewSeaSea;
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioAttachmentViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioPlaybackProgressBarSeaSea;
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.PauseChronometerSea;
import com.jalrifen.formessenger.messages.featuresea.composea.editingsea.DetailedChipViewSea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.stickersea.EvbeRenActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.themesea.ThemeStoreActivitySea;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0, 1, 2 and 14–20 have their own branches, and every
     * other value, such as 3 or 21, falls to the default chat-bubble branch.
     */
    public final int kind;
    /**
     * Receiver of the click. Every branch casts it without a type check, so its runtime type must
     * match the kind.
     */
    public final Object target;

    public GalleryClickDispatcher(Object $target, int $kind) {
        this.kind = $kind;
        this.target = $target;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless the view tag is an Integer, so in kind 1 the listener is only called
        // for integer tags.
        Integer tagValue = null;
        // Starts as true so that if reading the remote config flag throws, the interstitial is
        // still offered.
        boolean showInterstitial = true;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((PublishSubject) target).onNext(view);
                return;
            case 1: {
                kotlin.jvm.functions.Function1 listener = ((PaletteCellHolder) target).listener;
                // A null listener makes the click a no-op.
                if (listener != null) {
                    Object tag = view.getTag();
                    // For example, an Integer tag 3 invokes listener(3), while a String tag or no
                    // tag leaves tagValue null and nothing runs.
                    if (tag instanceof Integer) {
                        tagValue = (Integer) tag;
                    }
                    if (tagValue != null) {
                        listener.invoke(tagValue);
                    }
                }
                return;
            }
            case 2: {
                AudioAttachmentViewSea attachmentView = (AudioAttachmentViewSea) target;
                MediaPlayer player = attachmentView.mediaPlayer;
                // Pause or resume is only possible once a player exists and has finished
                // preparing; before that, the click toggles a pending play request instead.
                if (player != null && attachmentView.isPrepared) {
                    if (player.isPlaying()) {
                        MediaPlayer mediaPlayer = attachmentView.mediaPlayer;
                        // checkNotNull throws NullPointerException if the field has become null
                        // since the check above.
                        Intrinsics.checkNotNull(mediaPlayer);
                        mediaPlayer.pause();
                        PauseChronometerSea chronometer = attachmentView.binding.chronometer;
                        chronometer.stop();
                        // Records how long the chronometer had run when paused; for example, base
                        // 1000 and now 4000 store 3000.
                        chronometer.elapsedAtPause = SystemClock.elapsedRealtime() - chronometer.getBase();
                        AudioPlaybackProgressBarSeaSea progressBar = attachmentView.binding.progressBar;
                        long elapsed = progressBar.elapsedTime;
                        // Adds the time since the bar last started to what had already
                        // accumulated; for example, startTime 10000, now 12500 and a previous
                        // elapsedTime of 1500 give 4000.
                        progressBar.elapsedTime = SystemClock.elapsedRealtime() - progressBar.startTime + elapsed;
                        Animator animator = progressBar.animator;
                        // The animation is ended only if it was started.
                        if (animator.isStarted()) {
                            animator.end();
                        }
                    } else {
                        attachmentView.startPlayback();
                    }
                } else if (attachmentView.playRequested) {
                    attachmentView.playRequested = false;
                } else {
                    // The flag is set before preparePlayer runs.
                    attachmentView.playRequested = true;
                    attachmentView.preparePlayer();
                }
                // Runs after every branch, so the view's state is refreshed whether playback
                // paused, started, was requested or was cancelled.
                attachmentView.refreshState();
                return;
            }
            case 14: {
                Intrinsics.checkNotNull(view);
                android.support.v4.media.session.g_2.g(view);
                ChooseThemeFragment fragment = (ChooseThemeFragment) target;
                ChoosePagerAdapter choosePagerAdapter = fragment.choosePagerAdapter;
                // Kotlin lateinit check: an unset adapter throws
                // UninitializedPropertyAccessException naming the property, so the throw null
                // after it is never reached.
                if (choosePagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("choosePagerAdapter");
                    throw null;
                }
                ArrayList themes = choosePagerAdapter.themes;
                ContactsBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The theme is the adapter entry at the pager's current index, so the themes list
                // and the pager pages must stay in the same order.
                String value = ((ThemeItem) themes.get(((ViewPager) binding.pager).getCurrentItem())).name;
                Bundle bundle = new Bundle();
                bundle.putString("theme_name", value);
                int analyticsMode = Analytics.mode;
                Context context = fragment.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The apply event is logged with theme_name before any ad decision, so it is
                // recorded on both the ad path and the direct path.
                CommonHelpers.logEvent(context, "action_apply_theme_choose", bundle);
                // An exception thrown from emitting to themeSubject is printed and swallowed, so
                // the apply flow continues.
                try {
                    fragment.themeSubject.onNext(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                InterstitialAd interstitialAd = fragment.interstitialAd;
                // The ad path needs a loaded interstitial and an attached activity; without
                // either, the code falls through to applyTheme.
                if (interstitialAd != null && interstitialAd.isLoaded() && fragment.getActivity() != null) {
                    RemoteConfigManager remoteConfig = fragment.getRemoteConfigManager();
                    try {
                        showInterstitial = remoteConfig.getRemoteConfig().getBoolean("key_is_show_inter_apply_theme");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With the remote flag true and interstitialSkipped false, the ad is shown
                    // with an AdCallback carrying the fragment and theme name, and the method
                    // returns without calling applyTheme itself.
                    if (showInterstitial && !fragment.interstitialSkipped) {
                        ConsentManager consentManager = ConsentManager.getInstance();
                        Activity activity = fragment.getActivity();
                        Intrinsics.checkNotNull(activity);
                        consentManager.show(fragment.interstitialAd, activity, new AdCallback(5, fragment, value), "choose_theme");
                        return;
                    }
                }
                // Reached when there is no loaded ad or activity, the remote flag is false, or
                // interstitialSkipped is true.
                fragment.applyTheme(value);
                return;
            }
            case 15: {
                int stability = DetailStickerActivitySea.STABILITY;
                Intrinsics.checkNotNull(view);
                android.support.v4.media.session.g_2.g(view);
                DetailStickerActivitySea stickerActivity = (DetailStickerActivitySea) target;
                Boolean clicked = Boolean.TRUE;
                // Emits Boolean.TRUE into stickerActions; whatever subscribes decides what it
                // triggers.
                stickerActivity.stickerActions.onNext(clicked);
                return;
            }
            case 16: {
                int stability = TorbeZoActivitySea.STABILITY;
                Intrinsics.checkNotNull(view);
                android.support.v4.media.session.g_2.g(view);
                TorbeZoActivitySea themeActivity = (TorbeZoActivitySea) target;
                AdsAction action = AdsAction.ADS_ACTION_DOWNLOAD_THEME;
                // Emits ADS_ACTION_DOWNLOAD_THEME into the activity's adsActions.
                themeActivity.adsActions.onNext(action);
                return;
            }
            case 17: {
                int stability = NorleVexActivitySea.STABILITY;
                NorleVexActivitySea emojiActivity = (NorleVexActivitySea) target;
                // Passes the activity itself along with the tagEmoji held by its view model.
                emojiActivity.loadNorleVex(emojiActivity, ((NorleVexViewModel) emojiActivity.viewModel.getValue()).tagEmoji);
                return;
            }
            case 18: {
                int stability = DetailedChipViewSea.STABILITY;
                ((DetailedChipViewSea) target).onRemoveClick();
                return;
            }
            case 19: {
                MyThemeFragment fragment = (MyThemeFragment) target;
                MyThemeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The current pager page picks the destination: 0 opens ThemeStoreActivitySea, 1
                // opens EvbeRenActivitySea, 2 opens NorleVexActivitySea for result with tag "top"
                // and request code 134, and any other page does nothing.
                int currentItem = ((ViewPager) binding.viewPager).getCurrentItem();
                if (currentItem != 0) {
                    if (currentItem != 1) {
                        if (currentItem == 2) {
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                Intent intent = new Intent(activity, NorleVexActivitySea.class);
                                intent.putExtra("key_tag_emoji", "top");
                                // Runs now if the fragment is attached, otherwise once it attaches
                                fragment.startActivityForResult(intent, 134);
                            }
                        }
                    } else {
                        // fragment.getActivity() may be null here if the fragment is detached, unlike the
                        // emoji branch which checks first.
                        fragment.startActivity(new Intent(fragment.getActivity(), EvbeRenActivitySea.class));
                    }
                } else {
                    fragment.startActivity(new Intent(fragment.getActivity(), ThemeStoreActivitySea.class));
                }
                return;
            }
            case 20:
                ((EvbeRenFragment) target).loadStickers();
                return;
            default: {
                // Default branch: the target must be a ChatViewHolder whose binding.chatView is a
                // ChatViewSeaSea.
                ChatViewSeaSea chatView = (ChatViewSeaSea) ((ChatViewHolder) (BaseViewHolder) target).binding.chatView;
                // The drawer's isPlaying flag chooses the action: when false the bubble's audio
                // starts, and when true the shared player is stopped.
                if (!chatView.getChatDrawSea().isPlaying) {
                    ChatBubbleDrawer chatDrawSea = chatView.getChatDrawSea();
                    Uri uri = chatDrawSea.audioUri;
                    // Without an audioUri, nothing plays, isPlaying stays false and only the
                    // invalidate callback runs.
                    if (uri != null) {
                        AudioPlayer audioPlayer = AudioPlayerHolder.player;
                        BubblePlaybackDone callback = new BubblePlaybackDone(chatDrawSea);
                        Context context = chatDrawSea.context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        // When the shared player's state is anything other than -1, it is stopped
                        // first, so this bubble's audio replaces whatever the player held.
                        if (audioPlayer.state == -1) {
                            audioPlayer.play(context, uri, callback);
                        } else {
                            audioPlayer.stop();
                            audioPlayer.play(context, uri, callback);
                        }
                        // Set only when a uri was present and play was called.
                        chatDrawSea.isPlaying = true;
                    }
                    chatDrawSea.invalidateCallback.run();
                } else {
                    ChatBubbleDrawer chatDrawSea = chatView.getChatDrawSea();
                    chatDrawSea.isPlaying = false;
                    // AudioPlayerHolder.player is a single static player, so this stop ends
                    // whatever it is playing.
                    AudioPlayerHolder.player.stop();
                    // Runs in both branches after isPlaying has been updated.
                    chatDrawSea.invalidateCallback.run();
                }
                return;
            }
        }
    }
}
