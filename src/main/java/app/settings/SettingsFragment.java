/*
 * Shows the settings screen and sends each row to its own screen, with an interstitial ad shown
 * first when one is ready. onCreateView inflates the layout and checks that every required view is
 * present. It then builds a SettingsScreenBinding, gives each row a SettingsClickListener, starts
 * a consent update and returns a ComposeView as the root. onViewCreated binds BackgroundPresenter
 * and subscribes three Rx pipelines, and AutoDispose ties each one to this fragment's lifecycle.
 * render applies each SettingsState: it sets adsDisabled, loads, shows or hides the native ad, and
 * moves the two row sections between two columns. A tap goes through handleAction, then
 * showAdThenNavigate, then performAction, and adsDisabled as last set by render decides whether
 * ads are tried at all; binding must exist before render or updateBadges run.
 */
package app.settings;

import app.factory.ActionFactory;
import app.factory.SelectorFunction;

import Ba.ColorMapper;

import app.inject.AppComponent;

import ads.ConsentManager;
import admanager.LoadCallback;

import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentRequestParameters;

import app.ads.core.AdHolder;
import app.ads.core.InterstitialAd;
import app.ads.core.NativeAdStatus;

import app.ui.ComposeNavigator;

import billing.PremiumManager;

import app.viewhost.BackgroundContract;
import app.viewhost.BaseFragment;
import H9.FunctionWrapper;
import app.viewhost.Presenter;

import app.theme.ThemeColors;

import app.helpers.CommonHelpers;

import L9.SettingsRepository;

import app.dispatch2.ViewActionHandler;

import app.ui.binding.SettingsScreenBinding;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import Ua.SettingsCallback;

import config.RemoteConfigManager;

import androidx.core.view.ViewCompat;

import reply.ConsumerWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.concurrent.TimeUnit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.profile.ProfileInstallerBridge;

import com.airbnb.lottie.LottieAnimationView;
import com.control.libads.ads.nativeAds.NativeAdsView;
import com.google.android.ump.ConsentInformation;
import com.jalrifen.formessenger.messages.commonsea.SEApplication;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSettings;
import com.jalrifen.formessenger.messages.commonsea.widget.TouchScrollFrameLayout;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;
import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea;
import com.jalrifen.formessenger.messages.featuresea.scheduledsea.ScheduledActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.background.BackgroundActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.bubblesea.BubbleActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.fontsea.FontActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.general.SettingGeneralActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.language.LanguageActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.lock.LockMessageActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.swipesea.SwipeActionActivitySea;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import pa.AnalyticsTracker;

/**
 * render and getPresenter are overrides of supertype methods, and onViewCreated hands this
 * fragment to the presenter through bindIntents. Fields are mostly public and mutable, so other
 * classes that receive this fragment, such as the click listeners and task objects built with
 * this, can read or change them; keep that in mind before renaming or narrowing any of them.
 */
public final class SettingsFragment extends BaseFragment implements BackgroundContract {

    /**
     * Null until onCreateView has found every required view. Every use below goes through
     * Intrinsics.checkNotNull, which throws NullPointerException, so calling render or
     * updateBadges before onCreateView finishes fails at once instead of silently skipping.
     */
    public SettingsScreenBinding binding;
    /**
     * Read by loadInterstitial and showAdThenNavigate. While it is null, loadInterstitial goes on
     * to run or queue its load task and showAdThenNavigate navigates without an ad; while it is
     * non-null, loadInterstitial returns without doing anything.
     */
    public InterstitialAd interstitialAd;
    /**
     * Read by render. A non-null value whose isEmpty is false is passed to nativeAdView.showAd; a
     * null or empty value sends render down the path that runs or queues the native load task.
     */
    public NativeAdStatus nativeAd;
    /**
     * Set by render to adFree or premium from the state, and false until the first render. When
     * true, handleAction navigates at once, loadInterstitial and showAdThenNavigate do not start
     * or show ads, render skips the native ad, and the column layout uses its swapped arrangement.
     */
    public boolean adsDisabled;
    /**
     * render reads it before running or queuing another native load task, so while it is true a
     * render that finds no ad queues nothing new.
     */
    public boolean nativeAdLoading;
    /**
     * Filled in onCreateView from UserMessagingPlatform; its consent status decides the flag
     * passed for the privacy row right after the update request is sent.
     */
    public ConsentInformation consentInformation;

    /**
     * A PublishSubject keeps no value, so a row click emitted before onViewCreated subscribes
     * reaches no one. onViewCreated pairs each click with the presenter's latest state.
     */
    public final PublishSubject itemClicks = PublishSubject.create();
    /**
     * onViewCreated lets through only the first emission in each 500 ms window and pairs it with
     * the repository's latest change before it reaches the presenter, which guards against double
     * taps.
     */
    public final PublishSubject actionClicks = PublishSubject.create();
    /**
     * Compose snapshot state that starts as TRUE. render writes TRUE when it shows a native ad and
     * FALSE when it hides the ad area; with the structural equality policy, writing a value equal
     * to the current one is not recorded as a change.
     */
    public final MutableState nativeAdVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final Context context;
    public final ThemeColors colors;
    public final AnalyticsTracker prefs;
    public final ComposeNavigator navigator;
    /**
     * Built here from its own provider lookups for context, repository, navigator and tracker.
     * onViewCreated binds it and reads its state subject and its repository's change stream, so
     * those must be ready by then.
     */
    public final BackgroundPresenter presenter;
    /**
     * Holds a Kotlin lazy whose initializer is SettingsTask kind 1. The Observable is built only
     * when onViewCreated first calls getValue, and later reads return that same instance.
     */
    public final Lazy eventsLazy;

    /**
     * Every dependency comes from AppComponent.instance() providers, so the component must be
     * usable before the fragment is created, including when the system recreates the fragment
     * through this no-argument constructor.
     */
    public SettingsFragment() {
        AppComponent component = AppComponent.instance();
        remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
        context = (Context) component.contextProvider.get();
        colors = (ThemeColors) component.themeColorsProvider.get();
        prefs = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        navigator = (ComposeNavigator) component.navigatorProvider.get();
        presenter = new BackgroundPresenter((Context) component.contextProvider.get(), component.settingsRepository(), (ComposeNavigator) component.navigatorProvider.get(), (AnalyticsTracker) component.analyticsTrackerProvider.get());
        layoutMode = 2;
        // Theme changes are mapped through a FunctionWrapper wrapping ColorMapper, and each result
        // is handed to ViewActionHandler kind 22 through ConsumerWrapper. Because this runs in the
        // constructor, the subscription starts before any view exists, and AutoDispose ties its
        // end to this fragment's lifecycle rather than to the view.
        ObservableMap themeChanges = colors.themePrefs.theme.changes;
        ColorMapper colorMapper = new ColorMapper(25);
        FunctionWrapper functionWrapper = new FunctionWrapper(colorMapper, 13);
        ObservableMap map = new ObservableMap<>(themeChanges, functionWrapper);
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .apply(map);
        ViewActionHandler fragmentConsumer = new ViewActionHandler(this, 22);
        proxy.subscribe(new ConsumerWrapper(fragmentConsumer, 26));
        // Only the Lazy is created here; SettingsTask kind 1 runs later, on the first getValue,
        // and never at construction time.
        eventsLazy = LazyKt.lazy(new SettingsTask(this, 1));
    }

    @Override
    public final Presenter getPresenter() {
        return presenter;
    }

    public final Context getAppContext() {
        // This is the injected context, not the activity. onCreateView passes it to
        // UserMessagingPlatform, so consent lookups do not depend on the fragment being attached.
        return context;
    }

    public final ComposeNavigator getNavigator() {
        return navigator;
    }

    /** The premium banner's clicks (SettingsClickListener kind 17); the presenter opens the premium screen. */
    public final PublishSubject clickSubject = PublishSubject.create();

    /** Opens the screen of a settings row at once, with no interstitial first. */
    public final void openDirectly(SettingsAction action) {
        // Skips both the adsDisabled check and the interstitial path and goes straight to the
        // ordinal switch in performAction.
        performAction(action);
    }

    /** Opens the screen of a settings row; the rows' listener calls {@link #handleAction} by this name. */
    public final void openAction(SettingsAction action) {
        // Goes through handleAction, so an interstitial may be shown before the screen opens,
        // unlike openDirectly.
        handleAction(action);
    }

    public final AnalyticsTracker getPrefs() {
        return prefs;
    }

    public final void handleAction(SettingsAction action) {
        // adsDisabled mirrors the last rendered state. Before the first render it is false, so a
        // tap that early still tries the ad path.
        if (adsDisabled) {
            performAction(action);
            return;
        }
        // showAdThenNavigate checks adsDisabled again and still navigates when no ad is loaded, so
        // every tap ends in navigation, either directly or through the ad callback.
        showAdThenNavigate(action);
    }

    public final void loadInterstitial() {
        // Returns without doing anything while an ad object is held, so the repeated calls from
        // render and showAdThenNavigate do not stack up load tasks.
        if (interstitialAd == null) {
            RemoteConfigManager config = getRemoteConfigManager();
            boolean showInterstitial;
            try {
                // Remote config switch for the settings interstitial. Any exception while reading
                // it is printed and counted as true, so a failed config read still lets ads load.
                showInterstitial = config.getRemoteConfig().getBoolean("key_is_show_inter_setting");
            } catch (Exception e) {
                e.printStackTrace();
                showInterstitial = true;
            }
            if (showInterstitial && !adsDisabled) {
                SEApplication application = SEApplication.Companion.getInstance();
                // SettingsTask kind 0 is the work run now or queued here; render uses kind 2 for
                // the native ad and the constructor kind 1 for the event stream.
                SettingsTask task = new SettingsTask(this, 0);
                // Run now if ads are ready, otherwise once they are
                if (application.isAdsInitialized) {
                    task.invoke();
                    return;
                }
                // The application keeps a single pending slot, so a second call before ads are
                // initialized replaces the first task rather than adding another.
                application.pendingInterstitialAction = task;
            }
        }
    }

    /**
     * Navigates directly through performAction in every branch but one. When a loaded ad is shown,
     * the action is handed to LoadCallback instead and this method does not call performAction, so
     * navigation in that branch depends on that callback.
     */
    public final void showAdThenNavigate(SettingsAction action) {
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            boolean loaded = ad.isLoaded();
            // Starts as true, so an exception while reading the config leaves the interstitial
            // enabled, the same fallback loadInterstitial uses.
            boolean showInterstitial = true;
            if (loaded) {
                RemoteConfigManager config = getRemoteConfigManager();
                try {
                    showInterstitial = config.getRemoteConfig().getBoolean("key_is_show_inter_setting");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (showInterstitial && !adsDisabled) {
                    SEApplication.Companion.getInstance();
                    ConsentManager manager = ConsentManager.getInstance();
                    Activity activity = getActivity();
                    // Throws NullPointerException if the fragment has lost its activity by the
                    // time the tap is handled.
                    Intrinsics.checkNotNull(activity);
                    // ConsentManager shows the held ad on the activity; LoadCallback kind 2
                    // receives this fragment and the pending action, and the string "settings" is
                    // passed along with them.
                    manager.showInterstitial(this.interstitialAd, activity, new LoadCallback(2, this, action), "settings");
                } else {
                    // Config is off or ads are disabled while an ad object is held, so
                    // loadInterstitial returns at once and navigation happens without an ad.
                    loadInterstitial();
                    performAction(action);
                }
            } else {
                // The ad object exists but is not loaded yet. loadInterstitial returns because
                // interstitialAd is non-null, so this path neither waits nor starts another load.
                loadInterstitial();
                performAction(action);
            }
        } else {
            // No ad object at all: loadInterstitial may start or queue a load, and navigation
            // happens at once without waiting for it to finish.
            loadInterstitial();
            performAction(action);
        }
        SEApplication.Companion.getInstance();
    }

    public final void performAction(SettingsAction action) {
        // Cases follow SettingsAction's declaration order through ordinal(), so reordering or
        // inserting enum constants changes which screen each action opens. An ordinal above 11
        // reaches default and opens nothing.
        switch (action.ordinal()) {
            case 0:
                // Opens the conversation with id 0 through the navigator; unlike most cases, no
                // analytics event is logged.
                getNavigator().showConversation(0L);
                return;
            case 1: {
                ComposeNavigator composeNavigator = getNavigator();
                Context context1;
                // The intent is built from the navigator's context, and that same context is
                // reused for the analytics event, which is logged only after startActivity
                // returns; if it throws, no event is logged and the exception reaches the caller.
                composeNavigator.startActivity(new Intent(context1 = composeNavigator.context, BubbleActivitySea.class));
                CommonHelpers.logAnalyticsEvent(context1, "action_show_bubble");
                return;
            }
            case 2: {
                ComposeNavigator composeNavigator = getNavigator();
                Context context1;
                composeNavigator.startActivity(new Intent(context1 = composeNavigator.context, FontActivitySea.class));
                CommonHelpers.logAnalyticsEvent(context1, "action_show_font");
                return;
            }
            case 3: {
                ComposeNavigator composeNavigator = getNavigator();
                Intent intent = new Intent(composeNavigator.context, NotificationPrefsActivitySea.class);
                // Passes thread id 0 as the threadId extra and logs no analytics event.
                intent.putExtra("threadId", 0L);
                composeNavigator.startActivity(intent);
                return;
            }
            case 4: {
                ComposeNavigator composeNavigator = getNavigator();
                Context context1;
                composeNavigator.startActivity(new Intent(context1 = composeNavigator.context, BackgroundActivity.class));
                CommonHelpers.logAnalyticsEvent(context1, "action_show_background");
                return;
            }
            case 5: {
                ComposeNavigator composeNavigator = getNavigator();
                Context context1;
                Intent intent = new Intent(context1 = composeNavigator.context, LanguageActivity.class);
                // The isShowBack extra is set to true for the language screen.
                intent.putExtra("isShowBack", true);
                composeNavigator.startActivity(intent);
                CommonHelpers.logAnalyticsEvent(context1, "action_show_language");
                return;
            }
            case 6: {
                ComposeNavigator composeNavigator = getNavigator();
                Context context1;
                composeNavigator.startActivity(new Intent(context1 = composeNavigator.context, LockMessageActivity.class));
                CommonHelpers.logAnalyticsEvent(context1, "action_show_lock_messages");
                return;
            }
            case 7: {
                ComposeNavigator composeNavigator = getNavigator();
                Context context1 = composeNavigator.context;
                // Cases 7 and 8 are the only ones that catch exceptions: they print them and leave
                // the switch, so a failed start never reaches the caller. Case 7 logs its event
                // before starting, so the event is recorded even if the start fails; case 8 logs
                // after, so a failed start logs nothing.
                try {
                    CommonHelpers.logAnalyticsEvent(context1, "action_show_archived");
                    composeNavigator.startActivity(new Intent(context1, ArchiveActivity.class));
                    // break leaves the switch, which ends the method; there is no code after the
                    // switch.
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            case 8: {
                ComposeNavigator composeNavigator = getNavigator();
                Context context1 = composeNavigator.context;
                try {
                    composeNavigator.startActivity(new Intent(context1, ScheduledActivitySea.class));
                    CommonHelpers.logAnalyticsEvent(context1, "action_show_scheduled");
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            case 9:
                getNavigator().showSupport();
                return;
            case 10: {
                ComposeNavigator composeNavigator = getNavigator();
                Context context1;
                composeNavigator.startActivity(new Intent(context1 = composeNavigator.context, SettingGeneralActivity.class));
                CommonHelpers.logAnalyticsEvent(context1, "action_show_setting_general");
                return;
            }
            case 11: {
                ComposeNavigator composeNavigator = getNavigator();
                Context context1;
                composeNavigator.startActivity(new Intent(context1 = composeNavigator.context, SwipeActionActivitySea.class));
                CommonHelpers.logAnalyticsEvent(context1, "action_show_swipe_actions");
                return;
            }
            default:
                break;
        }
    }

    public final void updateBadges() {
        // A row shows its new badge only when the remote flag and its own preference are both
        // true. For example, a true flag with showFontBadge false leaves preference7 without a
        // badge; with the flag false, && skips reading the preferences at all.
        boolean badgesEnabled = getRemoteConfigManager().isNewBadgeEnabled();
        SettingsScreenBinding settingsScreenBinding = binding;
        Intrinsics.checkNotNull(settingsScreenBinding);
        // Each preference value is cast to Boolean and unboxed, so a null from get() throws
        // NullPointerException, but only when the remote flag is true.
        boolean showSummaryBadge = badgesEnabled && (Boolean) getPrefs().showThemeBadge.get();
        settingsScreenBinding.summaryPreference.setShowBadgeNew(showSummaryBadge);
        SettingsScreenBinding settingsScreenBinding2 = binding;
        Intrinsics.checkNotNull(settingsScreenBinding2);
        boolean showBadge4 = badgesEnabled && (Boolean) getPrefs().showBackgroundBadge.get();
        settingsScreenBinding2.preference4.setShowBadgeNew(showBadge4);
        SettingsScreenBinding settingsScreenBinding3 = binding;
        Intrinsics.checkNotNull(settingsScreenBinding3);
        boolean showBadge6 = badgesEnabled && (Boolean) getPrefs().showBubbleBadge.get();
        settingsScreenBinding3.preference6.setShowBadgeNew(showBadge6);
        SettingsScreenBinding settingsScreenBinding4 = binding;
        Intrinsics.checkNotNull(settingsScreenBinding4);
        boolean showBadge7 = badgesEnabled && (Boolean) getPrefs().showFontBadge.get();
        settingsScreenBinding4.preference7.setShowBadgeNew(showBadge7);
    }

    @Override
    public final void render(Object uiState) {
        // The presenter's state object is cast to SettingsState; any other type throws
        // ClassCastException here.
        SettingsState settingsState = (SettingsState) uiState;
        SettingsScreenBinding settingsScreenBinding = binding;
        Intrinsics.checkNotNull(settingsScreenBinding);
        settingsScreenBinding.summaryPreference.setSummary(settingsState.summary);
        SettingsScreenBinding settingsScreenBinding2 = binding;
        Intrinsics.checkNotNull(settingsScreenBinding2);
        ConstraintLayout premiumBanner = settingsScreenBinding2.premiumBanner;
        int screenHeightDp = 0;
        boolean premium = settingsState.premium;
        // The flag passed for the premium banner is true only when neither the state nor
        // PremiumManager reports premium, so either source alone turns it off.
        android.support.v4.media.session.g_2.X(premiumBanner, !premium && !PremiumManager.getInstance().isPremium());
        boolean disabled;
        // adFree false and premium false give false; adFree true or premium true gives true. The
        // result is stored before any ad step below, so every later check here sees the new value.
        if (!settingsState.adFree && !premium) {
            disabled = false;
        } else {
            disabled = true;
        }
        this.adsDisabled = disabled;
        MutableState adVisibleState = nativeAdVisible;
        // The labeled block lets the show path and the loading path break out before the hide
        // steps at its end.
        nativeAdBlock: {
            if (!disabled) {
                loadInterstitial();
                // Checks adsDisabled again after loadInterstitial and requires an attached
                // activity, which showAd is given below.
                if (!this.adsDisabled && getActivity() != null) {
                    RemoteConfigManager config = getRemoteConfigManager();
                    boolean showNative;
                    try {
                        // The native switch uses the same fallback as the interstitial switch: a
                        // failed read counts as true.
                        showNative = config.getRemoteConfig().getBoolean("key_is_show_native_setting");
                    } catch (Exception e) {
                        e.printStackTrace();
                        showNative = true;
                    }
                    if (showNative) {
                        AdHolder adHolder = this.nativeAd;
                        // An ad object whose isEmpty reports true is handled like no ad, so the
                        // load path runs instead of showAd.
                        if (adHolder != null && !adHolder.isEmpty()) {
                            adVisibleState.setValue(Boolean.TRUE);
                            SettingsScreenBinding settingsScreenBinding3 = binding;
                            Intrinsics.checkNotNull(settingsScreenBinding3);
                            android.support.v4.media.session.g_2.X(settingsScreenBinding3.scrollContainer, true);
                            SettingsScreenBinding settingsScreenBinding4 = binding;
                            Intrinsics.checkNotNull(settingsScreenBinding4);
                            android.support.v4.media.session.g_2.X(settingsScreenBinding4.nativeAdView, true);
                            SettingsScreenBinding settingsScreenBinding5 = binding;
                            Intrinsics.checkNotNull(settingsScreenBinding5);
                            Activity activity = getActivity();
                            NativeAdStatus loadedAd = this.nativeAd;
                            // showAd receives the current activity and the held ad object, after
                            // the state and both view flags have been set to true.
                            settingsScreenBinding5.nativeAdView.showAd(activity, loadedAd);
                            break nativeAdBlock;
                        }
                        // While nativeAdLoading is true nothing is run or queued. Otherwise the
                        // task runs now if ads are initialized, or fills the application's single
                        // pending native slot, replacing whatever task was there.
                        if (!nativeAdLoading) {
                            SEApplication application = SEApplication.Companion.getInstance();
                            SettingsTask task = new SettingsTask(this, 2);
                            if (application.isAdsInitialized) {
                                task.invoke();
                            } else {
                                application.pendingNativeAction = task;
                            }
                        }
                        // The loading path changes neither nativeAdVisible nor the view flags, so
                        // they keep their last values until a later render, which is TRUE for the
                        // state on a fresh fragment.
                        break nativeAdBlock;
                    }
                }
                // Reached when the native switch is off or no activity is attached: the state
                // becomes FALSE and false is passed for both nativeAdView and scrollContainer.
                adVisibleState.setValue(Boolean.FALSE);
                SettingsScreenBinding settingsScreenBinding3 = binding;
                Intrinsics.checkNotNull(settingsScreenBinding3);
                android.support.v4.media.session.g_2.X(settingsScreenBinding3.nativeAdView, false);
                SettingsScreenBinding settingsScreenBinding4 = binding;
                Intrinsics.checkNotNull(settingsScreenBinding4);
                android.support.v4.media.session.g_2.X(settingsScreenBinding4.scrollContainer, false);
            } else {
                // Ads are disabled: the same hide steps run, and neither an interstitial nor a
                // native ad is loaded.
                adVisibleState.setValue(Boolean.FALSE);
                SettingsScreenBinding settingsScreenBinding3 = binding;
                Intrinsics.checkNotNull(settingsScreenBinding3);
                android.support.v4.media.session.g_2.X(settingsScreenBinding3.nativeAdView, false);
                SettingsScreenBinding settingsScreenBinding4 = binding;
                Intrinsics.checkNotNull(settingsScreenBinding4);
                android.support.v4.media.session.g_2.X(settingsScreenBinding4.scrollContainer, false);
            }
        }

        // The row layout is chosen from adsDisabled and the screen height. If the layout has no
        // first or second column, the whole step is skipped and the sections stay where they were.
        boolean z2 = this.adsDisabled;
        SettingsScreenBinding settingsScreenBinding7 = binding;
        Intrinsics.checkNotNull(settingsScreenBinding7);
        // The two columns are found on the root view on every render instead of being kept in the
        // binding, since onCreateView does not require them.
        ViewGroup firstColumn = (ViewGroup) settingsScreenBinding7.root.findViewById(2131362589);
        SettingsScreenBinding settingsScreenBinding8 = binding;
        Intrinsics.checkNotNull(settingsScreenBinding8);
        ViewGroup secondColumn = (ViewGroup) settingsScreenBinding8.root.findViewById(2131362590);
        if (firstColumn != null && secondColumn != null) {
            SettingsScreenBinding settingsScreenBinding9 = binding;
            Intrinsics.checkNotNull(settingsScreenBinding9);
            View sectionTitle = settingsScreenBinding9.sectionTitle;
            SettingsScreenBinding settingsScreenBinding10 = binding;
            Intrinsics.checkNotNull(settingsScreenBinding10);
            View sectionItems = settingsScreenBinding10.sectionItems;
            SettingsScreenBinding settingsScreenBinding11 = binding;
            Intrinsics.checkNotNull(settingsScreenBinding11);
            View secondSectionTitle = settingsScreenBinding11.secondSectionTitle;
            SettingsScreenBinding settingsScreenBinding12 = binding;
            Intrinsics.checkNotNull(settingsScreenBinding12);
            View secondSectionItems = settingsScreenBinding12.secondSectionItems;
            Context activityContext = getActivity();
            ViewGroup viewGroup = null;
            Resources resources;
            // screenHeightDp stays 0 when there is no activity, resources or configuration, and 0
            // selects the single-column branch unless ads are disabled.
            if (activityContext != null) {
                resources = activityContext.getResources();
            } else {
                resources = null;
            }
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    screenHeightDp = configuration.screenHeightDp;
                }
            }
            // Ads disabled swaps the sections: the first section is appended to secondColumn and
            // the second section to firstColumn.
            if (z2) {
                // Only the title's parent is checked, and the items move with it. Each view is
                // removed from its old parent before addView, because addView throws
                // IllegalStateException for a child that still has a parent. The check also makes
                // repeated renders do nothing once the views are in place.
                if (!Intrinsics.areEqual(sectionTitle.getParent(), secondColumn)) {
                    ViewParent parent = sectionTitle.getParent();
                    ViewGroup titleParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (titleParent != null) {
                        titleParent.removeView(sectionTitle);
                    }
                    ViewParent parent2 = sectionItems.getParent();
                    ViewGroup itemsParent = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                    if (itemsParent != null) {
                        itemsParent.removeView(sectionItems);
                    }
                    secondColumn.addView(sectionTitle);
                    secondColumn.addView(sectionItems);
                }
                if (!Intrinsics.areEqual(secondSectionTitle.getParent(), firstColumn)) {
                    ViewParent parent = secondSectionTitle.getParent();
                    ViewGroup titleParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (titleParent != null) {
                        titleParent.removeView(secondSectionTitle);
                    }
                    ViewParent parent2 = secondSectionItems.getParent();
                    if (parent2 instanceof ViewGroup) {
                        viewGroup = (ViewGroup) parent2;
                    }
                    if (viewGroup != null) {
                        viewGroup.removeView(secondSectionItems);
                    }
                    firstColumn.addView(secondSectionTitle);
                    firstColumn.addView(secondSectionItems);
                }
            } else if (screenHeightDp >= 600) {
                if (!Intrinsics.areEqual(sectionTitle.getParent(), firstColumn)) {
                    ViewParent parent = sectionTitle.getParent();
                    ViewGroup titleParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (titleParent != null) {
                        titleParent.removeView(sectionTitle);
                    }
                    ViewParent parent2 = sectionItems.getParent();
                    ViewGroup itemsParent = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                    if (itemsParent != null) {
                        itemsParent.removeView(sectionItems);
                    }
                    // Inserts at the second section's title if it is in firstColumn, otherwise at
                    // the end. With that title at index 2, the first title lands at 2 and its
                    // items at 3, which pushes the second section down and keeps the first above
                    // it.
                    int iIndexOfChild = firstColumn.indexOfChild(secondSectionTitle);
                    if (iIndexOfChild < 0) {
                        iIndexOfChild = firstColumn.getChildCount();
                    }
                    firstColumn.addView(sectionTitle, iIndexOfChild);
                    firstColumn.addView(sectionItems, iIndexOfChild + 1);
                }
                if (!Intrinsics.areEqual(secondSectionTitle.getParent(), secondColumn)) {
                    ViewParent parent = secondSectionTitle.getParent();
                    ViewGroup titleParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (titleParent != null) {
                        titleParent.removeView(secondSectionTitle);
                    }
                    ViewParent parent2 = secondSectionItems.getParent();
                    if (parent2 instanceof ViewGroup) {
                        viewGroup = (ViewGroup) parent2;
                    }
                    if (viewGroup != null) {
                        viewGroup.removeView(secondSectionItems);
                    }
                    secondColumn.addView(secondSectionTitle);
                    secondColumn.addView(secondSectionItems);
                }
            } else {
                // Shorter screens, including 0 dp when there is no activity, stack both sections
                // in firstColumn with the first above the second. Coming from the tall layout, the
                // first section is already in firstColumn and stays; the second is taken out of
                // secondColumn and appended.
                if (!Intrinsics.areEqual(sectionTitle.getParent(), firstColumn)) {
                    ViewParent parent = sectionTitle.getParent();
                    ViewGroup titleParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (titleParent != null) {
                        titleParent.removeView(sectionTitle);
                    }
                    ViewParent parent2 = sectionItems.getParent();
                    ViewGroup itemsParent = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                    if (itemsParent != null) {
                        itemsParent.removeView(sectionItems);
                    }
                    int iIndexOfChild2 = firstColumn.indexOfChild(secondSectionTitle);
                    if (iIndexOfChild2 < 0) {
                        iIndexOfChild2 = firstColumn.getChildCount();
                    }
                    firstColumn.addView(sectionTitle, iIndexOfChild2);
                    firstColumn.addView(sectionItems, iIndexOfChild2 + 1);
                }
                // The second section is appended, so it ends up after the first section and after
                // any other children firstColumn already holds.
                if (!Intrinsics.areEqual(secondSectionTitle.getParent(), firstColumn)) {
                    ViewParent parent = secondSectionTitle.getParent();
                    ViewGroup titleParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (titleParent != null) {
                        titleParent.removeView(secondSectionTitle);
                    }
                    ViewParent parent2 = secondSectionItems.getParent();
                    if (parent2 instanceof ViewGroup) {
                        viewGroup = (ViewGroup) parent2;
                    }
                    if (viewGroup != null) {
                        viewGroup.removeView(secondSectionItems);
                    }
                    firstColumn.addView(secondSectionTitle);
                    firstColumn.addView(secondSectionItems);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        BackgroundPresenter backgroundPresenter = presenter;
        // bindIntents runs before the streams below read the presenter's state subject and
        // repository.
        backgroundPresenter.bindIntents(this);
        SettingsFunction clickFunction = new SettingsFunction(this, 2);
        RxAdapter clickAdapter = new RxAdapter(clickFunction, 2);
        // withLatestFrom drops clicks until the state has emitted, and a BehaviorSubject hands its
        // current value to a new subscriber at once. subscribe() has no consumer, so the per-click
        // work lives in the combiner built from SettingsFunction kind 2, and an error ending the
        // stream goes to RxJava's global error handler.
        ObservableWithLatestFrom clicksWithState = (ObservableWithLatestFrom) itemClicks.withLatestFrom((BehaviorSubject) backgroundPresenter.state, clickAdapter);
        ObservableConverter converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        ((ObservableSubscribeProxy) converter.apply(clicksWithState)).subscribe();
        // Lets through only the first click in each 500 ms window: clicks at 0, 200 and 600 ms
        // pass the ones at 0 and 600.
        Observable throttledClicks = actionClicks.throttleFirst(500L, TimeUnit.MILLISECONDS);
        ObservableDistinctUntilChanged repositoryChanges = ((SettingsRepository) backgroundPresenter.repository).changes;
        SelectorFunction selectorFunction = new SelectorFunction(23);
        // Clicks that come before the repository's change stream first emits are dropped. Each
        // remaining click is combined by SelectorFunction kind 23 and passed to PresenterAction
        // kind 5.
        ObservableWithLatestFrom clicksWithChanges = (ObservableWithLatestFrom) throttledClicks.withLatestFrom(repositoryChanges, new RxAdapter(selectorFunction, 3));
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .apply(clicksWithChanges);
        PresenterAction clickAction = new PresenterAction(backgroundPresenter, 5);
        proxy.subscribe(new RxAdapter(clickAction, 4));
        // This first read builds the event stream. Each item is mapped through ActionFactory kind
        // 14, then PresenterAction kind 6 runs on it as a side effect, then PresenterAction kind 0
        // receives it.
        Observable events = (Observable) eventsLazy.getValue();
        ActionFactory actionFactory = new ActionFactory(backgroundPresenter, 14);
        RxAdapter eventMapper = new RxAdapter(actionFactory, 5);
        Observable mappedEvents = new ObservableMap<>(events, eventMapper);
        PresenterAction eventAction = new PresenterAction(backgroundPresenter, 6);
        ObservableDoOnEach eventsWithAction = (ObservableDoOnEach) mappedEvents.doOnNext(new RxAdapter(eventAction, 6));
        ObservableSubscribeProxy proxy1 = (ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .apply(eventsWithAction);
        PresenterAction resultAction = new PresenterAction(backgroundPresenter, 0);
        proxy1.subscribe(new RxAdapter(resultAction, 1));
        // The title comes from a string resource, and the back button is hidden because this
        // screen is a top-level destination of its host.
        setTitle(2131952400);
        showBackButton(false);
        // Badges are refreshed again here, after the presenter is bound; onCreateView has already
        // set them once.
        updateBadges();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated tree is not added to the container here.
        View viewInflate = layoutInflater.inflate(2131558707, viewGroup, false);
        // i2 holds the id of the last required lookup, so if that lookup returns null the
        // exception at the end names the view that was missing.
        int i2 = 2131361824;
        PreferenceViewSettings preferenceViewSettings = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131361824);
        if (preferenceViewSettings != null) {
            i2 = 2131361905;
            PreferenceViewSettings preferenceViewSettings2 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131361905);
            if (preferenceViewSettings2 != null) {
                i2 = 2131361922;
                PreferenceViewSettings preferenceViewSettings3 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131361922);
                if (preferenceViewSettings3 != null) {
                    i2 = 2131361952;
                    PreferenceViewSettings preferenceViewSettings4 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131361952);
                    if (preferenceViewSettings4 != null) {
                        i2 = 2131361970;
                        PreferenceViewSettings preferenceViewSettings5 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131361970);
                        if (preferenceViewSettings5 != null) {
                            i2 = 2131361993;
                            PreferenceViewSettings preferenceViewSettings6 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131361993);
                            if (preferenceViewSettings6 != null) {
                                i2 = 2131362062;
                                TouchScrollFrameLayout touchScrollFrameLayout = (TouchScrollFrameLayout) ViewBindings.findChildViewById(viewInflate, 2131362062);
                                if (touchScrollFrameLayout != null) {
                                    i2 = 2131362235;
                                    PreferenceViewSettings preferenceViewSettings7 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362235);
                                    if (preferenceViewSettings7 != null) {
                                        // Lookups without a null test are optional: a missing view
                                        // does not stop construction, and these results are not
                                        // passed to the binding.
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(viewInflate, 2131362268);
                                        i2 = 2131362271;
                                        PreferenceViewSettings preferenceViewSettings8 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362271);
                                        if (preferenceViewSettings8 != null) {
                                            i2 = 2131362297;
                                            // Only the presence of this view is checked; a missing
                                            // one fails construction, but the view itself is not
                                            // kept.
                                            if ((LottieAnimationView) ViewBindings.findChildViewById(viewInflate, 2131362297) != null) {
                                                i2 = 2131362345;
                                                if ((ImageView) ViewBindings.findChildViewById(viewInflate, 2131362345) != null) {
                                                    i2 = 2131362370;
                                                    PreferenceViewSettings preferenceViewSettings9 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362370);
                                                    if (preferenceViewSettings9 != null) {
                                                        i2 = 2131362383;
                                                        PreferenceViewSettings preferenceViewSettings10 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362383);
                                                        if (preferenceViewSettings10 != null) {
                                                            i2 = 2131362390;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362390);
                                                            if (constraintLayout != null) {
                                                                i2 = 2131362413;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362413);
                                                                if (linearLayout != null) {
                                                                    i2 = 2131362423;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362423);
                                                                    if (linearLayout2 != null) {
                                                                        i2 = 2131362528;
                                                                        NativeAdsView adTemplateView = (NativeAdsView) ViewBindings.findChildViewById(viewInflate, 2131362528);
                                                                        if (adTemplateView != null) {
                                                                            i2 = 2131362552;
                                                                            PreferenceViewSettings preferenceViewSettings11 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362552);
                                                                            if (preferenceViewSettings11 != null) {
                                                                                i2 = 2131362583;
                                                                                PreferenceViewSettings preferenceViewSettings12 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362583);
                                                                                if (preferenceViewSettings12 != null) {
                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362588);
                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362589);
                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362590);
                                                                                    i2 = 2131362596;
                                                                                    PreferenceViewSettings preferenceViewSettings13 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362596);
                                                                                    if (preferenceViewSettings13 != null) {
                                                                                        i2 = 2131362597;
                                                                                        PreferenceViewSettings preferenceViewSettings14 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362597);
                                                                                        if (preferenceViewSettings14 != null) {
                                                                                            i2 = 2131362610;
                                                                                            PreferenceViewSettings preferenceViewSettings15 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362610);
                                                                                            if (preferenceViewSettings15 != null) {
                                                                                                i2 = 2131362673;
                                                                                                PreferenceViewSettings preferenceViewSettings16 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362673);
                                                                                                if (preferenceViewSettings16 != null) {
                                                                                                    i2 = 2131362686;
                                                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(viewInflate, 2131362686);
                                                                                                    if (scrollView != null) {
                                                                                                        ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(viewInflate, 2131362688);
                                                                                                        i2 = 2131362813;
                                                                                                        PreferenceViewSettings preferenceViewSettings17 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362813);
                                                                                                        if (preferenceViewSettings17 != null) {
                                                                                                            i2 = 2131362873;
                                                                                                            PreferenceViewSettings preferenceViewSettings18 = (PreferenceViewSettings) ViewBindings.findChildViewById(viewInflate, 2131362873);
                                                                                                            if (preferenceViewSettings18 != null) {
                                                                                                                i2 = 2131362895;
                                                                                                                if ((LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362895) != null) {
                                                                                                                    i2 = 2131362932;
                                                                                                                    if ((LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362932) != null) {
                                                                                                                        i2 = 2131362945;
                                                                                                                        if ((LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362945) != null) {
                                                                                                                            i2 = 2131362952;
                                                                                                                            LiteTextView liteTextView4 = (LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362952);
                                                                                                                            if (liteTextView4 != null) {
                                                                                                                                i2 = 2131362977;
                                                                                                                                LiteTextView liteTextView5 = (LiteTextView) ViewBindings.findChildViewById(viewInflate, 2131362977);
                                                                                                                                if (liteTextView5 != null) {
                                                                                                                                    i2 = 2131363012;
                                                                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131363012);
                                                                                                                                    if (linearLayout5 != null) {
                                                                                                                                        // The root comes first, then the required views in
                                                                                                                                        // the order the binding's constructor expects, so
                                                                                                                                        // adding or removing a view means changing both
                                                                                                                                        // together.
                                                                                                                                        this.binding = new SettingsScreenBinding(viewInflate, preferenceViewSettings, preferenceViewSettings2, preferenceViewSettings3, preferenceViewSettings4, preferenceViewSettings5, preferenceViewSettings6, touchScrollFrameLayout, preferenceViewSettings7, preferenceViewSettings8, preferenceViewSettings9, preferenceViewSettings10, constraintLayout, linearLayout, linearLayout2, adTemplateView, preferenceViewSettings11, preferenceViewSettings12, preferenceViewSettings13, preferenceViewSettings14, preferenceViewSettings15, preferenceViewSettings16, scrollView, preferenceViewSettings17, preferenceViewSettings18, liteTextView4, liteTextView5, linearLayout5);
                                                                                                                                        // The version summary is set only while attached, by
                                                                                                                                        // formatting a string resource with a fixed version
                                                                                                                                        // string.
                                                                                                                                        if (getActivity() != null) {
                                                                                                                                            SettingsScreenBinding settingsScreenBinding = binding;
                                                                                                                                            Intrinsics.checkNotNull(settingsScreenBinding);
                                                                                                                                            Context activityContext = getActivity();
                                                                                                                                            Intrinsics.checkNotNull(activityContext);
                                                                                                                                            settingsScreenBinding.versionPreference.setSummary(activityContext.getString(2131952346, "66.0.1"));
                                                                                                                                        }
                                                                                                                                        SettingsScreenBinding settingsScreenBinding2 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding2);
                                                                                                                                        PreferenceViewSettings privacyPreference = settingsScreenBinding2.privacyPreference;
                                                                                                                                        // The lookup uses the application context.
                                                                                                                                        // requestConsentInfoUpdate works asynchronously,
                                                                                                                                        // with SettingsCallback kinds 22 and 23 as its
                                                                                                                                        // success and failure listeners, so the status read
                                                                                                                                        // just below is the one already stored, not this
                                                                                                                                        // request's result.
                                                                                                                                        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(getAppContext());
                                                                                                                                        this.consentInformation = consent;
                                                                                                                                        if (consent != null) {
                                                                                                                                            Activity activity = getActivity();
                                                                                                                                            Intrinsics.checkNotNull(activity);
                                                                                                                                            consent.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(), new SettingsCallback(22), new SettingsCallback(23));
                                                                                                                                        }
                                                                                                                                        // Only status 3 gives true; with no
                                                                                                                                        // ConsentInformation the fallback 0 gives false.
                                                                                                                                        ConsentInformation consent2 = consentInformation;
                                                                                                                                        // Privacy options are only shown when the consent status requires them
                                                                                                                                        android.support.v4.media.session.g_2.X(privacyPreference, (consent2 != null ? consent2.getConsentStatus() : 0) == 3);
                                                                                                                                        SettingsScreenBinding settingsScreenBinding3 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding3);
                                                                                                                                        // Kinds 0 through 18 are used once each across these
                                                                                                                                        // nineteen views, and each listener gets this
                                                                                                                                        // fragment and its own kind, so two views sharing a
                                                                                                                                        // kind would route to the same handler.
                                                                                                                                        settingsScreenBinding3.privacyPreference.setOnClickListener(new SettingsClickListener(this, 16));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding4 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding4);
                                                                                                                                        settingsScreenBinding4.versionPreference.setOnClickListener(new SettingsClickListener(this, 7));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding5 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding5);
                                                                                                                                        settingsScreenBinding5.preference15.setOnClickListener(new SettingsClickListener(this, 8));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding6 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding6);
                                                                                                                                        settingsScreenBinding6.preference3.setOnClickListener(new SettingsClickListener(this, 9));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding7 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding7);
                                                                                                                                        settingsScreenBinding7.preference5.setOnClickListener(new SettingsClickListener(this, 10));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding8 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding8);
                                                                                                                                        settingsScreenBinding8.preference16.setOnClickListener(new SettingsClickListener(this, 11));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding9 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding9);
                                                                                                                                        settingsScreenBinding9.preference8.setOnClickListener(new SettingsClickListener(this, 12));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding10 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding10);
                                                                                                                                        settingsScreenBinding10.preference9.setOnClickListener(new SettingsClickListener(this, 13));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding11 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding11);
                                                                                                                                        settingsScreenBinding11.preference12.setOnClickListener(new SettingsClickListener(this, 14));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding12 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding12);
                                                                                                                                        settingsScreenBinding12.preference14.setOnClickListener(new SettingsClickListener(this, 15));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding13 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding13);
                                                                                                                                        settingsScreenBinding13.premiumBanner.setOnClickListener(new SettingsClickListener(this, 17));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding14 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding14);
                                                                                                                                        settingsScreenBinding14.summaryPreference.setOnClickListener(new SettingsClickListener(this, 18));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding15 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding15);
                                                                                                                                        settingsScreenBinding15.preference6.setOnClickListener(new SettingsClickListener(this, 0));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding16 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding16);
                                                                                                                                        settingsScreenBinding16.preference10.setOnClickListener(new SettingsClickListener(this, 1));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding17 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding17);
                                                                                                                                        settingsScreenBinding17.preference4.setOnClickListener(new SettingsClickListener(this, 2));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding18 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding18);
                                                                                                                                        settingsScreenBinding18.preference2.setOnClickListener(new SettingsClickListener(this, 3));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding19 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding19);
                                                                                                                                        settingsScreenBinding19.preference7.setOnClickListener(new SettingsClickListener(this, 4));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding20 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding20);
                                                                                                                                        settingsScreenBinding20.preference11.setOnClickListener(new SettingsClickListener(this, 5));
                                                                                                                                        SettingsScreenBinding settingsScreenBinding21 = binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsScreenBinding21);
                                                                                                                                        settingsScreenBinding21.preference17.setOnClickListener(new SettingsClickListener(this, 6));
                                                                                                                                        // The badges are set once the binding exists, before
                                                                                                                                        // the composed content is built.
                                                                                                                                        updateBadges();
                                                                                                                                        Context contextI2 = layoutInflater.getContext();
                                                                                                                                        // Built from the inflater's context.
                                                                                                                                        // DisposeOnViewTreeLifecycleDestroyed disposes the
                                                                                                                                        // composition when the view tree's lifecycle owner
                                                                                                                                        // is destroyed, not when the view is detached.
                                                                                                                                        ComposeView composeView = new ComposeView(contextI2);
                                                                                                                                        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                                                                                                                                        SettingsCallback insetsListener = new SettingsCallback(24);
                                                                                                                                        // The insets listener, SettingsCallback kind 24, is
                                                                                                                                        // installed first, and then requestApplyInsets asks
                                                                                                                                        // for a new dispatch so that it runs even if insets
                                                                                                                                        // were already applied.
                                                                                                                                        ViewCompat.setOnApplyWindowInsetsListener(composeView, insetsListener);
                                                                                                                                        composeView.requestApplyInsets();
                                                                                                                                        SettingsFunction content = new SettingsFunction(this, 0);
                                                                                                                                        // The content is SettingsFunction kind 0, wrapped as
                                                                                                                                        // a composable lambda with a fixed key.
                                                                                                                                        composeView.setContent((Function2) new ComposableLambdaImpl(-1405728858, true, content));
                                                                                                                                        // The fragment's root is the ComposeView; at this
                                                                                                                                        // point the inflated layout is held only through
                                                                                                                                        // binding.
                                                                                                                                        return composeView;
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
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns i2 into the
        // resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
