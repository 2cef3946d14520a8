/*
 * Single-method callback receiving a NativeAd through onResult.
 */
package app.ads.model;

import com.google.android.gms.ads.nativead.NativeAd;

public interface ResultListener {

    void onResult(NativeAd nativeAd);

}
