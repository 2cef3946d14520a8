package app.flow.state;


import app.billing.BillingManager;
import app.blocking.BlockingDialog;
import app.conversation.ConversationInfoController;
import app.conversation.ConversationInfoPage;
import app.data2.ConversationRepository;
import app.data2.LookupRepository;
import app.binding.ActivityMainBinding;
import app.defaultsms.ui.DefaultSplashState;
import app.defaultsms.ui.DefaultSplashViewModel;
import app.dispatch2.ConversationSource;
import app.dispatch2.LayoutHeightSync;
import app.dispatch2.MainState;
import app.dispatch2.MainViewModel;
import app.media.MediaState;
import app.media.MediaViewModel;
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

/**
 * One callback class serving many call sites; kind picks the branch, captured and argument are
 * whatever that branch casts them to, so a new kind must keep both casts consistent with its
 * constructor call.
 */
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
        // Stays null when case 14 finds no matching recipient, so that case returns null rather
        // than throwing.
        Object found = null;
        // Doubles as the loop start in case 18 and as the zero result in case 17.
        int i = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object subj = this.argument;
        Object it = this.captured;
        switch (this.kind) {
            case 5: {
                Conversation conversation = (Conversation) p0;
                List list = kotlin.collections.CollectionsKt.listOf(conversation.realmGet$id());
                // Toggles: a blocked conversation is offered unblocking and vice versa.
                boolean block = !conversation.isBlocked();
                ConversationInfoController controller = (ConversationInfoController) it;
                BlockingDialog dialog = controller.blockingDialogSea;
                // A null dialog means the field was never set; M reports the property name and the
                // throw null is unreachable.
                if (dialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("blockingDialogSea");
                    throw null;
                }
                Activity activity = controller.getActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                dialog.show(activity, list, block);
                int flag = K9.w_2.a;
                Analytics.logEvent(((ConversationInfoPage) subj).context, "action_click_block_info");
                return unit;
            }
            case 6: {
                String newName = (String) p0;
                // Kotlin-style non-null check; a null name fails here before either callback runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newName, "newName");
                ((kotlin.jvm.functions.Function1) it).invoke(newName);
                ((kotlin.jvm.functions.Function0) subj).invoke();
                return unit;
            }
            case 13: {
                DefaultSplashState state = (DefaultSplashState) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newState");
                DefaultSplashViewModel viewModel = (DefaultSplashViewModel) it;
                Boolean flag = (Boolean) subj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(flag);
                boolean booleanValue = flag;
                // Only the conversations are replaced; the other three flags are carried over from
                // the current state.
                io.realm.RealmResults conversations = ConversationRepository.loadConversations(viewModel.conversationRepository, booleanValue, 1);
                boolean loading = state.loading;
                boolean defaultApp = state.defaultApp;
                boolean permissionsGranted = state.permissionsGranted;
                return new DefaultSplashState(loading, defaultApp, conversations, permissionsGranted);
            }
            case 14: {
                Message message = (Message) p0;
                HashMap map = SamThemedActivity.cache;
                // Returns the first valid recipient whose address the phone checker matches to the
                // message, or null; invalid recipients are skipped before the checker is touched.
                for (Object element : (Iterable) it) {
                    Recipient recipient = (Recipient) element;
                    if (!recipient.isValid()) {
                        continue;
                    }
                    PhoneNumberChecker checker = ((SamThemedActivity) subj).phoneNumberUtils;
                    if (checker == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtils");
                        throw null;
                    }
                    if (checker.isSameNumber(recipient.getAddress(), message.getAddress())) {
                        found = element;
                        break;
                    }
                }
                return (Recipient) found;
            }
            case 17: {
                List list = (List) p0;
                ArrayList params = new ArrayList<>(list);
                // Empty input and null entries are rejected before any flow parameters are built.
                if (params.isEmpty()) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                for (L4.d_2 item : (ArrayList<L4.d_2>) params) {
                    if (item == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                }
                L4.e_2 flowParams = new L4.e_2(0);
                // The flag is derived from whether the first product's data carries a non-empty
                // packageName.
                flowParams.z = !((L4.d_2) params.get(0)).a.b.optString("packageName").isEmpty();
                // Both TextUtils arguments are null, so this evaluates to 0 and the check below
                // never throws.
                int hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : i;
                boolean empty = TextUtils.isEmpty(null);
                if (hasOldPurchase != 0 && !empty) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                flowParams.A = new T7.e_2(11);
                flowParams.C = new ArrayList<>();
                flowParams.B = com.google.android.gms.internal.play_billing.v_2.q(params);
                ((BillingManager) it).billingClient.b((Activity) subj, flowParams);
                return unit;
            }
            case 22: {
                MediaState state = (MediaState) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newState");
                LookupRepository repository = ((MediaViewModel) it).lookupRepository;
                Long l = (Long) subj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(l);
                return MediaState.copy(state, false, null, repository.find(l), 3);
            }
            case 23: {
                Long l = (Long) p0;
                ConversationRepository repository = (ConversationRepository) subj;
                // Posts a kind 24 update keyed by the conversation id into the view-model state.
                StateLambda update = new StateLambda(24, repository, l);
                ((MediaViewModel) it).stateHolder.newState(update);
                return unit;
            }
            case 24: {
                MediaState state = (MediaState) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newState");
                Long l = (Long) subj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(l);
                long longValue = l;
                Conversation conversation = ((ConversationRepository) (ConversationRepository) it).findThreadById(longValue);
                // A missing conversation yields null recipients instead of an error.
                return MediaState.copy(state, false, conversation != null ? conversation.getRecipients() : null, null, 5);
            }
            case 25: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) p0, "$this$DisposableEffect");
                androidx.compose.runtime.MutableIntState height = (androidx.compose.runtime.MutableIntState) subj;
                LayoutHeightSync listener = new LayoutHeightSync(height, 0);
                ActivityMainBinding binding = (ActivityMainBinding) it;
                ((BannerAdsView) binding.bannerAds).addOnLayoutChangeListener(listener);
                // Kind 6 removes this same listener from the banner on dispose.
                return new DisposeAction(6, binding, listener);
            }
            case 26: {
                MainState state = (MainState) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newState");
                io.realm.RealmResults conversations = ConversationRepository.loadConversations(((MainViewModel) it).conversationRepository, ((MainState) subj).archived, 1);
                return MainState.copy(state, new ConversationSource(conversations, 23), false, null, 0, false, false, false, false, null, false, false,
                        262141);
            }
            case 27: {
                MainState state = (MainState) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean archived = (Boolean) it;
                kotlin.jvm.internal.Intrinsics.checkNotNull(archived);
                boolean booleanValue = archived;
                // Reloads conversations for the archived flag and stores the flag itself in the
                // new state.
                io.realm.RealmResults conversations = ConversationRepository.loadConversations(((MainViewModel) subj).conversationRepository, archived, 1);
                return MainState.copy(state, new ConversationSource(conversations, 23), booleanValue, null, 0, false, false, false, false, null, false,
                        false, 262109);
            }
        }
        // The kinds that serve Compose internals are in StateLambdaMerged.java.
        throw new IllegalArgumentException("kind " + this.kind);
    }
}
