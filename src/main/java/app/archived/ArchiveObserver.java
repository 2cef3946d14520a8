package app.archived;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import common.ContactsBinding;

import dispatch.MapperAdapter;
import app.dispatch2.MenuTintAction;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlin.Unit;

import app.theme.ThemeCompose;

/**
 * Single-argument callbacks for the archive screen, with the branch chosen by kind.
 */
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
            case 0:
            {
                ThemeCompose themeCompose = (ThemeCompose) obj;
                ContactsBinding binding = activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                int highlightColor = themeCompose.getHighlightColor();
                ((LiteTextView) binding.titleView).setTextColor(highlightColor);
                activity.applyThemeColor(themeCompose.getHighlightColor());
                MapperAdapter mapper = new MapperAdapter(new MenuTintAction(themeCompose, 1), 23);
                BehaviorSubject menuSubject = activity.menuSubject;
                menuSubject.getClass();
                BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();
                // Each menu emission is mapped through a tint action built from this theme. The
                // subscription is disposed on ON_DESTROY, so it does not outlive the activity.
                ObservableMap observableMap = new ObservableMap(menuSubject, mapper);
                ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)).apply(observableMap)).subscribe();
                return unit;
            }
            case 1:
            {
                List conversations = (List) obj;
                int i = ArchiveActivity.stable;
                Intrinsics.checkNotNullParameter(conversations, "conversations");
                // The deletion is started before the pending list is cleared, which also closes
                // the confirmation.
                activity.deleteConversations.execute(conversations);
                activity.conversationsToDelete.setValue(null);
                return unit;
            }
            default:
            {
                List it = (List) obj;
                activity.clearSelection();
                return unit;
            }
        }
    }
}
