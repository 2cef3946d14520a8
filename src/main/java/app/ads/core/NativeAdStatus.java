/*
 * Holds one native ad for display: hasAd() turns true once nativeAd is set, and toString reports
 * the inherited state as init, loading, loaded or failed (1 to 4).
 */
package app.ads.core;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdStatus extends AdHolder {

    public NativeAd nativeAd;

    public int status;

    @Override
    public boolean hasAd() {
        return nativeAd != null;
    }

    @Override
    public String toString() {
        // A state outside 1 to 4 prints as the literal text null.
        String statusText = "null";
        switch (state) {
            case 1:
                statusText = "AD_INIT";
                break;
            case 2:
                statusText = "AD_LOADING";
                break;
            case 3:
                statusText = "AD_LOADED";
                break;
            case 4:
                statusText = "AD_LOAD_FAIL";
                break;
        }

        return "Status:" + statusText +
                " == nativeView:null == admobNativeAd:" + nativeAd;
    }
}
