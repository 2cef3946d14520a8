/*
 * A single Function1 that acts by kind on the captured object, the stored argument and the call
 * parameter. It can open a block or unblock dialog, forward a rename, start a billing flow, or
 * register a banner layout listener for a DisposableEffect. Results are Unit, except kind 25,
 * which returns its DisposeAction. An unhandled kind throws IllegalArgumentException.
 */
package app.flow.state;


import app.billing.BillingManager;
import app.blocking.BlockingDialog;
import app.conversation.ConversationViewModel;
import app.conversation.DetailsController;
import app.data2.ConversationRepository;
import app.binding.ActivityMainBinding;
import app.defaultsms.ui.DefaultSplashState;
import app.defaultsms.ui.DefaultSplashViewModel;
import app.dispatch2.LayoutHeightSync;
import app.dispatch2.MainState;
import app.media.MediaState;
import model.Conversation;
import model.Message;
import model.Recipient;
import app.phone.PhoneNumberChecker;
import app.data2.ConversationRepository;
import app.theme.Analytics;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import com.control.libads.ads.bannerAds.BannerAdsView;
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class StateLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;
    public final Object argument;

    public StateLambda(int kind, Object owner, Object key) {
        this.kind = kind;
        this.captured = owner;
        this.argument = key;
    }

    @Override
    public final Object invoke(Object p0) {
        Object found = null;
        int i = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object subj = this.argument;
        Object it = this.captured;
        // Each case casts captured and argument to the types it needs, so a kind must be paired
        // with matching objects.
        switch (this.kind) {
            case 5: {
                Conversation conversation = (Conversation) p0;
                List list = kotlin.collections.CollectionsKt.listOf(conversation.realmGet$id());
                // The dialog offers the opposite of the current state: blocking an unblocked
                // conversation, unblocking a blocked one.
                boolean block = !conversation.isBlocked();
                DetailsController controller = (DetailsController) it;
                BlockingDialog dialog = controller.blockingDialogSea;
                // The dialog is set up later, so calling before that throws an
                // uninitialized-property error instead of a null pointer.
                if (dialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("blockingDialogSea");
                    throw null;
                }
                Activity activity = controller.getActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                dialog.show(activity, list, block);
                // The analytics event is logged only after the dialog has been shown.
                Analytics.logEvent(((ConversationViewModel) subj).context, "action_click_block_info");
                return unit;
            }
            case 6: {
                // The rename callback gets the new name first. The no-argument callback runs after
                // it, for example to close an editor.
                String newName = (String) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newName, "newName");
                ((kotlin.jvm.functions.Function1) it).invoke(newName);
                ((kotlin.jvm.functions.Function0) subj).invoke();
                return unit;
            }
            case 17: {
                List list = (List) p0;
                // The product-details list is copied into an ArrayList because the builder takes
                // it as a parameter list.
                ArrayList params = new ArrayList<>(list);
                com.android.billingclient.api.BillingFlowParams flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build();
                ((BillingManager) it).billingClient.launchBillingFlow((Activity) subj, flowParams);
                return unit;
            }
            case 25: {
                // Kind 25 serves as a DisposableEffect body whose parameter is the effect scope.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) p0, "$this$DisposableEffect");
                androidx.compose.runtime.MutableIntState height = (androidx.compose.runtime.MutableIntState) subj;
                // The listener writes banner layout heights into the mutable int state.
                LayoutHeightSync listener = new LayoutHeightSync(height, 0);
                ActivityMainBinding binding = (ActivityMainBinding) it;
                ((BannerAdsView) binding.bannerAds).addOnLayoutChangeListener(listener);
                // The returned DisposeAction holds this same listener and binding, so dispose
                // removes exactly what was added here.
                return new DisposeAction(6, binding, listener);
            }
        }
        // The kinds that serve Compose internals are in StateLambdaMerged.java.
        throw new IllegalArgumentException("kind " + this.kind);
    }
}
