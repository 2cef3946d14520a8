/*
 * Adapts stored function objects to the RxJava Function, Consumer, Predicate and BiFunction
 * interfaces, plus an accessibility listener and an R2.k_2 factory, so one class can serve as many
 * small stream operators. The delegate field holds the target, and kind selects which cast and
 * call each method makes. Each interface method switches only on its own subset of kinds and sends
 * every other kind to its default branch. The RxJava adapters null-check their arguments, invoke
 * the delegate, and return or unwrap its result.
 */
package app.archived;

import kotlin.jvm.internal.Intrinsics;
import A2.Z_2;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import com.google.android.material.search.SearchBar;
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea;
import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea;

import app.dispatch2.ConditionHandler;
import app.dispatch2.ViewActionHandler;

import handlers.ResultHandler;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.RealmList;

import k8.O_2;
import k8.v_2;
import k8.y_2;

import kotlin.Unit;

import share.ShareTarget;

import app.flow.state.DispatchFunction;

public final class ArchiveDelegate implements Function, Consumer, Predicate, BiFunction, R2.k_2, AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    public final int kind;
    /**
     * Held as Object and cast on each call; a kind that does not match the delegate's real type
     * fails with ClassCastException.
     */
    public final Object delegate;

    public ArchiveDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override

    public final Object apply(Object obj) {
        // Kind 0 maps through a ConditionHandler to a RealmList, and kind 27 through a
        // ShareTargetFilter to a ShareTarget. Every other kind casts to ViewActionHandler and
        // returns a PreferenceViewSea.
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                // Throws on a null element before the delegate is called.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (RealmList) ((ConditionHandler) delegate).invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ShareTarget) ((ShareTargetFilter) delegate).invoke(obj);
            default:
                int i = NotificationPrefsActivitySea.stable;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (PreferenceViewSea) ((ViewActionHandler) delegate).invoke(obj);
        }
    }

    @Override

    public final void accept(Object obj) {
        // Kind 1 feeds a ResultHandler, kind 2 an ArchiveGate (whose kind 0 runs the swipe action
        // and clears the selection), and other kinds a ViewActionHandler. Any return value is
        // discarded.
        Object delegate = this.delegate;
        switch (kind) {
            case 1:
                ((ResultHandler) delegate).invoke(obj);
                return;
            case 2:
                ((ArchiveGate) delegate).invoke(obj);
                return;
            default:
                int i = NotificationPrefsActivitySea.stable;
                ((ViewActionHandler) delegate).invoke(obj);
                return;
        }
    }

    @Override
    public final O_2 f(int i, Z_2 group, int[] values) {
        // Ignores kind. It builds one R2.e_2 per index from 0 to group.a - 1, pairing each with
        // values[index] and the delegate as parameters. For example, group.a of 3 yields three
        // entries using values[0] to values[2]. values must hold at least group.a entries or the
        // loop throws ArrayIndexOutOfBoundsException.
        v_2 builder = y_2.p();
        int index = 0;
        while (index < group.a) {
            int value = values[index];
            R2.h_2 parameters = (R2.h_2) this.delegate;
            builder.a(new R2.e_2(i, group, index, parameters, value));
            index++;
            group = group;
        }
        return builder.k();
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.delegate).invoke(obj)).booleanValue();
            case 5:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.delegate).invoke(obj)).booleanValue();
            case 7:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.delegate).invoke(obj)).booleanValue();
            case 9:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ArchiveGate) this.delegate).invoke(obj)).booleanValue();
            case 11:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.delegate).invoke(obj)).booleanValue();
            case 12:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ArchiveGate) this.delegate).invoke(obj)).booleanValue();
            case 14:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.delegate).invoke(obj)).booleanValue();
            case 17:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.delegate).invoke(obj)).booleanValue();
            case 19:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.delegate).invoke(obj)).booleanValue();
            case 20:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ArchiveGate) this.delegate).invoke(obj)).booleanValue();
            default:
                // Default covers every unlisted kind and treats the delegate as a
                // ShareTargetFilter.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ShareTargetFilter) this.delegate).invoke(obj)).booleanValue();
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Ignores kind. The search bar is focusable in touch mode only while touch exploration is
        // on, and this follows each state change.
        int i = SearchBar.K0;
        ((SearchBar) this.delegate).setFocusableInTouchMode(z);
    }

    @Override

    public final Object apply(Object obj, Object obj2) {
        // Two-argument kinds call the delegate and always return Unit. ArchiveListUpdater kinds
        // take an index and a conversation list; ArchiveContent's default kind accepts such a pair
        // and stores the list as the conversations to delete; kind 16 goes to a DispatchFunction.
        switch (kind) {
            case 4:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ArchiveListUpdater) this.delegate).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ArchiveListUpdater) this.delegate).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ArchiveListUpdater) this.delegate).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ArchiveListUpdater) this.delegate).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ArchiveListUpdater) this.delegate).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ArchiveContent) this.delegate).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((DispatchFunction) this.delegate).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ArchiveListUpdater) this.delegate).invoke(obj, obj2);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ArchiveContent) this.delegate).invoke(obj, obj2);
                return Unit.INSTANCE;
        }
    }
}
