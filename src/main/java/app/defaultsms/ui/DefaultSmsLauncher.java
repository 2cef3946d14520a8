/*
 * Deferred action bound to the activity, with two modes. Mode 0 gets the DefaultSplashViewModel
 * from a ViewModelProvider built on the activity's store, its injected factory and its default
 * creation extras. Any other mode decides whether to show an app-open ad. It reads an interval and
 * an on/off switch from remote config, with fallbacks, checks the time since the last recorded
 * show, and checks the activity's isPremium and showAds flags. When every check passes, it records
 * the show, sets up AppOpenAdManager with a ResumeAdActionCallback for this activity, and then
 * shows a cached ad, starts a load, or calls the callback at once. Otherwise it calls
 * scheduleOnMainThread.
 */
package app.defaultsms.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ads.appopen.AppOpenAdManager;
import app.ads.appopen.ResumeAdActionCallback;
import app.ads.appopen.SplashAdLoadCallback;
import app.ui.ViewModelFactory;

import com.control.libads.AdsManager;

import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DefaultSmsLauncher implements Function0 {
    public final int mode;
    public final DefaultSMSActivitySea activity;

    public DefaultSmsLauncher(final DefaultSMSActivitySea activity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        DefaultSMSActivitySea activity = this.activity;
        switch (mode) {
            case 0:
                {
                    // Creates the view model through the activity's factory.
                    ViewModelFactory factory = activity.viewModelFactory;
                    // viewModelFactory is a late-initialized property, so reading it before
                    // injection throws UninitializedPropertyAccessException; the throw null after
                    // it is never reached.
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullParameter(store, "store");
                    Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
                    // ViewModelProvider returns the instance already held in the store for this
                    // class if there is one, so repeated calls in mode 0 give the same view model.
                    ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                    KClass modelClass = Reflection.getOrCreateKotlinClass(DefaultSplashViewModel.class);
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    return (DefaultSplashViewModel) provider.get(modelClass);
                }
            // Reached by every mode other than 0.
            default:
                {
                    // Shows the app-open ad when enabled and the interval has passed, otherwise moves on.
                    int flag = DefaultSMSActivitySea.DEFAULT_FLAG;
                    config.RemoteConfigManager remoteConfig = activity.remoteConfigManager;
                    if (remoteConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfigManager");
                        throw null;
                    }
                    long intervalHours;
                    try {
                        intervalHours = remoteConfig.getRemoteConfig().getLong("key_interval_open_ads");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the remote config read throws, the interval falls back to 3 hours.
                        intervalHours = 3L;
                    }
                    long now = System.currentTimeMillis();
                    pa.AnalyticsTracker pref = activity.pref;
                    if (pref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    Object lastShow = pref.lastAppOpenAdTime.get();
                    Intrinsics.checkNotNullExpressionValue(lastShow, "get(...)");
                    // lastAppOpenAdTime must hold a number; a null value fails the check above.
                    long lastShowTime = ((Number) lastShow).longValue();
                    long sixty = 60;
                    // Hours are turned into milliseconds. With the 3-hour fallback, now -
                    // lastShowTime must be at least 3 * 60 * 60 * 1000 = 10,800,000 ms. An
                    // interval of 0 lets any elapsed time pass.
                    boolean intervalPassed = now - lastShowTime >= intervalHours * sixty * sixty * 1000L;
                    // The remote config manager is read and null-checked a second time before the
                    // boolean lookup.
                    config.RemoteConfigManager remoteConfigAgain = activity.remoteConfigManager;
                    if (remoteConfigAgain == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfigManager");
                        throw null;
                    }
                    boolean showOpenAds;
                    try {
                        showOpenAds = remoteConfigAgain.getRemoteConfig().getBoolean("key_is_show_open_ads_new");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed read of the switch counts as showing open ads.
                        showOpenAds = true;
                    }
                    // All four conditions must hold, so a premium user or a cleared showAds flag
                    // skips the ad whatever the timing.
                    if (showOpenAds && intervalPassed && !activity.isPremium && activity.showAds) {
                        pa.AnalyticsTracker shownPref = activity.pref;
                        if (shownPref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        Boolean shown = Boolean.TRUE;
                        shownPref.appOpenAdShown.set(shown);
                        // Clearing showAds means a later run of this mode takes the else branch
                        // until something sets the flag again.
                        activity.showAds = false;
                        AppOpenAdManager manager = AppOpenAdManager.getInstance();
                        manager.timedOut = false;
                        // The disabled-ads branch below calls the callback only while
                        // waitingForLoad is true, so it must be set before that check.
                        manager.waitingForLoad = true;
                        // Installed before the request, so a callback fired at once below goes to
                        // this screen.
                        manager.resumeCallback = new ResumeAdActionCallback(activity);
                        // When AdsManager reports ads disabled, nothing is loaded and onNextAction
                        // runs straight away.
                        if (!AdsManager.getInstance().enabled) {
                            AppOpenAdManager.ResumeCallback callback = manager.resumeCallback;
                            if (callback != null && manager.waitingForLoad) {
                                callback.onNextAction();
                            }
                        } else {
                            boolean available = manager.isAdAvailable();
                            Handler handler = manager.handler;
                            if (available) {
                                // An ad that is already available is shown one second later on the
                                // manager's handler.
                                handler.postDelayed(() -> manager.showAdIfAvailable(activity), 1000L);
                            } else {
                                SplashAdLoadCallback loadCallback = new SplashAdLoadCallback(manager, activity);
                                manager.loadAd(loadCallback);
                                // attemptCount is used as the timeout delay in milliseconds. Any
                                // timeout already posted is removed before a new one is posted, so
                                // only one is pending. A count of 0 posts no timeout.
                                if (manager.attemptCount > 0) {
                                    Runnable timeoutTask = manager.timeoutTask;
                                    handler.removeCallbacks(timeoutTask);
                                    handler.postDelayed(timeoutTask, manager.attemptCount);
                                }
                            }
                        }
                    } else {
                        // Any failed check lands here, leaving the shown flag, showAds and the
                        // manager untouched.
                        activity.scheduleOnMainThread();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
