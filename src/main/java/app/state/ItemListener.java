/*
 * Turns a click on an advanced settings row into either a change of one of the fragment's
 * observable values or a flip of a stored boolean preference, chosen by the kind fixed at
 * construction. The signature and auto delete dialogs are seeded from the stored preference before
 * they show.
 */
package app.state;

import android.view.View;

import com.f2prateek.rx.preferences2.Preference;

import pa.AnalyticsTracker;

/**
 * The click listener of the advanced settings rows, in the order the screen sets them (kind): 0
 * send delay, 1 delivery reports, 2 signature, 3 strip unicode, 4 mobile data only, 5 auto
 * delete, 6 long messages as MMS, 7 MMS size. A dialog row opens its dialog (the screen's
 * Compose state); a switch row flips its preference.
 */
public final class ItemListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public ItemListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnalyticsTracker prefs = fragment.prefs;
        switch (kind) {
            case 0:
                fragment.sendDelayEnabled.setValue(Boolean.TRUE);
                return;
            case 1:
                toggle(prefs.delivery);
                return;
            case 2:
                // The editor opens with the stored signature.
                fragment.signature.setValue(prefs.signature.get());
                return;
            case 3:
                toggle(prefs.unicode);
                return;
            case 4:
                toggle(prefs.mobileOnly);
                return;
            case 5:
                fragment.autoDeleteDays.setValue(prefs.autoDelete.get());
                return;
            case 6:
                toggle(prefs.longAsMms);
                return;
            // Every kind other than 0 to 6, including negatives, falls here and opens the MMS size
            // dialog.
            default:
                fragment.mmsSizeEnabled.setValue(Boolean.TRUE);
        }
    }

    private static void toggle(Preference<Boolean> preference) {
        // Reads the current value and stores its negation, so two clicks return the preference to
        // where it started.
        preference.set(!preference.get());
    }
}
