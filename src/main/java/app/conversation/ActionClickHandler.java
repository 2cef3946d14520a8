/*
 * Runs one of two click actions for the conversation screen, chosen by which constructor built the
 * instance and recorded in kind. The first reports whether the app is the default SMS app and
 * prompts the user when it is not. The second shows the delete dialog on the fragment and logs an
 * analytics event with the view model's context.
 */
package app.conversation;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.helpers.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.theme.Analytics;
import app.ui.ComposeNavigator;

public final class ActionClickHandler implements Function1 {
    /**
     * Only the constructors set it: the (view model, fragment) one gives 0 and the (fragment, view
     * model) one gives 1.
     */
    public final int kind;
    public final ConversationFragment owner;
    public final ConversationViewModel viewModel;

    public ActionClickHandler(ConversationViewModel conversationViewModel, ConversationFragment conversationFragment) {
        this.kind = 0;
        this.viewModel = conversationViewModel;
        this.owner = conversationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ConversationFragment conversationFragment = this.owner;
        ConversationViewModel conversationViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameterIsNotNull(obj, "it");
                // The result is returned so a caller can gate on it. On false the dialog needs the
                // fragment's navigator to be set, or an uninitialized-property error is thrown.
                Boolean valueOf = Boolean.valueOf(conversationViewModel.dataCleaner.isDefaultSmsApp());
                if (!valueOf.booleanValue()) {
                    if (conversationFragment.navigator != null) {
                        Activity activity = conversationFragment.getActivity();
                        Intrinsics.checkNotNull(activity);
                        ComposeNavigator.showDefaultSmsDialog(activity);
                    } else {
                        Intrinsics.throwUninitializedProperty("navigator");
                        throw null;
                    }
                }
                return valueOf;
            default:
                conversationFragment.deleteDialogVisible.setValue(Boolean.TRUE);
                int token = Analytics.token;
                CommonHelpers.logAnalyticsEvent(conversationViewModel.context, "action_click_delete_info");
                return Unit.INSTANCE;
        }
    }

    public ActionClickHandler(ConversationFragment conversationFragment, ConversationViewModel conversationViewModel) {
        this.kind = 1;
        this.owner = conversationFragment;
        this.viewModel = conversationViewModel;
    }
}
