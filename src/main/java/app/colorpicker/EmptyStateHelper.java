package app.colorpicker;

import android.content.Context;

import io.reactivex.subjects.PublishSubject;

public final class EmptyStateHelper {

    public final PublishSubject subject;

    /**
     * Both branches do the same work: they check the context and create a new subject, so i has no
     * effect.
     */
    public EmptyStateHelper(Context context, int i) {
        switch (i) {
            case 1 :
                yc.k_2.o(context, "context");
                this.subject = new PublishSubject();
                break;
            default :
                yc.k_2.o(context, "context");
                this.subject = new PublishSubject();
        }
    }
}
