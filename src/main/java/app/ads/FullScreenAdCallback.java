/*
 * Handles the show phase of a full-screen ad. On show it calls o1_2.b0 with the activity, marks an
 * interstitial as showing on the AppOpenAdManager singleton and tells the AdCallback. On dismiss
 * it clears that mark, reports finished and then dismissed, and closes the holder's loading
 * dialog. A failed show reports the failure and then finished, and closes the same dialog. Within
 * this class, only a dismiss sets interstitialShowing back to false.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import app.ads.appopen.AppOpenAdManager;

import callbacks.AdCallback;

import com.google.android.gms.internal.ads.q8_2;
import com.google.android.gms.internal.measurement.o1_2;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

import interstitial.FullScreenAd;

/**
 * Forwards full-screen ad events to the AdCallback and updates the AppOpenAdManager flags.
 */
public final class FullScreenAdCallback  extends FullScreenContentCallback {
    public final Activity activity;
    public final FullScreenAd adRequest;
    public final AdHolder dialogHolder;
    public final AdCallback listener;

    /**
     * The isAppOpen string is not stored.
     */
    public FullScreenAdCallback(FullScreenAd adRequest,AdHolder myDialog, Activity activity, AdCallback appOpenAdListener, String isAppOpen) {
        this.listener = appOpenAdListener;
        this.activity = activity;
        this.adRequest = adRequest;
        this.dialogHolder = myDialog;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("DemoMakerAdmob", "onAdFailedToShowFullScreenContent: " + (String) adError.message);

        Object ignore = ((q8_2) adRequest).d == null ? null : ((q8_2) adRequest).d;

        // The failure is reported before onAdFinished, so the callback knows the reason before it
        // hears that the ad flow ended.
        this.listener.onAdFailedToShow(adError);
        this.listener.onAdFinished();

        // Close dialog
        Dialog dialog = dialogHolder.loadingDialog;
        // A null loading dialog is skipped instead of dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {


        Log.e("DemoMakerAdmob", "onAdShowedFullScreenContent ");
        o1_2.b0(activity);
        // The flag is set before the callback runs, so code reacting to onAdShowed already sees an
        // interstitial marked as showing.
        AppOpenAdManager.getInstance().interstitialShowing = true;
        this.listener.onAdShowed();
    }

    @Override
    public final void onAdClicked() {
        if (dialogHolder.suppressResumeOnClick) {
            AppOpenAdManager.getInstance().resumeSuppressed = true;
        }

        this.listener.onAdClicked();

        String ignore = ((q8_2) this.adRequest).d;

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The flag is cleared before the callbacks, so the onAdFinished and onAdDismissed handlers
        // already see no interstitial marked as showing.
        AppOpenAdManager.getInstance().interstitialShowing = false;
        this.listener.onAdFinished();
        this.listener.onAdDismissed();

        // Close dialog
        Dialog dialog = dialogHolder.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        Log.e("DemoMakerAdmob", "onAdDismissedFullScreenContent");
    }




}
