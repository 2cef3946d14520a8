package app.actions2;

import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

/**
 * Handles activity results for ComposeActivitySeaSea; index 0 and any other index each send a
 * successful result to a different view model method.
 */
public final class ResultListenerSea implements i.b {
    public final int index;
    public final ComposeActivitySeaSea activity;

    public ResultListenerSea(ComposeActivitySeaSea composeActivitySeaSea, int i) {
        this.index = i;
        this.activity = composeActivitySeaSea;
    }

    @Override
    public final void b(Object obj) {
        ComposeActivitySeaSea composeActivitySeaSea = this.activity;
        int index = this.index;
        i.a_2 activityResult = (i.a_2) obj;
        switch (index) {
            case 0:
                int i7 = ComposeActivitySeaSea.CLASS_TAG;
                // The result is checked for null before its code is read.
                yc.k_2.o(activityResult, "it");
                // -1 is RESULT_OK
                if (activityResult.y == -1) {
                    ((ComposeViewModel) composeActivitySeaSea.viewModelLazy.getValue()).onResultOk();
                    break;
                }
                break;
            default:
                int i10 = ComposeActivitySeaSea.CLASS_TAG;
                yc.k_2.o(activityResult, "it");
                // Any result other than RESULT_OK, cancel included, is ignored without a callback.
                if (activityResult.y == -1) {
                    ((ComposeViewModel) composeActivitySeaSea.viewModelLazy.getValue()).onSecondaryResultOk();
                    break;
                }
                break;
        }
    }
}
