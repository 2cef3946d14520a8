/*
 * Wraps one target object and a case number so that invoke runs the action picked by the number on
 * that target, such as clearing a search box, recreating an activity or opening a scheduled
 * compose screen. Each branch casts target to its own type, so the number and object given to the
 * constructor must match, or invoke fails with ClassCastException.
 */
package app.factory;



import bindings.ContactsBinding;
import app.conversation.ConversationInfoState;
import app.dispatch2.DispatchHost;
import app.lists.ActionHandler;
import app.settings.SettingsViewModel;
import app.threads.FlowableMapper;
import app.threads.QueueHandle;
import app.ui.ComposeNavigator;
import app.ui.scheduled.ScheduledHost;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaLiteEditText;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;

import java.util.ArrayList;

public final class ActionFactory implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int caseId;
    /**
     * Not final, unlike caseId, so it can be replaced after construction; whatever object it holds
     * when invoke runs is the one acted on.
     */
    public Object target;

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 0: {
                ContactsBinding contactsBinding = ((ContactsActivitySeaSea) this.target).mBinding;
                if (contactsBinding != null) {
                    ((SeaLiteEditText) contactsBinding.searchInput).setText((CharSequence) null);
                    return Unit.INSTANCE;
                }
                // A null binding throws here, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            case 1: {
                ConversationInfoState newState = (ConversationInfoState) p0;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // Returns a new state built from newState with target, which must be an ArrayList,
                // passed as the replacement value; the trailing integer tells copy$default which
                // fields keep newState's values.
                return ConversationInfoState.copy$default(newState, (ArrayList) this.target, 5);
            }
            case 2:
                ((SamThemedActivity) this.target).recreate();
                return Unit.INSTANCE;
            case 5: {
                QueueHandle queueHandle = ((DispatchHost) this.target).queue;
                Unit unit = Unit.INSTANCE;
                FlowableMapper.execute(queueHandle, unit);
                return unit;
            }
            case 11:
                ((ActionHandler) this.target).handler.dispatch();
                return Unit.INSTANCE;
            case 12: {
                ComposeNavigator composeNavigator = ((ScheduledHost) this.target).navigator;
                // Fails with NullPointerException here if the navigator is null, before any intent
                // is built.
                composeNavigator.getClass();
                Intent intent = new Intent(composeNavigator.context, ComposeActivitySeaSea.class);
                // The compose screen receives a null text extra and an isScheduled flag of true.
                intent.putExtra("android.intent.extra.TEXT", (String) null);
                intent.putExtra("isScheduled", true);
                composeNavigator.launch(intent);
                return Unit.INSTANCE;
            }
            case 14:
                Intrinsics.checkNotNullParameter(p0, "it");
                // p0 is only null-checked and otherwise unused; the result is the opposite of the
                // stored preference, so a stored true yields false.
                return Boolean.valueOf(!((Boolean) ((SettingsViewModel) this.target).prefs.notifications(0L).get()).booleanValue());
            case 15:
                ((BroadcastReceiver.PendingResult) this.target).finish();
                return Unit.INSTANCE;
            default:
                ((ComposeActivitySeaSea) this.target).reload();
                return Unit.INSTANCE;
        }
    }

    public ActionFactory(Object obj, int i6) {
        this.caseId = i6;
        this.target = obj;
    }
}
