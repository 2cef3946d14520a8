package listeners;

import android.widget.CompoundButton;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import app.helpers.CommonHelpers;

/**
 * Check box changes of a screen; kind 1 is the terms box of the main screen's setup sheet, whose
 * choice is logged (the setup button reads the box itself).
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (this.kind == 1 && checked) {
            CommonHelpers.logAnalyticsEvent((MainActivity) this.target, "action_click_agree");
        }
    }
}
