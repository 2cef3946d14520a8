/*
 * Base screen that owns a Presenter and adds banner, title and action bar helpers. showBannerAd
 * reads a remote flag and hands a PendingBannerAd to the application: it runs at once when ads are
 * initialized, and is otherwise stored in onAdsInitialized. adsShown limits this to one request
 * per attached view. onDetach disposes the presenter's owner disposables, and the alias methods at
 * the end only forward.
 */
package app.viewhost;

import config.RemoteConfigManager;
import app.flow.state.PendingBannerAd;
import app.screen.ScreenController;
import app.helpers.CommonHelpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.control.libads.ads.bannerAds.BannerAdsView;
import com.jalrifen.formessenger.messages.commonsea.SEApplication;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends ScreenController {
    /**
     * Set by the first banner request and reset by onViewAttached.
     */
    public boolean adsShown;
    /**
     * Must be assigned before any banner or config call; getRemoteConfigManager throws while it is
     * null.
     */
    public RemoteConfigManager remoteConfigManager;

    public abstract Presenter getPresenter();

    public final RemoteConfigManager getRemoteConfigManager() {
        RemoteConfigManager remoteConfigManagerVar = this.remoteConfigManager;
        if (remoteConfigManagerVar != null) {
            return remoteConfigManagerVar;
        }
        // Kotlin's helper throws UninitializedPropertyAccessException, so the null return is never
        // reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfigManager");
        return null;
    }
    public final void showBannerAd(
            String key,
            BannerAdsView bannerAdsView,
            View viewLine,
            boolean fullScreen,
            String nativeAdPlacementName
    ) {
        RemoteConfigManager remoteConfigManagerVar = this.getRemoteConfigManager();

        // a failing config lookup counts as enabled
        Object bool = true;
        try {
            bool = remoteConfigManagerVar.getRemoteConfig().getBoolean(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All three must hold: the flag is on, fullScreen is true and no banner was requested yet.
        // A lookup that throws still counts as on, so then only fullScreen and adsShown decide.
        if ((Boolean) bool && fullScreen && adsShown == false) {
            adsShown = true;
            SEApplication instance = SEApplication.instance;
            SEApplication application = SEApplication.Companion.getInstance();
            PendingBannerAd pendingBannerAd = new PendingBannerAd(this, bannerAdsView, nativeAdPlacementName, viewLine);
            // If ads are not ready, the request waits in onAdsInitialized and replaces any request
            // stored there before.
            if (application.isAdsInitialized) {
                pendingBannerAd.run();
            } else {
                application.onAdsInitialized = pendingBannerAd;
            }
        }
    }

    public final void setActionBarTitle(int title) {
        String string;
        // Without an activity there is nothing to resolve the resource or receive the title, so
        // nothing is set.
        Context context = getActivity();
        if (context != null) {
            string = context.getString(title);
        } else {
            string = null;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(string);
        }
    }

    public final boolean shouldShowBanner(String feature, boolean fullScreen) {
        boolean in;
        Activity activity = getActivity();
        boolean active;
        if (activity != null) {
            // A missing activity counts as offline, so the config decides with active false.
            active = CommonHelpers.isNetworkAvailable(activity);
        } else {
            active = false;
        }
        in = getRemoteConfigManager().shouldShowBanner(feature, fullScreen, active);
        return in;
    }

    public final void setHomeButtonEnabled(boolean enabled) {
        AppCompatActivity appCompatActivity;
        Activity activity = getActivity();
        // Only an AppCompatActivity that has a support action bar is changed; otherwise the call
        // does nothing.
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(enabled);
            }
        }
    }


    /** Shows or hides the Up button of the action bar; the name most screens call. */
    public final void showBackButton(boolean visible) {
        setHomeButtonEnabled(visible);
    }

    @Override
    public final void onAttach(Activity activity) {
        // nothing to do
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // nothing to do
    }


    /**
     * Disposes the presenter's event subscription. A CompositeDisposable stays disposed, so that
     * presenter folds no further events after this.
     */
    @Override
    public final void onDetach() {
        ((CompositeDisposable)this.getPresenter().owner).dispose();
    }

    /**
     * Each newly attached view may request one banner again.
     */
    @Override
    public final void onViewAttached(View view) {
        adsShown = false;
    }

    // The names that the font and background screens call.

    /** Same as {@link #showBannerAd}. */
    public final void loadBanner(String key, BannerAdsView bannerAdsView, View viewLine, boolean fullScreen, String nativeAdPlacementName) {
        showBannerAd(key, bannerAdsView, viewLine, fullScreen, nativeAdPlacementName);
    }

    /** Same as {@link #setActionBarTitle}. */
    public final void setTitleRes(int title) {
        setActionBarTitle(title);
    }

    /** Same as {@link #showBackButton}. */
    public final void setBackButtonVisible(boolean visible) {
        showBackButton(visible);
    }
}
