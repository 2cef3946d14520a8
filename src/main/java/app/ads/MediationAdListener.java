/*
 * One AdListener serving three roles, chosen by the constructor and stored in mode. Mode 0 feeds a
 * native-ad load to a NativeAdCallback and honours the holder's click suppression. Mode 1 relays
 * events from an AbstractAdViewAdapter to its MediationListener host, cast to Fo. Mode 2 only
 * reports load failures to an ak renderer together with a tag. Each callback switches on mode, and
 * a mode without a case does nothing, so a close in mode 0 or 2 is ignored. In mode 1, each
 * forwarded event passes the main-thread check, logs, then calls through the host's z object,
 * where RemoteException is logged instead of thrown.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import app.ads.appopen.AppOpenAdManager;

import kotlin.jvm.internal.Intrinsics;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.F9_2;
import com.google.android.gms.internal.ads.Fo;
import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.e9_2;
import com.google.android.gms.internal.ads.r3;

import mediation.MediationListener;

public final class MediationAdListener extends AdListener {

    /**
     * Set to 0, 1 or 2 by whichever constructor ran; it decides how target and host are cast.
     */
    public final int mode;
    public final Object target;
    public final Object host;

    /**
     * Mode 0 stores only the callback and the holder; the context and ids are not stored.
     */
    public MediationAdListener(AdHolder conf, NativeAdCallback adCallback, Context ctx, String requestId, String unitId) {
        this.mode = 0;
        this.target = adCallback;
        this.host = conf;
    }

    public MediationAdListener(AbstractAdViewAdapter adapter, MediationListener banner) {
        this.mode = 1;
        this.target = adapter;
        this.host = banner;
    }

    private void releaseAd() {
    }

    /**
     * Here host and target swap roles compared with mode 1: host is the renderer and target is the
     * tag string.
     */
    public MediationAdListener(ak renderer,
                               String tag) {
        this.mode = 2;
        this.host = renderer;
        this.target = tag;
    }

    @Override
    public void onAdClosed() {
        switch (this.mode) {
            case 1:
                // The cast goes through MediationListener to Fo, so a host of another type throws
                // ClassCastException.
                Fo fo = (Fo) (MediationListener) this.host;
                // getClass() throws NullPointerException on a null host before the main-thread
                // check runs.
                fo.getClass();
                Intrinsics.checkMainThread("#008 Must be called on the main UI thread.");
                F9_2.c("Adapter called onAdClosed.");
                try {
                    // keeps the RemoteException catch below legal
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((e9_2) fo.z).d();
                } catch (RemoteException ex) {
                    F9_2.j("#007 Could not call remote method.", ex);
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            // Mode 0 hands the raw error to the native callback unchanged.
            case 0:
                ((NativeAdCallback) this.target).onAdFailedToLoad(loadAdError);
                return;

            case 1:
                ((Fo) (MediationListener) this.host).g(loadAdError);

                return;
            case 2:
                // Mode 2 turns the error into a message with ak.V3 and passes it to the renderer
                // together with the tag kept in target.
                String message = ak.V3(loadAdError);
                ((ak) this.host).W3(message, (String) target);
                return;
        }
    }


    @Override
    public void onAdImpression() {
        switch (mode) {
            case 0:
                // Mode 0 only logs impressions; the native callback is not told.
                Log.d("DemoMakerAdmob", "native onAdImpression");
                break;
            case 1:
                Fo fo = (Fo) (MediationListener) this.host;
                fo.getClass();
                Intrinsics.checkMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 adapter = (com.google.ads.mediation.a_2) fo.A;
                r3 mapper = (r3) fo.B;
                // With no r3 mapper, the impression is forwarded only if an adapter exists and its
                // z flag is set. A missing adapter logs the #007 error and returns; an unset flag
                // logs why and returns. When a mapper is present, both checks are skipped.
                if (mapper == null) {
                    if (adapter == null) {
                        F9_2.j("#007 Could not call remote method.", null);
                        return;
                    }

                    if (!adapter.z) {
                        F9_2.c(
                                "Could not call onAdImpression since setOverrideImpressionRecording is not"
                                        + " set to true");
                        return;
                    }
                }

                F9_2.c("Adapter called onAdImpression.");
                try {
                    // keeps the RemoteException catch below legal
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((e9_2) fo.z).p();
                } catch (RemoteException ex) {
                    F9_2.j("#007 Could not call remote method.", ex);
                }
                break;
        }
    }


    @Override
    public void onAdLoaded() {
        // No mode acts on load success. In mode 0 the native ad arrives through the
        // NativeAdLoadedHandler that BackgroundTask attaches next to this listener.
        switch (mode) {
            case 0:
                break;
            default:
        }
    }


    @Override
    public void onAdOpened() {
        switch (mode) {
            case 1:
                Fo fo = (Fo) (MediationListener) this.host;
                fo.getClass();
                Intrinsics.checkMainThread("#008 Must be called on the main UI thread.");
                F9_2.c("Adapter called onAdOpened.");
                try {
                    // keeps the RemoteException catch below legal
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((e9_2) fo.z).n();
                } catch (RemoteException ex) {
                    F9_2.j("#007 Could not call remote method.", ex);
                }
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (mode) {
            case 0:
                AdHolder holder = (AdHolder) this.host;
                // Mode 0 sets the app-open resume suppression before notifying the callback, the
                // same way the banner listeners do.
                if (holder.suppressResumeOnClick) {
                    AppOpenAdManager.getInstance().resumeSuppressed = true;
                }

                ((NativeAdCallback) this.target).onAdClicked();


                Log.d("DemoMakerAdmob", "onAdClicked");
                break;

            case 1:
                Fo fo = (Fo) (MediationListener) this.host;
                fo.getClass();
                Intrinsics.checkMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 adapter = (com.google.ads.mediation.a_2) fo.A;
                r3 mapper = (r3) fo.B;
                // This is the same gate as for impressions, but keyed on the adapter's A flag:
                // without a mapper, a click is forwarded only when that flag is set.
                if (mapper == null) {
                    if (adapter == null) {
                        F9_2.j("#007 Could not call remote method.", null);
                        return;
                    }

                    if (!adapter.A) {
                        F9_2.c(
                                "Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }

                F9_2.c("Adapter called onAdClicked.");
                try {
                    // keeps the RemoteException catch below legal
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((e9_2) fo.z).b();
                } catch (RemoteException ex) {
                    F9_2.j("#007 Could not call remote method.", ex);
                }
                break;
        }
    }

}
