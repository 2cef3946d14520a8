package app.ui.compose;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;

/**
 * The chat background screen's buttons: kind 0 the pick-an-image button (the adapter's
 * selectedState asks for the picker), kind 1 the close button (leaves the screen).
 */
public final class ItemListener implements View.OnClickListener {
    public final BackgroundFragment fragment;
    public final int kind;

    public ItemListener(BackgroundFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.getBackgroundAdapter().selectedState.onNext(Unit.INSTANCE);
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
