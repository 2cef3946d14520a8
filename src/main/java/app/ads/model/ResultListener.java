package app.ads.model;

import com.google.android.gms.internal.ads.S9_2;

/**
 * Receives one native ad result.
 */
public interface ResultListener {

    void onResult(S9_2 nativeAd);

}
