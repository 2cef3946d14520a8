/*
 * Runs the store home screen. onCreateView inflates a layout, checks every required child view,
 * keeps them in a ChatScreenBinding, applies ThemeColors to them, and gives the host a
 * ComposeView. loadContent asks the presenter's StickerRepository for banners, sticker packs and
 * tagged themes. Each block is served from cache when present and otherwise fetched over the
 * network, and every result goes to a StateForwarder built around the presenter. render takes a
 * StoreState and sets view visibility, adapter contents and badges. Taps reach openSection, which
 * may pass through an interstitial ad before navigateTo starts the chosen screen. Every
 * view-touching method needs binding to be set first.
 */
package app.store;

import app.inject.AppComponent;

import ads.ConsentManager;
import admanager.LoadCallback;


import app.viewhost.BackgroundContract;
import app.viewhost.BaseFragment;
import base.BaseListAdapter;
import app.viewhost.Presenter;

import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import app.helpers.CommonHelpers;

import app.ui.ComposeNavigator;



import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.ViewTools;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import insets.InsetsListener;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrifen.formessenger.messages.commonsea.SEApplication;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.featuresea.settingsea.background.BackgroundActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.bubblesea.BubbleActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.fontsea.FontActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.stickersea.EvbeRenActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.themesea.ThemeStoreActivitySea;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.data2.StickerListObserver;
import app.data2.StickerRepository;

import interstitial.InterstitialCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.listeners.ClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import handlers.Callback;

import app.ads.core.InterstitialAd;
import app.chat.ChatListAdapter;
import presentation.StorePresenter;
import app.ui.binding.ChatScreenBinding;
import app.ui.recycler.BannerPagerAdapter;

import pa.AnalyticsTracker;


import network.SeaRetrofitClient;
import network.StoreApi;
import app.sticker.model.BannerItem;
import app.sticker.model.StickerItem;
import app.sticker.model.TagSticker;
import responses.BannerListResponse;
import responses.StickerPackListResponse;
import config.RemoteConfigManager;

import scroll.AutoScrollTask;
import delayed.DelayedTask;
import billing.PremiumManager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicatorHelper;
import paging.PageChangeListener;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment implementing BackgroundContract. Its final collaborators are all filled in the
 * constructor. binding, interstitialAd and the three selected fields start null and are filled
 * later. The two Handlers used here both run on the main looper, so the posted tasks and the
 * network results observed with AndroidSchedulers.mainThread share one thread.
 */
public final class StoreHomeFragment extends BaseFragment
        implements BackgroundContract {

    /**
     * Created with new in the constructor and never reassigned, so the null checks on it in this
     * class cannot fire. loadContent reads its repository, compositeDisposable and remoteConfig
     * fields directly instead of going through methods.
     */
    public final StorePresenter presenter;
    /**
     * Null until onCreateView has found every required child view. Each method that touches views
     * calls Intrinsics.checkNotNull on it first, so calling loadContent, render, setupThemeList or
     * updateSuggestVisibility earlier throws.
     */
    public ChatScreenBinding binding;

    /**
     * Set by render to true when the state reports ads removed or premium. While true,
     * showInterstitialAd does nothing, openSection navigates at once, and render trims the sticker
     * placeholder instead of running the ad logic.
     */
    public boolean isBusy;
    /**
     * These three are read by navigateTo for ordinals 4, 5 and 3. When the matching field is null,
     * that case launches nothing and logs nothing.
     */
    public StickerItem selectedSticker;
    public BannerItem selectedEmojiTag;
    public TagSticker selectedTheme;

    public final ComposeNavigator navigator;
    public final Context context;
    public final ThemeColors colors;
    public final AnalyticsTracker prefs;
    /**
     * Starts null. showInterstitialAd acts only while it is null, and openSection offers it to
     * ConsentManager only when isLoaded reports true.
     */
    public InterstitialAd interstitialAd;
    /**
     * Pager adapter for the banner carousel. render clears and refills its items list in place and
     * calls refresh, so the pager keeps the single adapter that onCreateView gives it.
     */
    public final BannerPagerAdapter suggestPagerAdapter;
    /**
     * Main-looper handler that carries only the banner auto-scroll task. onDestroyView removes
     * that task from it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ChatListAdapter themeAdapter;
    public final ChatListAdapter stickerAdapter;
    /**
     * Built with this fragment and mode 11. onCreateView posts it 5000 ms after the view is built.
     */
    public final AutoScrollTask autoScrollTask = new AutoScrollTask(this, 11);
    /**
     * Stays true until render sees a state whose three loaded flags are all false. Until then, a
     * state that has content does not trim the sticker placeholder in the content branch of
     * render.
     */
    public boolean firstLoad = true;

    /**
     * Pulls every collaborator from the AppComponent singleton, so the component must be ready
     * before this fragment is instantiated. Several providers are queried again for each argument
     * instead of reusing the fields just fetched, so whether the adapters and presenter share one
     * object with those fields depends on each provider. The sticker adapter is created with mode
     * 1 and the theme adapter with mode 0.
     */
    public StoreHomeFragment() {
        AppComponent component = AppComponent.instance();
        remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
        context = (Context) component.contextProvider.get();
        navigator = (ComposeNavigator) component.navigatorProvider.get();
        // loadContent later casts the presenter's repository to StickerRepository without a check,
        // so storeRepository() must supply that type or loading throws ClassCastException.
        presenter = new StorePresenter(component.storeRepository(), (ComposeNavigator) component.navigatorProvider.get(),
                component.storeSettings(), (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        colors = (ThemeColors) component.themeColorsProvider.get();
        prefs = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        stickerAdapter = new ChatListAdapter((Context) component.contextProvider.get(), (ThemeColors) component.themeColorsProvider.get(), 1);
        themeAdapter = new ChatListAdapter((Context) component.contextProvider.get(), (ThemeColors) component.themeColorsProvider.get(), 0);
        suggestPagerAdapter = new BannerPagerAdapter((Context) component.contextProvider.get());
    }

    /**
     * Gives the base fragment the presenter as the generic Presenter type.
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null after
     * it is never reached.
     */
    @Override
    public final Presenter getPresenter() {
        StorePresenter viewModel =
                this.presenter;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return viewModel;
    }

    /**
     * Returns the injected ThemeColors. It throws UninitializedPropertyAccessException only if the
     * provider returned null. onCreateView calls it once for every colour it applies.
     */
    public final ThemeColors getColors() {
        ThemeColors themeColors = this.colors;
        if (themeColors != null) return themeColors;
        Intrinsics.throwUninitializedPropertyAccessException("colors");
        throw null;
    }

    /**
     * Application context from the component. It is used for the network check, analytics events
     * and the sticker row's layout manager. Unlike getHostContext, it does not depend on the
     * fragment being attached.
     */
    public final Context getAppContext() {
        Context context = this.context;
        if (context != null) return context;
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    /** The activity the screen is attached to, or null. */
    public final android.app.Activity getHostActivity() {
        return getActivity();
    }

    /** The activity the screen is attached to, as a context, or null. */
    public final Context getHostContext() {
        return getActivity();
    }

    /** Leaves the store: finishes the host activity, when there is one. */
    public final void navigateBack() {
        android.app.Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Navigator used by navigateTo for every launch except the theme detail case. It throws only
     * if the provider returned null.
     */
    public final ComposeNavigator getNavigator() {
        ComposeNavigator composeNavigator = this.navigator;
        if (composeNavigator != null) return composeNavigator;
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    /**
     * Holder of the moreThemeBadge and moreStickerBadge values that gate the two badge views in
     * updateSuggestVisibility.
     */
    public final AnalyticsTracker getPrefs() {
        AnalyticsTracker analyticsTracker = this.prefs;
        if (analyticsTracker != null) return analyticsTracker;
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    /**
     * Used by render, removeDetailPlaceholder and onCreateView. The exception message names the
     * property stickerModelAdapterSea.
     */
    public final ChatListAdapter getStickerAdapter() {
        ChatListAdapter chatListAdapter = this.stickerAdapter;
        if (chatListAdapter != null) return chatListAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("stickerModelAdapterSea");
        throw null;
    }

    /**
     * First puts the screen into its loading look. Online, it then starts all three content
     * blocks: cached data is forwarded synchronously, and otherwise a request runs with a 30
     * second timeout on the io scheduler and is observed on the main thread. Offline, it only
     * posts a delayed task. Each forwarder gets its own mode: 2 for banners, 3 for stickers and 4
     * for themes.
     */
    public final void loadContent() {
        // Network availability is read once, up front. The visibility changes below run whichever
        // way it turns out.
        boolean zE = CommonHelpers.isNetworkAvailable(getAppContext());
        ChatScreenBinding chatScreenBinding = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding);
        // emptyGroup, loadingBar and mediaGroup are set visible and bottomBar is set hidden before
        // any request starts. updateSuggestVisibility at the end of the online path reads
        // mediaGroup's visibility, so it sees the value set here.
        ViewTools.setVisible(chatScreenBinding.emptyGroup, true);
        ChatScreenBinding chatScreenBinding2 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding2);
        ViewTools.setVisible(chatScreenBinding2.loadingBar, true);
        ChatScreenBinding chatScreenBinding3 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding3);
        ViewTools.setVisible(chatScreenBinding3.mediaGroup, true);
        ChatScreenBinding chatScreenBinding4 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding4);
        LinearLayout linearLayout = (LinearLayout) chatScreenBinding4.bottomBar;
        ViewTools.setVisible(linearLayout, false);
        if (zE) {
            StorePresenter viewModel = this.presenter;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            // Unchecked cast. A repository of another type throws ClassCastException here, before
            // any request.
            StickerRepository stickerRepository =
                    (StickerRepository) viewModel.repository;
            // i is the mode of the banner forwarder. It is also reused further down as the mode of
            // the sticker network observer.
            final int i = 2;
            StateForwarder stateForwarder = new StateForwarder(viewModel, i);
            // getClass() is called only for its side effect: a null repository throws
            // NullPointerException here, before any work starts.
            stickerRepository.getClass();
            CompositeDisposable compositeDisposable = (CompositeDisposable) viewModel.compositeDisposable;
            // Throws if the presenter has no CompositeDisposable, so no request is fired without
            // one to pass to the observers.
            Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
            // Cache lookup under the fixed key banners. A hit skips both the remote config read
            // and the network.
            BannerListResponse bannerListResponse = (BannerListResponse) stickerRepository.bannerCache.get("banners");
            SeaRetrofitClient seaRetrofitClient = stickerRepository.client;
            if (bannerListResponse == null) {
                RemoteConfigManager remoteConfigManager = stickerRepository.remoteConfig;
                remoteConfigManager.getClass();
                String str = null;
                try {
                    // If the remote config read throws, the built-in comma-separated id list is
                    // used instead. A call that returns normally uses whatever string it returns.
                    str = remoteConfigManager.getRemoteConfig().getString("key_banner_suggest_store");
                } catch (Exception e) {
                    e.printStackTrace();
                    str = "8,7,2,6,3,5";
                }
                StoreApi storeApi = seaRetrofitClient.getApi();
                // Raw HashMap holding a single query entry, idBanners, set to the comma-separated
                // id list.
                HashMap map = new HashMap();
                map.put("idBanners", str);
                final int i2 = 0;
                // The result goes to a StickerListObserver with mode 0, which also receives the
                // presenter's CompositeDisposable, the repository and the banner forwarder.
                // timeout turns a request with no response in 30000 ms into a TimeoutException
                // delivered to that observer.
                storeApi.getBanners(map).timeout(30000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StickerListObserver(compositeDisposable, stickerRepository, stateForwarder, i2));
            } else {
                // Cache hit: the cached list is forwarded at once on the calling thread, with no
                // request.
                stateForwarder.onResult(bannerListResponse.getData());
            }
            final int i3 = 3;
            StateForwarder stateForwarder2 = new StateForwarder(viewModel, i3);
            // Sticker packs use a separate cache under the key all.
            StickerPackListResponse stickerPackListResponse = (StickerPackListResponse) stickerRepository.stickerCache.get("all");
            if (stickerPackListResponse == null) {
                // Same request pattern as the banners, but with the observer mode i, which is 2,
                // and the sticker forwarder.
                seaRetrofitClient.getApi().getStickers().timeout(30000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StickerListObserver(compositeDisposable, stickerRepository, stateForwarder2, i));
            } else {
                // Cache hit: only the first seven packs are forwarded. With 12 cached packs,
                // min(7, 12) gives subList(0, 7). With 4 packs it gives subList(0, 4), and an
                // empty list forwards an empty list. subList is a view of the cached list, so the
                // elements are copied into a new ArrayList first.
                ArrayList arrayList = new ArrayList();
                List stickerPacks = stickerPackListResponse.getData();
                arrayList.addAll(stickerPacks.subList(0, Math.min(7, stickerPacks.size())));
                stateForwarder2.onResult(arrayList);
            }
            // The theme tag comes from the presenter's own remote config manager, not the
            // repository's. If the read throws, it falls back to top.
            RemoteConfigManager remoteConfigManager2 = (RemoteConfigManager) viewModel.remoteConfig;
            remoteConfigManager2.getClass();
            String str2 = null;
            try {
                str2 = remoteConfigManager2.getRemoteConfig().getString("key_tag_theme_suggest_store");
            } catch (Exception e2) {
                e2.printStackTrace();
                str2 = "top";
            }
            // Themes go through the repository's static loader with forwarder mode 4. This method
            // makes no cache check for them.
            StickerRepository.loadThemesByTag(stickerRepository, str2, compositeDisposable, new StateForwarder(viewModel, 4));
            // Each call installs a new layout manager and click listener on the theme grid.
            // Calling it again, as onCreateView also does after loadContent returns, simply
            // replaces them.
            setupThemeList();
            updateSuggestVisibility();
            // The early return keeps the offline branch below from running while online.
            return;
        }
        // Offline: DelayedTask(this, 10) is posted after 2000 ms on a new main-looper Handler.
        // This is not the handler field, so onDestroyView's removeCallbacks does not affect it.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 10), 2000L);
    }

    /**
     * Starts the screen for a section chosen only by its ordinal, 0 to 8, so reordering
     * StoreSection constants changes what each tap opens. Any other ordinal does nothing. Ordinals
     * 3, 4 and 5 depend on selectedTheme, selectedSticker and selectedEmojiTag.
     */
    public final void navigateTo(StoreSection section) {
        switch (section.ordinal()) {
            // Ordinals 0 to 2 open a settings screen through the navigator with no extras, then
            // log one plain event using the navigator's context.
            case 0:
                ComposeNavigator navigator2 = getNavigator();
                navigator2.launch(new Intent(navigator2.context, BubbleActivitySea.class));
                CommonHelpers.logEvent(navigator2.context, "action_show_bubble");
                break;
            case 1:
                ComposeNavigator navigator3 = getNavigator();
                navigator3.launch(new Intent(navigator3.context, FontActivitySea.class));
                CommonHelpers.logEvent(navigator3.context, "action_show_font");
                break;
            case 2:
                ComposeNavigator navigator = getNavigator();
                navigator.launch(new Intent(navigator.context, BackgroundActivity.class));
                CommonHelpers.logEvent(navigator.context, "action_show_background");
                break;
            case 3:
                // Unlike the other cases, this one builds the intent with the host activity and
                // starts it from the fragment itself, so it expects the fragment to be attached.
                TagSticker themeModel = this.selectedTheme;
                if (themeModel != null) {
                    Intent intent3 = new Intent(getHostActivity(), TorbeZoActivitySea.class);
                    // The whole TagSticker goes in as an extra under theme_model_detail, so it
                    // must be a type that putExtra accepts.
                    intent3.putExtra("theme_model_detail", themeModel);
                    startActivity(intent3);
                    // This case logs only the parameterised event, carrying the theme name. It
                    // logs no plain event.
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("theme_name", themeModel.getName());
                    CommonHelpers.logEventWithParams(
                            getAppContext(), "action_click_theme_detail_store", bundle3);
                    break;
                }
                break;
            case 4:
                StickerItem stickerModel = this.selectedSticker;
                if (stickerModel != null) {
                    // The sticker detail screen gets the StickerItem under sticker_model_detail.
                    // Two events are logged: a plain one through the navigator's context and a
                    // parameterised one with the sticker name through the app context.
                    ComposeNavigator navigator5 = getNavigator();
                    Intent intent2 = new Intent(navigator5.context, DetailStickerActivitySea.class);
                    intent2.putExtra("sticker_model_detail", stickerModel);
                    navigator5.launch(intent2);
                    CommonHelpers.logEvent(navigator5.context, "action_show_sticker_detail");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("sticker_name", stickerModel.getName());
                    CommonHelpers.logEventWithParams(
                            getAppContext(), "action_click_sticker_detail_store", bundle2);
                    break;
                }
                break;
            case 5:
                BannerItem tagEmoji = this.selectedEmojiTag;
                if (tagEmoji != null) {
                    ComposeNavigator navigator4 = getNavigator();
                    // keySuggest is both the extra handed to the emoji screen and the logged
                    // emoji_name. checkNotNullParameter throws on a null value before anything is
                    // launched.
                    String typeEmoji = tagEmoji.getKeySuggest();
                    Intrinsics.checkNotNullParameter(typeEmoji, "tag");
                    Intent intent = new Intent(navigator4.context, NorleVexActivitySea.class);
                    intent.putExtra("key_tag_emoji", typeEmoji);
                    navigator4.launch(intent);
                    CommonHelpers.logEvent(navigator4.context, "action_show_store_emoji");
                    Bundle bundle = new Bundle();
                    bundle.putString("emoji_name", tagEmoji.getKeySuggest());
                    CommonHelpers.logEventWithParams(
                            getAppContext(), "action_click_emoji_detail_store", bundle);
                    break;
                }
                break;
            case 6:
                // Ordinals 6 and 7 open list screens through the navigator and log nothing.
                ComposeNavigator navigator6 = getNavigator();
                navigator6.launch(new Intent(navigator6.context, EvbeRenActivitySea.class));
                break;
            case 7:
                ComposeNavigator navigator7 = getNavigator();
                navigator7.launch(new Intent(navigator7.context, ThemeStoreActivitySea.class));
                break;
            case 8:
                // Ordinal 8 starts no activity. It asks the navigator to open tab 0 and then logs
                // an event.
                getNavigator().openTab(0L);
                CommonHelpers.logEvent(getAppContext(), "action_click_my_theme_store");
                break;
            default:
                break;
        }
    }

    /**
     * Decides whether a tap goes through an interstitial or straight to navigateTo. Only one
     * branch does not navigate here: the ad exists, isLoaded is true and key_is_show_inter_store
     * is on. Then ConsentManager.show gets the section wrapped in LoadCallback(4, this, section).
     * Example: a premium user has isBusy true and navigates at once. A free user with a loaded ad
     * and the flag on goes through ConsentManager.show.
     */
    public final void openSection(StoreSection section) {
        if (isBusy) {
            // With isBusy true, showInterstitialAd returns without effect, so this branch amounts
            // to navigating immediately.
            showInterstitialAd();
            navigateTo(section);
        } else {
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd == null) {
                // No ad object yet. showInterstitialAd gets its chance to act, since it acts only
                // while interstitialAd is null, and the section opens without waiting.
                showInterstitialAd();
                navigateTo(section);
            } else if (interstitialAd.isLoaded()) {
                RemoteConfigManager remoteConfigManagerG = getRemoteConfigManager();
                // Defaults to true, so a remote config read that throws still leads to showing the
                // loaded ad.
                boolean zB = true;
                try {
                    zB = remoteConfigManagerG.getRemoteConfig().getBoolean("key_is_show_inter_store");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (zB) {
                    SEApplication.Companion.getInstance();
                    ConsentManager consentManagerC = ConsentManager.getInstance();
                    Activity activityH = getHostActivity();
                    // Throws if the fragment is detached, because show receives the host activity.
                    Intrinsics.checkNotNull(activityH);
                    consentManagerC.show(this.interstitialAd, activityH, new LoadCallback(4, this, section), "store_messenger");
                } else {
                    showInterstitialAd();
                    navigateTo(section);
                }
            } else {
                // The ad exists but is not loaded. showInterstitialAd returns at once because
                // interstitialAd is non-null, so this just navigates without an ad.
                showInterstitialAd();
                navigateTo(section);
            }
        }
        SEApplication.Companion.getInstance();
    }

    // Removes the item at position 1 unless it is a sticker.
    public final void removeDetailPlaceholder() {
        // Lists of two items or fewer are left untouched. Example: [A, X, B] with X not a
        // StickerItem becomes [A, B]. [A, S, B] with S a StickerItem stays as it is, and so does
        // any two-item list. Only slot 1 is checked, so [A, X, Y, B] needs two calls to reach [A,
        // B].
        if (getStickerAdapter().items.size() <= 2
                || (getStickerAdapter().items.get(1) instanceof StickerItem)) {
            return;
        }
        // A new list is built and passed to setItems instead of editing the adapter's own list in
        // place.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(getStickerAdapter().items);
        arrayList.remove(1);
        getStickerAdapter().setItems(arrayList);
    }

    /**
     * Applies a StoreState to the views, in this order: section visibility from which lists are
     * non-empty, the loading layout from the three loaded flags, adapter contents, the premium
     * button, the ad or placeholder step, and last the badges. Any other state type throws
     * ClassCastException on the cast.
     */
    @Override
    public final void render(Object viewState) {
        StoreState state = (StoreState) viewState;
        ChatScreenBinding chatScreenBinding = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding);
        ViewPager viewPager = (ViewPager) chatScreenBinding.pager;
        // The banner pager follows the banner list. The theme header group and grid follow the
        // theme list. The sticker row follows the sticker list.
        ViewTools.setVisible(viewPager, !state.banners.isEmpty());
        ChatScreenBinding chatScreenBinding2 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding2);
        Group groupReplyGroup = chatScreenBinding2.replyGroup;
        ViewTools.setVisible(groupReplyGroup, !state.themes.isEmpty());
        ChatScreenBinding chatScreenBinding3 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding3);
        RecyclerView recyclerView = chatScreenBinding3.quickReplyList;
        ViewTools.setVisible(recyclerView, !state.themes.isEmpty());
        ChatScreenBinding chatScreenBinding4 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding4);
        RecyclerView recyclerView2 = chatScreenBinding4.messageList;
        ViewTools.setVisible(recyclerView2, !state.stickers.isEmpty());
        // Set before the ad and placeholder decisions at the end of this method, so those use this
        // state's value.
        this.isBusy = state.adsRemoved || state.premium;
        // Any content hides bottomBar. Once firstLoad is false, the placeholder trim here acts on
        // the adapter's current list, which is the previous state's stickers, because setItems for
        // this state comes further down.
        if (!state.stickers.isEmpty()
                || !state.banners.isEmpty()
                || !state.themes.isEmpty()) {
            ChatScreenBinding chatScreenBinding5 = this.binding;
            Intrinsics.checkNotNull(chatScreenBinding5);
            LinearLayout linearLayout = (LinearLayout) chatScreenBinding5.bottomBar;
            ViewTools.setVisible(linearLayout, false);
            if (!this.firstLoad) {
                removeDetailPlaceholder();
            }
        }
        // When all three loaded flags are false, the screen leaves its loading look: firstLoad is
        // cleared, bottomBar is shown, and the loading bar, empty group and media group are
        // hidden. Hiding mediaGroup here also turns off the theme badge in
        // updateSuggestVisibility.
        if (!state.bannersLoaded && !state.stickersLoaded && !state.themesLoaded) {
            this.firstLoad = false;
            removeDetailPlaceholder();
            ChatScreenBinding chatScreenBinding6 = this.binding;
            Intrinsics.checkNotNull(chatScreenBinding6);
            LinearLayout linearLayout2 = (LinearLayout) chatScreenBinding6.bottomBar;
            ViewTools.setVisible(linearLayout2, true);
            ChatScreenBinding chatScreenBinding7 = this.binding;
            Intrinsics.checkNotNull(chatScreenBinding7);
            ViewTools.setVisible(chatScreenBinding7.loadingBar, false);
            ChatScreenBinding chatScreenBinding8 = this.binding;
            Intrinsics.checkNotNull(chatScreenBinding8);
            ViewTools.setVisible(chatScreenBinding8.emptyGroup, false);
            ChatScreenBinding chatScreenBinding9 = this.binding;
            Intrinsics.checkNotNull(chatScreenBinding9);
            ViewTools.setVisible(chatScreenBinding9.mediaGroup, false);
        }
        // The sticker and theme adapters receive the state's lists directly through setItems.
        BaseListAdapter stickerAdapter = getStickerAdapter();
        stickerAdapter.setItems(state.stickers);
        BaseListAdapter baseAdapter = this.themeAdapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterTheme");
            throw null;
        }
        baseAdapter.setItems(state.themes);
        BannerPagerAdapter bannerPagerAdapter = this.suggestPagerAdapter;
        if (bannerPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suggestPagerAdapter");
            throw null;
        }
        // The banner adapter's own list is cleared, refilled in place, and then refreshed. An
        // empty banner list leaves the pager with no pages, and the pager was already hidden
        // above.
        ArrayList arrayList = bannerPagerAdapter.items;
        arrayList.clear();
        arrayList.addAll(state.banners);
        bannerPagerAdapter.refresh();
        // The loading bar is hidden as soon as either banners or stickers have content. Themes
        // alone do not hide it.
        if (!state.banners.isEmpty()) {
            ChatScreenBinding chatScreenBinding10 = this.binding;
            Intrinsics.checkNotNull(chatScreenBinding10);
            ViewTools.setVisible(chatScreenBinding10.loadingBar, false);
        }
        if (!state.stickers.isEmpty()) {
            ChatScreenBinding chatScreenBinding11 = this.binding;
            Intrinsics.checkNotNull(chatScreenBinding11);
            ViewTools.setVisible(chatScreenBinding11.loadingBar, false);
        }
        ChatScreenBinding chatScreenBinding12 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding12);
        // The attach button shows only when neither the state nor PremiumManager reports premium.
        // Ads removed alone does not hide it.
        ViewTools.setVisible(
                chatScreenBinding12.attachButton,
                (state.premium || PremiumManager.getInstance().isPremium()) ? false : true);
        // For non-busy users, every render runs the ad logic. For busy users the placeholder is
        // trimmed instead, and this runs after setItems, so it acts on this state's stickers.
        if (!this.isBusy) {
            showInterstitialAd();
        } else {
            removeDetailPlaceholder();
        }
        // Runs last because it reads the mediaGroup and replyGroup visibility that may have
        // changed above.
        updateSuggestVisibility();
    }

    /**
     * Attaches the theme adapter to the theme grid, sets the column count from an integer resource
     * and installs the adapter's click listener. Needs binding and throws without it.
     */
    public final void setupThemeList() {
        Resources resources;
        ChatScreenBinding chatScreenBinding = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding);
        BaseListAdapter baseAdapter = this.themeAdapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterTheme");
            throw null;
        }
        chatScreenBinding.quickReplyList.setAdapter(baseAdapter);
        Context contextH = getHostActivity();
        // The column count comes from an integer resource read through the host activity. While
        // the fragment is detached, it falls back to 3 columns.
        int integer = (contextH == null || (resources = contextH.getResources()) == null) ? 3 : resources.getInteger(2131427408);
        ChatScreenBinding chatScreenBinding2 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding2);
        // The grid's layout manager also uses the host activity as its context, which is null
        // while detached.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostActivity(), integer);
        chatScreenBinding2.quickReplyList.setLayoutManager(gridLayoutManager);
        ChatScreenBinding chatScreenBinding3 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding3);
        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's contents do not
        // change the list's own size.
        chatScreenBinding3.quickReplyList.setHasFixedSize(true);
        BaseListAdapter baseAdapter2 = this.themeAdapter;
        if (baseAdapter2 != null) {
            // Theme taps go to ClickListener with mode 15, which holds this fragment. It is stored
            // in the adapter's selection field.
            baseAdapter2.selection = new ClickListener(this, 15);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterTheme");
            throw null;
        }
    }

    /**
     * Acts only when no ad object exists yet, the remote flag is on or could not be read, and the
     * user is not busy. In that case it runs InterstitialCallback(this, 10) at once if the
     * application reports ads initialized. Otherwise it stores the callback as the application's
     * onAdsInitialized, replacing any callback stored there before. Every other combination
     * returns without effect.
     */
    public final void showInterstitialAd() {
        if (this.interstitialAd != null) {
            return;
        }
        RemoteConfigManager remoteConfigManagerG = getRemoteConfigManager();
        // Defaults to true when the remote config read throws.
        boolean zB = true;
        try {
            zB = remoteConfigManagerG.getRemoteConfig().getBoolean("key_is_show_inter_store");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (zB) {
            if (this.isBusy) {
                return;
            }
            SEApplication sEApplicationE = SEApplication.Companion.getInstance();
            InterstitialCallback interstitialCallback = new InterstitialCallback(this, 10);
            if (sEApplicationE.isAdsInitialized) {
                interstitialCallback.invoke();
            } else {
                sEApplicationE.onAdsInitialized = interstitialCallback;
            }
        }
    }

    /**
     * Each of the two badge views shows only when suggestions are enabled remotely, its section
     * group is visible and its stored flag is true. Example: mediaGroup visible, suggestions
     * enabled and moreThemeBadge false leaves the divider hidden.
     */
    public final void updateSuggestVisibility() {
        boolean zB = getRemoteConfigManager().isSuggestEnabled();
        ChatScreenBinding chatScreenBinding = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding);
        // A getVisibility() of 0 is View.VISIBLE. Both invisible and gone count as not visible.
        boolean z = chatScreenBinding.mediaGroup.getVisibility() == 0;
        ChatScreenBinding chatScreenBinding2 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding2);
        boolean z2 = chatScreenBinding2.replyGroup.getVisibility() == 0;
        ChatScreenBinding chatScreenBinding3 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding3);
        View view = chatScreenBinding3.divider;
        // The divider pairs mediaGroup with the theme badge flag, and the overlay below pairs
        // replyGroup with the sticker badge flag. The stored values are unboxed, so a null value
        // throws NullPointerException.
        ViewTools.setVisible(
                view,
                z && zB && ((Boolean) getPrefs().moreThemeBadge.get()).booleanValue());
        ChatScreenBinding chatScreenBinding4 = this.binding;
        Intrinsics.checkNotNull(chatScreenBinding4);
        View view2 = chatScreenBinding4.overlay;
        ViewTools.setVisible(
                view2,
                z2 && zB && ((Boolean) getPrefs().moreStickerBadge.get()).booleanValue());
    }

    /**
     * Binds the presenter to this fragment as its view.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.bind(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Inflates the layout, confirms that each required child view exists, builds the
     * ChatScreenBinding, applies theme colours, starts loading, then wires the banner pager,
     * sticker row, theme grid and click listeners. What it returns is a ComposeView, not the
     * inflated layout. The container must be non-null or checkNotNullParameter throws.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        BannerPagerAdapter bannerPagerAdapter = this.suggestPagerAdapter;
        View viewInflate = inflater.inflate(2131558725, container, false);
        // i always holds the id currently being looked up, so when a lookup returns null, the
        // exception at the end names that exact resource.
        int i = 2131361917;
        // Some lookups, like this first one, only confirm that a view exists. Their result is not
        // kept in the binding.
        if (
                (AppBarLayout) ViewBindings.findChildViewById(viewInflate, 2131361917) != null) {
            i = 2131361957;
            View viewN =
                    ViewBindings.findChildViewById(viewInflate, 2131361957);
            if (viewN != null) {
                i = 2131361958;
                View viewN2 =
                        ViewBindings.findChildViewById(viewInflate, 2131361958);
                if (viewN2 != null) {
                    i = 2131362055;
                    Group group =
                            (Group) ViewBindings.findChildViewById(viewInflate, 2131362055);
                    if (group != null) {
                        i = 2131362065;
                        Group group2 =
                                (Group) ViewBindings.findChildViewById(viewInflate, 2131362065);
                        if (group2 != null) {
                            i = 2131362067;
                            Group group3 =
                                    (Group) ViewBindings.findChildViewById(viewInflate, 2131362067);
                            if (group3 != null) {
                                i = 2131362325;
                                ImageView imageView =
                                        (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362325);
                                if (imageView != null) {
                                    i = 2131362327;
                                    if (
                                            (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362327) != null) {
                                        i = 2131362338;
                                        ImageView imageView2 =
                                                (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362338);
                                        if (imageView2 != null) {
                                            i = 2131362339;
                                            ImageView imageView3 =
                                                    (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362339);
                                            if (imageView3 != null) {
                                                i = 2131362346;
                                                ImageView imageView4 =
                                                        (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362346);
                                                if (imageView4 != null) {
                                                    i = 2131362419;
                                                    LinearLayout linearLayout =
                                                            (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362419);
                                                    if (linearLayout != null) {
                                                        i = 2131362437;
                                                        ProgressBar progressBar =
                                                                (ProgressBar) ViewBindings.findChildViewById(viewInflate, 2131362437);
                                                        if (progressBar != null) {
                                                            i = 2131362565;
                                                            WormDotsIndicator wormDotsIndicator =
                                                                    (WormDotsIndicator) ViewBindings.findChildViewById(viewInflate, 2131362565);
                                                            if (wormDotsIndicator != null) {
                                                                i = 2131362619;
                                                                RecyclerView recyclerView =
                                                                        (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362619);
                                                                if (recyclerView != null) {
                                                                    i = 2131362620;
                                                                    RecyclerView recyclerView2 =
                                                                            (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362620);
                                                                    if (recyclerView2 != null) {
                                                                        i = 2131362683;
                                                                        CoordinatorLayout coordinatorLayout =
                                                                                (CoordinatorLayout) ViewBindings.findChildViewById(viewInflate, 2131362683);
                                                                        if (coordinatorLayout != null) {
                                                                            i = 2131362883;
                                                                            LiteTextView liteTextView =
                                                                                    (LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362883);
                                                                            if (liteTextView != null) {
                                                                                i = 2131362891;
                                                                                LiteTextView liteTextView2 =
                                                                                        (LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362891);
                                                                                if (liteTextView2 != null) {
                                                                                    i = 2131362892;
                                                                                    LiteTextView liteTextView3 =
                                                                                            (LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362892);
                                                                                    if (liteTextView3 != null) {
                                                                                        i = 2131362944;
                                                                                        if (
                                                                                                ((LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362944)) != null) {
                                                                                            i = 2131362948;
                                                                                            if (
                                                                                                    ((LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362948)) != null) {
                                                                                                i = 2131362956;
                                                                                                LiteTextView liteTextView4 =
                                                                                                        (LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362956);
                                                                                                if (liteTextView4 != null) {
                                                                                                    i = 2131362957;
                                                                                                    LiteTextView liteTextView5 =
                                                                                                            (LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362957);
                                                                                                    if (liteTextView5 != null) {
                                                                                                        i = 2131362986;
                                                                                                        LiteTextView liteTextView6 =
                                                                                                                (LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362986);
                                                                                                        if (liteTextView6 != null) {
                                                                                                            i = 2131363023;
                                                                                                            View viewN3 = ViewBindings.findChildViewById(viewInflate, 2131363023);
                                                                                                            if (viewN3 != null) {
                                                                                                                i = 2131363038;
                                                                                                                View viewN4 = ViewBindings.findChildViewById(viewInflate, 2131363038);
                                                                                                                if (viewN4 != null) {
                                                                                                                    i = 2131363039;
                                                                                                                    View viewN5 = ViewBindings.findChildViewById(viewInflate, 2131363039);
                                                                                                                    if (viewN5 != null) {
                                                                                                                        i = 2131363046;
                                                                                                                        ViewPager viewPager =
                                                                                                                                (ViewPager) ViewBindings.findChildViewById(viewInflate, 2131363046);
                                                                                                                        if (viewPager != null) {
                                                                                                                            i = 2131363053;
                                                                                                                            View viewN6 =
                                                                                                                                    ViewBindings.findChildViewById(viewInflate, 2131363053);
                                                                                                                            if (viewN6 != null) {
                                                                                                                                // Reached only when every lookup succeeded. The
                                                                                                                                // argument order must match the ChatScreenBinding
                                                                                                                                // constructor: many arguments share a type, so a
                                                                                                                                // swap would still compile but bind the wrong views.
                                                                                                                                this.binding = new ChatScreenBinding(
                                                                                                                                        (ConstraintLayout) viewInflate,
                                                                                                                                        viewN,
                                                                                                                                        viewN2,
                                                                                                                                        group,
                                                                                                                                        group2,
                                                                                                                                        group3,
                                                                                                                                        imageView,
                                                                                                                                        imageView2,
                                                                                                                                        imageView3,
                                                                                                                                        imageView4,
                                                                                                                                        linearLayout,
                                                                                                                                        progressBar,
                                                                                                                                        wormDotsIndicator,
                                                                                                                                        recyclerView,
                                                                                                                                        recyclerView2,
                                                                                                                                        coordinatorLayout,
                                                                                                                                        liteTextView,
                                                                                                                                        liteTextView2,
                                                                                                                                        liteTextView3,
                                                                                                                                        liteTextView4,
                                                                                                                                        liteTextView5,
                                                                                                                                        liteTextView6,
                                                                                                                                        viewN3,
                                                                                                                                        viewN4,
                                                                                                                                        viewN5,
                                                                                                                                        viewPager,
                                                                                                                                        viewN6);
                                                                                                                                // Text colours and tints come from
                                                                                                                                // ThemeColors.getStrokeWidth, and the dots colours
                                                                                                                                // from getElevation and getOpacity. Each is called
                                                                                                                                // with null.
                                                                                                                                liteTextView.setTextColor(getColors().getStrokeWidth(null));
                                                                                                                                ChatScreenBinding chatScreenBinding = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding);
                                                                                                                                ImageView imageView7 = chatScreenBinding.micButton;
                                                                                                                                ThemeColors themeColors = getColors();
                                                                                                                                // The mic button's background comes from a
                                                                                                                                // ThemeCompose built on the same ThemeColors. Its
                                                                                                                                // tint is then set separately.
                                                                                                                                ViewTools.applyBackground(new ThemeCompose(themeColors, null).getBackgroundColor(), imageView7);
                                                                                                                                ChatScreenBinding chatScreenBinding2 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding2);
                                                                                                                                ViewTools.setTint(
                                                                                                                                        chatScreenBinding2.micButton,
                                                                                                                                        getColors().getStrokeWidth(null));
                                                                                                                                ChatScreenBinding chatScreenBinding3 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding3);
                                                                                                                                int iG = getColors().getStrokeWidth(null);
                                                                                                                                chatScreenBinding3.titleText.setTextColor(iG);
                                                                                                                                ChatScreenBinding chatScreenBinding4 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding4);
                                                                                                                                int iG2 = getColors().getStrokeWidth(null);
                                                                                                                                chatScreenBinding4.nameText.setTextColor(iG2);
                                                                                                                                ChatScreenBinding chatScreenBinding5 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding5);
                                                                                                                                int iG3 = getColors().getStrokeWidth(null);
                                                                                                                                chatScreenBinding5.countText.setTextColor(iG3);
                                                                                                                                ChatScreenBinding chatScreenBinding6 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding6);
                                                                                                                                int iG4 = getColors().getStrokeWidth(null);
                                                                                                                                chatScreenBinding6.timeText.setTextColor(iG4);
                                                                                                                                ChatScreenBinding chatScreenBinding7 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding7);
                                                                                                                                ViewTools.setTint(
                                                                                                                                        chatScreenBinding7.emojiButton,
                                                                                                                                        getColors().getStrokeWidth(null));
                                                                                                                                ChatScreenBinding chatScreenBinding8 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding8);
                                                                                                                                ViewTools.setTint(
                                                                                                                                        chatScreenBinding8.sendButton,
                                                                                                                                        getColors().getStrokeWidth(null));
                                                                                                                                ChatScreenBinding chatScreenBinding9 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding9);
                                                                                                                                int iG5 = getColors().getElevation(null);
                                                                                                                                // binding.shadow is cast to WormDotsIndicator, so
                                                                                                                                // the view stored in that slot must be the dots
                                                                                                                                // indicator or the cast throws.
                                                                                                                                WormDotsIndicator shadow = (WormDotsIndicator) chatScreenBinding9.shadow;
                                                                                                                                shadow.setStrokeDotsIndicatorColor(iG5);
                                                                                                                                ChatScreenBinding chatScreenBinding10 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding10);
                                                                                                                                int iG6 = getColors().getOpacity(null);
                                                                                                                                WormDotsIndicator shadow2 = (WormDotsIndicator) chatScreenBinding10.shadow;
                                                                                                                                shadow2.setDotIndicatorColor(iG6);
                                                                                                                                // loadContent needs the binding, which is set by
                                                                                                                                // now. It runs before the pager adapter, sticker row
                                                                                                                                // and click listeners below are attached.
                                                                                                                                loadContent();
                                                                                                                                ChatScreenBinding chatScreenBinding11 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding11);
                                                                                                                                if (bannerPagerAdapter == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("suggestPagerAdapter");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                ((ViewPager) chatScreenBinding11.pager).setAdapter(bannerPagerAdapter);
                                                                                                                                ChatScreenBinding chatScreenBinding12 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding12);
                                                                                                                                ChatScreenBinding chatScreenBinding13 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding13);
                                                                                                                                ViewPager pager = (ViewPager) chatScreenBinding13.pager;
                                                                                                                                WormDotsIndicator wormDotsIndicator2 = (WormDotsIndicator) chatScreenBinding12.shadow;
                                                                                                                                // DotsIndicatorHelper with mode 1 attaches the dots
                                                                                                                                // indicator to the banner pager.
                                                                                                                                new DotsIndicatorHelper(1).attach(wormDotsIndicator2, pager);
                                                                                                                                // The first auto-scroll is posted on the main
                                                                                                                                // handler 5000 ms from now. onDestroyView removes
                                                                                                                                // it.
                                                                                                                                this.handler.postDelayed(this.autoScrollTask, 5000L);
                                                                                                                                // PageChangeListener(this, 1) is stored on the
                                                                                                                                // banner adapter rather than registered on the
                                                                                                                                // pager.
                                                                                                                                bannerPagerAdapter.pageListener = new PageChangeListener(this, 1);
                                                                                                                                ChatScreenBinding chatScreenBinding14 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding14);
                                                                                                                                ChatListAdapter adapterSticker = getStickerAdapter();
                                                                                                                                chatScreenBinding14.messageList.setAdapter(adapterSticker);
                                                                                                                                ChatScreenBinding chatScreenBinding15 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding15);
                                                                                                                                // Sticker row: a grid with span count 2 and
                                                                                                                                // orientation 0, which is RecyclerView.HORIZONTAL,
                                                                                                                                // so items fill two rows and scroll sideways.
                                                                                                                                // reverseLayout is false.
                                                                                                                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getAppContext(), 2, 0, false);
                                                                                                                                chatScreenBinding15.messageList.setLayoutManager(gridLayoutManager);
                                                                                                                                ChatScreenBinding chatScreenBinding16 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding16);
                                                                                                                                chatScreenBinding16.messageList.setHasFixedSize(true);
                                                                                                                                // Sticker taps go to Callback(this). The theme
                                                                                                                                // grid's listener is installed by setupThemeList on
                                                                                                                                // the next line.
                                                                                                                                getStickerAdapter().selection = new Callback(this);
                                                                                                                                setupThemeList();
                                                                                                                                ChatScreenBinding chatScreenBinding17 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding17);
                                                                                                                                // StoreClickListener modes 0 to 4 go, in that order,
                                                                                                                                // to the hint text, mic button, attach button, emoji
                                                                                                                                // panel and sticker panel.
                                                                                                                                chatScreenBinding17.hintText.setOnClickListener(new StoreClickListener(this, 0));
                                                                                                                                ChatScreenBinding chatScreenBinding18 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding18);
                                                                                                                                chatScreenBinding18.micButton.setOnClickListener(new StoreClickListener(this, 1));
                                                                                                                                ChatScreenBinding chatScreenBinding19 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding19);
                                                                                                                                chatScreenBinding19.attachButton.setOnClickListener(new StoreClickListener(this, 2));
                                                                                                                                // Runs again once wiring is done, so the badges
                                                                                                                                // match the views' current visibility.
                                                                                                                                updateSuggestVisibility();
                                                                                                                                ChatScreenBinding chatScreenBinding20 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding20);
                                                                                                                                chatScreenBinding20.emojiPanel.setOnClickListener(new StoreClickListener(this, 3));
                                                                                                                                ChatScreenBinding chatScreenBinding21 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(chatScreenBinding21);
                                                                                                                                chatScreenBinding21.stickerPanel.setOnClickListener(new StoreClickListener(this, 4));
                                                                                                                                Context context = inflater.getContext();
                                                                                                                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                                                                // The view actually returned is a new ComposeView
                                                                                                                                // built from the inflater's context. The inflated
                                                                                                                                // layout stays reachable through binding.
                                                                                                                                ComposeView composeView = new ComposeView(context);
                                                                                                                                composeView.setViewCompositionStrategy(
                                                                                                                                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                                                                                                                                // InsetsListener(16) handles window insets for the
                                                                                                                                // ComposeView. requestApplyInsets asks for a new
                                                                                                                                // dispatch so the listener receives the current
                                                                                                                                // insets.
                                                                                                                                InsetsListener listener = new InsetsListener(16);
                                                                                                                                ViewCompat.setOnApplyWindowInsetsListener(composeView, listener);
                                                                                                                                composeView.requestApplyInsets();
                                                                                                                                // The screen content is ScreenContent(this, 0),
                                                                                                                                // wrapped in a ComposableLambdaImpl and set as the
                                                                                                                                // ComposeView's content.
                                                                                                                                ComposableLambdaImpl
                                                                                                                                        screenContent = new ComposableLambdaImpl(-2062723307, true,
                                                                                                                                                new ScreenContent(this, 0));
                                                                                                                                composeView.setContent((Function2) screenContent);
                                                                                                                                return (View) composeView;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing required view ends here. getResourceName turns the id last stored in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Stops the banner auto-scroll by removing any pending autoScrollTask from the main handler,
     * so it does not run after the view is destroyed.
     */
    @Override
    public final void onDestroyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.handler.removeCallbacks(this.autoScrollTask);
    }

}
