/*
 * Receives activity results for the compose screen and forwards only successful ones to its
 * ComposeViewModel. Index 0 calls onResultOk and any other index calls onSecondaryResultOk. Any
 * other result code is ignored.
 */
package app.actions2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

public final class ResultListenerSea implements ActivityResultCallback {
    public final int index;
    public final ComposeActivitySeaSea activity;

    public ResultListenerSea(ComposeActivitySeaSea composeActivitySeaSea, int i) {
        this.index = i;
        this.activity = composeActivitySeaSea;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ComposeActivitySeaSea composeActivitySeaSea = this.activity;
        int index = this.index;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (index) {
            case 0:
                int i7 = ComposeActivitySeaSea.$stable;
                // A null result throws here instead of being treated as a failure.
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // -1 is RESULT_OK
                if (activityResult.getResultCode() == -1) {
                    ((ComposeViewModel) composeActivitySeaSea.getViewModelLazy().getValue()).onResultOk();
                    break;
                }
                break;
            default:
                int i10 = ComposeActivitySeaSea.$stable;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Any other code, such as a cancellation, falls through without calling the view
                // model.
                if (activityResult.getResultCode() == -1) {
                    ((ComposeViewModel) composeActivitySeaSea.getViewModelLazy().getValue()).onSecondaryResultOk();
                    break;
                }
                break;
        }
    }
}
