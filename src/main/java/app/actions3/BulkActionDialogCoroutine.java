/*
 * Builds and shows the confirmation for deleting or archiving a set of conversations, as a Kotlin
 * suspend lambda whose body never suspends. invokeSuspend picks a plural template and a title by
 * the permanent flag. It fills the template with a word chosen by the tracker's thread count,
 * sized by the number of ids. It then hands the title and message to the hosting screen. The main
 * and archive activities, and the top controller of the blocking and conversation-info activities,
 * each get a BulkActionTask plus a DialogContent set on their state. Any other activity gets a
 * plain AlertDialog wired to BulkActionClickListener and NoOpClickListener.
 */
package app.actions3;

import binding.ContactsBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;

import app.blocked.ui.BlockedMessagesFragment;
import app.conversation.ConversationFragment;
import app.dispatch2.DialogContent;

import com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import pa.AnalyticsTracker;

public final class BulkActionDialogCoroutine extends SuspendLambda implements Function2 {
    public final ContactsBinding deps;
    public final List conversations;
    public final List ids;
    public final Activity activity;
    public final boolean permanent;

    public BulkActionDialogCoroutine(final boolean permanent, final ContactsBinding deps, final List ids, final Activity activity, final List conversations, final Continuation continuation) {
        super(2, continuation);
        this.permanent = permanent;
        this.deps = deps;
        this.ids = ids;
        this.activity = activity;
        this.conversations = conversations;
    }

    /**
     * The body runs on the fresh copy made by create, bound to the new continuation. invokeSuspend
     * never returns COROUTINE_SUSPENDED here, so returning Unit directly matches its result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        final BulkActionDialogCoroutine dialogCoroutine = (BulkActionDialogCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        dialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies each captured field into a new instance; the scope argument is not stored.
     */
    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new BulkActionDialogCoroutine(permanent, deps, ids, activity, conversations, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this lambda was resumed with is a failure result.
        kotlin.ResultKt.throwOnFailure(o);
        final String description = "getString(...)";
        final String format = "getQuantityString(...)";
        final int quantity;
        // Picks the plurals resource for the message by the action kind.
        if (permanent) {
            quantity = 2131820545;
        } else {
            if (permanent) {
                throw new NoWhenBranchMatchedException();
            }
            quantity = 2131820546;
        }
        final ContactsBinding deps = this.deps;
        final Context context = (Context) deps.context;
        final AnalyticsTracker tracker = (AnalyticsTracker) deps.analytics;
        Object value = tracker.threadCount.get();
        // Unlike the click handlers, no null check runs first, so a null count fails here on
        // unboxing.
        final int count = (Integer) value;
        final int res;
        // Counts 1, 2 and 3 each select their own word string; any other value, including 0, uses
        // the default string.
        if (count != 1) {
            if (count != 2) {
                if (count != 3) {
                    res = 2131951725;
                } else {
                    res = 2131951727;
                }
            } else {
                res = 2131951733;
            }
        } else {
            res = 2131951729;
        }
        Object message = context.getString(res);
        Intrinsics.checkNotNullExpressionValue(message, description);
        final Context context2 = (Context) deps.context;
        final Resources resources = context2.getResources();
        final int quantity2 = quantity;
        final List ids = this.ids;
        // ids.size() selects the plural form under the device locale's rules, and message is the
        // one format argument.
        final String quantityString = resources.getQuantityString(quantity2, ids.size(), new Object[]{message});
        Intrinsics.checkNotNullExpressionValue(quantityString, format);
        final int quantity3;
        // The title string is chosen by the same flag as the plural template.
        if (permanent) {
            quantity3 = 2131951720;
        } else {
            if (permanent) {
                throw new NoWhenBranchMatchedException();
            }
            quantity3 = 2131951736;
        }
        final String string = context2.getString(quantity3);
        Intrinsics.checkNotNullExpressionValue(string, description);
        final Activity activity = this.activity;
        // Hosts are tested in this order; an activity that matches none falls through to the
        // AlertDialog at the end.
        final boolean isMain = activity instanceof MainActivity;
        if (isMain) {
            final MainActivity mainActivity = (MainActivity) activity;
            // Variant 0 makes BulkActionTask use its MainActivity error codes.
            final BulkActionTask actionTask = new BulkActionTask(permanent, deps, conversations, ids, 0);
            mainActivity.analyticsTracker = actionTask;
            final DialogContent content = new DialogContent(string, quantityString);
            mainActivity.pendingActionState.setValue(content);
        } else {
            if (activity instanceof ArchiveActivity) {
                final ArchiveActivity archiveActivity = (ArchiveActivity) activity;
                // Variant 1 selects the archive screen's codes in BulkActionTask.
                final BulkActionTask actionTask2 = new BulkActionTask(permanent, deps, conversations, ids, 1);
                archiveActivity.archiveStore = actionTask2;
                final DialogContent content = new DialogContent(string, quantityString);
                archiveActivity.selectionState.setValue(content);
            } else {
                List entries;
                if (activity instanceof BlockingActivitySea) {
                    final BlockingActivitySea sea = (BlockingActivitySea) activity;
                    final BulkActionTask actionTask3 = new BulkActionTask(permanent, deps, conversations, ids, 2);
                    final Router router = sea.router;
                    // A router that was never set throws UninitializedPropertyAccessException
                    // instead of a plain null failure.
                    if (router != null) {
                        entries = router.getBackstack();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    }
                    // Only the top of the back stack is checked. An empty stack, or another
                    // controller type, shows nothing and drops the task.
                    final RouterTransaction last = (RouterTransaction) CollectionsKt.lastOrNull(entries);
                    final Controller current = last != null ? last.controller() : null;
                    if (current instanceof BlockedMessagesFragment) {
                        final BlockedMessagesFragment fragment = (BlockedMessagesFragment) current;
                        fragment.activeDialog = actionTask3;
                        final DialogContent content = new DialogContent(string, quantityString);
                        fragment.dialogState.setValue(content);
                    }
                } else {
                    if (activity instanceof ConversationInfoActivitySea) {
                        final ConversationInfoActivitySea sea3 = (ConversationInfoActivitySea) activity;
                        // The conversation-info screen uses variant 3, which BulkActionTask
                        // handles in its default case.
                        final BulkActionTask actionTask4 = new BulkActionTask(permanent, deps, conversations, ids, 3);
                        final Router router2 = sea3.router;
                        if (router2 != null) {
                            entries = router2.getBackstack();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("router");
                            throw null;
                        }
                        final RouterTransaction last2 = (RouterTransaction) CollectionsKt.lastOrNull(entries);
                        final Controller current2 = last2 != null ? last2.controller() : null;
                        if (current2 instanceof ConversationFragment) {
                            final ConversationFragment fragment2 = (ConversationFragment) current2;
                            fragment2.navigator = actionTask4;
                            final DialogContent content = new DialogContent(string, quantityString);
                            fragment2.selectedTheme.setValue(content);
                        }
                    } else {
                        // Each button press also dismisses the dialog through the platform. Only
                        // the positive button runs the action.
                        final android.app.AlertDialog show = new AlertDialog.Builder(activity).setTitle(string).setMessage(quantityString).setPositiveButton(2131951750, new BulkActionClickListener(permanent, deps, conversations, ids)).setNegativeButton(2131951749, new NoOpClickListener()).create();
                        show.show();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
