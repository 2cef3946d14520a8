/*
 * Callbacks owned by FontSettingsFragment, chosen by kind. Kind 0 receives a loaded Typeface and
 * applies it to the preview bubble and the subtitle. Kinds 1 and 2 set the fragment's showTextSize
 * or showFont Compose state to true, which makes FontSettingsContent recompose with the matching
 * dialog open. The fragment passes kind 0 to CommonHelpers.loadTypeface in render, and maps its
 * textSizeClicks and fontClicks streams through kinds 1 and 2.
 */
package app.fontsettings;

import android.graphics.Typeface;

import databinding.FontSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FontSettingsActions implements Function1, settings.SettingsUpdater {
    public final int kind;
    public final FontSettingsFragment fragment;

    public FontSettingsActions(FontSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: // apply the loaded typeface to the preview
                Typeface typeface = (Typeface) arg;
                // A null typeface changes nothing, and checkNotNull throws if onCreateView never
                // assigned binding.
                if (typeface != null) {
                    FontSettingsBinding fontSettingsBinding = fragment.binding;
                    Intrinsics.checkNotNull(fontSettingsBinding);
                    fontSettingsBinding.bubbleChat.setTypefaceView(typeface);
                    FontSettingsBinding fontSettingsBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(fontSettingsBinding2);
                    fontSettingsBinding2.subtitle.setTypeface(typeface);
                }
                return Unit.INSTANCE;
            case 1: // text size clicks open the text size dialog
                fragment.showTextSize.setValue(true);
                return Unit.INSTANCE;
            default: // font clicks open the font dialog
                fragment.showFont.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
