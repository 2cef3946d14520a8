package R;

import android.content.ContentValues;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import io.realm.RealmQuery;

// One class for several callbacks; kind selects the behaviour.
public final class ActionDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final long value;

    public ActionDispatcher(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Kind 25: the blocked screen's tap on a thread of its threads dialog (target is the
     * BlockedMessagesFragment). The tapped thread id goes to the screen's thread clicks, which
     * open the conversation, and the dialog closes.
     */
    public ActionDispatcher(Object target, int kind) {
        this(target, 0L, kind);
    }

    @Override
    public final Object invoke(Object o) {
        // Each kind reads target and value differently, so a kind must be paired with the matching
        // target type at construction.
        switch (kind) {
            case 25:
                {
                    app.blocked.ui.BlockedMessagesFragment fragment = (app.blocked.ui.BlockedMessagesFragment) target;
                    fragment.threadsState.setValue(null);
                    ((io.reactivex.subjects.Subject) fragment.threadClickSubject.getValue()).onNext(o);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    app.mytheme.MyThemeState state = (app.mytheme.MyThemeState) o;
                    Long id = (Long) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                    // The id is checked by yc.k_2.j before the copy is made.
                    return app.mytheme.MyThemeState.copy(state, id, false, false, this.value, 55);
                }
        }
    }
}
