/*
 * Single-argument activity callbacks chosen by kind. Kind 1 confirms a deletion: it sends the list
 * to the activity's deleteConversations interactor and then clears conversationsToDelete, which
 * drops the pending request. Any other kind ignores its list and clears the selection.
 * ArchiveContent remembers a kind 1 instance as its confirm-delete callback.
 */
package app.archived;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;


import app.dispatch2.MenuTintAction;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlin.Unit;

import app.theme.ThemeCompose;

public final class ArchiveObserver implements Function1 {
    public final int kind;
    public final ArchiveActivity activity;

    public ArchiveObserver(ArchiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ArchiveActivity activity = this.activity;
        switch (kind) {
            case 1:
            {
                List conversations = (List) obj;
                int i = ArchiveActivity.stable;
                // Throws on a null list. The list reaches the interactor before the pending value
                // is reset to null, so the same list is not offered again.
                Intrinsics.checkNotNullParameter(conversations, "conversations");
                app.threads.FlowableMapper.execute(activity.deleteConversations, conversations);
                activity.conversationsToDelete.setValue(null);
                return unit;
            }
            default:
            {
                // The cast still runs, so a non-List argument throws ClassCastException even
                // though the value is unused.
                List it = (List) obj;
                activity.clearSelection();
                return unit;
            }
        }
    }
}
