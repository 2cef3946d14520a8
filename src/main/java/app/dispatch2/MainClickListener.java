/*
 * Routes clicks on main screen views to the activity, with the action chosen by mode at
 * construction. Branches push values into the activity's subjects or compose state, open premium
 * or policy screens through the navigator, reset search, and log analytics events through
 * CommonHelpers. Modes 3 and 4 behave alike, and modes without a case, such as 6, fall to the
 * search reset.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;
import app.helpers.CommonHelpers;
import app.theme.Analytics;

import android.support.v4.media.session.g_2;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.widget.i1_2;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainClickListener(MainActivity activity, int index) {
        this.mode = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View anchor) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                int sessionsPerGeneration = MainActivity.NO_VALUE;
                // Throws NullPointerException if the click delivers a null view.
                Intrinsics.checkNotNull(anchor);
                g_2.g(anchor);
                try {
                    i1_2 checkboxHolder = activity.bottomSheetBinding;
                    Boolean isManualClicked;
                    // When bottomSheetBinding is null, isManualClicked stays null and checkNotNull
                    // throws NullPointerException; the catch below prints it, so the click then
                    // does nothing.
                    if (checkboxHolder != null) {
                        isManualClicked = Boolean.valueOf(((CheckBox) checkboxHolder.z).isChecked());
                    } else {
                        isManualClicked = null;
                    }
                    Intrinsics.checkNotNull(isManualClicked);

                    // Continue only once the terms checkbox is ticked
                    if (isManualClicked) {
                        // Ticked sends TRUE to retrySubject; unticked logs the refusal and shows a
                        // short toast (length 0) instead.
                        activity.retrySubject.onNext(Boolean.TRUE);
                    } else {
                        int analyticsDelay = Analytics.value;
                        CommonHelpers.logAnalyticsEvent(activity, "action_click_not_agree");
                        Toast.makeText(activity, "Agree to the terms to continue.", 0).show();
                    }
                } catch (Exception checkboxPointer) {
                    checkboxPointer.printStackTrace();
                }
                return;
            case 1:
                int sinkPolicy = MainActivity.NO_VALUE;
                Intrinsics.checkNotNull(anchor);
                g_2.g(anchor);
                // TRUE on permissionGrantedSubject tells the activity's subscribers that
                // permission was granted.
                activity.permissionGrantedSubject.onNext(Boolean.TRUE);
                return;
            case 2:
                int batchMultiplier = MainActivity.NO_VALUE;
                activity.getNavigator().openPremium();
                int premiumAnalyticsDelay = Analytics.value;
                CommonHelpers.logAnalyticsEvent(activity, "action_click_premium_main");
                return;
            case 3:
                int baseRetries = MainActivity.NO_VALUE;
                activity.getNavigator().showPolicy();
                int policyAnalyticsDelay = Analytics.value;
                CommonHelpers.logAnalyticsEvent(activity, "action_show_policy");
                return;
            case 4:
                int settingsCheckPolicy = MainActivity.NO_VALUE;
                activity.getNavigator().showPolicy();
                int settingsAnalyticsDelay = Analytics.value;
                CommonHelpers.logAnalyticsEvent(activity, "action_show_policy");
                return;
            case 5:
                // MainContentComposable reads this state and shows its edit state only while it is
                // TRUE and the inbox tab is selected.
                activity.progressVisibleState.setValue(Boolean.TRUE);
                return;
            case 7:
                // The compose (new message) button hands its click to the screen's
                // compose stream, which the view model follows.
                ((io.reactivex.subjects.Subject) activity.getComposeClickSubject().getValue()).onNext(kotlin.Unit.INSTANCE);
                return;
            default:
                int searchCleanupCount = MainActivity.NO_VALUE;
                // The default branch clears the search.
                activity.resetSearch();
                return;
        }
    }
}
