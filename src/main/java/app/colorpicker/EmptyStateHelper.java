/*
 * Holds a new PublishSubject for each instance; the constructor only checks that context is not
 * null, and every value of i leads to the same result.
 */
package app.colorpicker;

import android.content.Context;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateHelper {

    public final PublishSubject subject;

    public EmptyStateHelper(Context context, int i) {
        switch (i) {
            case 1 :
                Intrinsics.checkNotNullParameter(context, "context");
                this.subject = PublishSubject.create();
                break;
            default :
                Intrinsics.checkNotNullParameter(context, "context");
                this.subject = PublishSubject.create();
        }
    }
}
