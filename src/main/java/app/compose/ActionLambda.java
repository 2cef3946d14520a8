/*
 * Acts as a two-argument callback whose behaviour is picked by mode: case 3 and the default move
 * the selected SIM on to the next one for a reply or compose screen, case 4 draws a text state
 * when it is not blank, and case 6 handles back on the blocked-messages screen. In the SIM cases
 * the first argument is ignored and the second is the current screen state. The target view model
 * supplies the subscription list, a context for feedback and a state store that takes the new
 * choice. The Compose cases take a Composer and a changed-flags integer, and every handled case
 * returns Unit.
 */
package app.compose;

import app.actions2.ComposeViewModel;
import app.actions2.ThreadState;
import app.blocked.ui.BlockedMessagesFragment;
import app.blocked.ui.BlockedMessagesState;
import reply.AttachmentStateUpdater;
import reply.ReplyState;
import reply.ReplyViewModel;
import subscription.SimSubscription;
import util.ThemeResolver;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Vibrator;
import android.telephony.SubscriptionInfo;
import android.view.textclassifier.TextClassification;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.text.StringsKt;

/**
 * The type of target depends on mode: 0 U.d_2, 1 TextClassification, 2 RemoteAction, 3
 * ReplyViewModel, 4 MutableState, 6 BlockedMessagesFragment, and any other value ComposeViewModel. A
 * mismatched pair fails with ClassCastException.
 */
public final class ActionLambda implements Function2 {
    /**
     * Receiver that the selected case casts and acts on: a view model, a text state or a fragment.
     */
    public final Object target;
    /**
     * Selects the case in invoke, and with it the types expected of target and of both arguments.
     */
    public final int mode;

    public ActionLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 3: {
                // Picks the SIM after the one in state.subscription, matching by subscription id
                // rather than by object, and wraps from the last entry back to the first. With
                // subscriptions [A, B, C] and B current, the index is 1 and C is chosen. With C
                // current, index 2 is not below 3 - 1, so A is chosen. A list of one yields the
                // same SIM again, which still vibrates and shows the message.
                SimSubscription nextSubscription;
                ReplyState state = (ReplyState) p1;
                Intrinsics.checkNotNullParameter(p0, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                ReplyViewModel vm = (ReplyViewModel) this.target;
                List<SimSubscription> subscriptions = vm.subscriptionManager.getSubscriptions();
                int i = 0;
                Iterator<?> iterator = subscriptions.iterator();
                // Stays -1 when state.subscription is null or its id is not in the list, and then
                // nextSubscription is null.
                int index = -1;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    SimSubscription current = (SimSubscription) iterator.next();
                    SimSubscription currentSubscription = state.subscription;
                    if (currentSubscription != null && current.info.getSubscriptionId() == currentSubscription.info.getSubscriptionId()) {
                        index = i;
                        break;
                    }
                    i++;
                }
                if (index == -1) {
                    nextSubscription = null;
                } else if (index < subscriptions.size() - 1) {
                    nextSubscription = (SimSubscription) subscriptions.get(index + 1);
                } else {
                    nextSubscription = (SimSubscription) subscriptions.get(0);
                }
                // Feedback happens only when a next SIM exists, but a null result still reaches
                // the state store below.
                if (nextSubscription != null) {
                    Context context = vm.context;
                    // getSystemService can return null, and then the 40 ms pulse is skipped.
                    Vibrator vibrator = context.getSystemService(Vibrator.class);
                    if (vibrator != null) {
                        vibrator.vibrate(40L);
                    }
                    SubscriptionInfo subscriptionInfo = nextSubscription.info;
                    // The slot index is zero-based, so 1 is added before formatting: slot 0 is
                    // shown as 1, next to the display name.
                    String message = context.getString(2131951843, (subscriptionInfo.getSimSlotIndex() + 1), subscriptionInfo.getDisplayName());
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ThemeResolver.showMessage(context, message);
                }
                // Runs even when nextSubscription is null, so a current SIM that was not found in
                // the list leads to a null subscription being stored.
                vm.stateStore.setState(new AttachmentStateUpdater(nextSubscription, 0));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                // The first argument is false only when $changed & 3 equals 2: $changed 2 gives
                // false, and $changed 0 or 1 gives true. When shouldExecute returns false, the
                // existing group is kept through skipToGroupEnd.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    State text = (MutableState) this.target;
                    // Blank text, including whitespace only, draws nothing. The two branches open
                    // groups with different keys, so switching between blank and non-blank is
                    // treated as different content, and both groups are closed by the single
                    // endReplaceGroup below.
                    if (!StringsKt.isBlank((CharSequence) text.getValue())) {
                        $composer.startReplaceGroup(-327061465);
                        Bridges.Text((String) text.getValue(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 0x3FFFE);
                    } else {
                        $composer.startReplaceGroup(-1548950640);
                    }
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) p0;
                int $changed = ((Number) p1).intValue();
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    throw null;
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                BlockedMessagesState state = (BlockedMessagesState) p1;
                Intrinsics.checkNotNullParameter(p0, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                BlockedMessagesFragment fragment = (BlockedMessagesFragment) this.target;
                // A selection count of 0 makes back finish the hosting activity, if getActivity
                // still returns one. Otherwise back only clears the adapter selection and the
                // screen stays open.
                if (state.selected == 0) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    fragment.getBlockedMessagesAdapter().clearSelection();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same SIM cycling as case 3, but for ComposeViewModel with a ThreadState, and the
                // updater is built with 1 instead of 0.
                SimSubscription nextSubscription;
                ThreadState state = (ThreadState) p1;
                Intrinsics.checkNotNullParameter(p0, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                ComposeViewModel vm = (ComposeViewModel) this.target;
                List<SimSubscription> subscriptions = vm.subscriptionManager.getSubscriptions();
                int i = 0;
                Iterator<?> iterator = subscriptions.iterator();
                int index = -1;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    SimSubscription current = (SimSubscription) iterator.next();
                    SimSubscription currentSubscription = state.subscription;
                    if (currentSubscription != null && current.info.getSubscriptionId() == currentSubscription.info.getSubscriptionId()) {
                        index = i;
                        break;
                    }
                    i++;
                }
                if (index == -1) {
                    nextSubscription = null;
                } else if (index < subscriptions.size() - 1) {
                    nextSubscription = (SimSubscription) subscriptions.get(index + 1);
                } else {
                    nextSubscription = (SimSubscription) subscriptions.get(0);
                }
                if (nextSubscription != null) {
                    Context context = vm.context;
                    Vibrator vibrator = context.getSystemService(Vibrator.class);
                    if (vibrator != null) {
                        vibrator.vibrate(40L);
                    }
                    SubscriptionInfo subscriptionInfo = nextSubscription.info;
                    String message = context.getString(2131951843, (subscriptionInfo.getSimSlotIndex() + 1), subscriptionInfo.getDisplayName());
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ThemeResolver.showMessage(context, message);
                }
                vm.stateStore.setState(new AttachmentStateUpdater(nextSubscription, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
