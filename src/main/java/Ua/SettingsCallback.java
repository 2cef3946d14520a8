/*
 * One class serves as two consent-update callbacks and a window insets listener. Both consent
 * callbacks have empty bodies. onApplyWindowInsets returns the same insets object it receives,
 * consuming none of it. Every instance behaves the same, whatever kind it holds.
 */
package Ua;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The settings tab's callbacks: kinds 22 and 23 the answers to its consent information update
 * (nothing to do: the privacy row reads the status when it is drawn), kind 24 the window insets of
 * its ComposeView, which it leaves to the views inside.
 */
public final class SettingsCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, OnApplyWindowInsetsListener {
    public final int kind;

    public SettingsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
