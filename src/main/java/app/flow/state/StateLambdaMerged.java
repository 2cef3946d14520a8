// Library code (Compose animation, layout, text, saveable-state and interaction internals) merged into the app's StateLambda.java; also the app kinds that no file of the app builds under this name (13, 14, 22 to 24, 26, 27) and the billing library code inlined into kind 17, moved as they were. Kept out of the build.
package app.flow.state;

import F.o1_2;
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

/** The kinds of StateLambda that the minifier merged in from Compose, as they were. */
public final class StateLambdaMerged implements kotlin.jvm.functions.Function1 {
    /**
     * Kinds 5, 6 and 25 have no case of their own, so like 29 and above they reach the default
     * branch and build a kind 7 disposer.
     */
    public final int kind;
    /**
     * captured is read as it and argument as subj in every case, while p0 is the value passed at
     * call time, which many kinds ignore.
     */
    public final Object captured;
    public final Object argument;

    public StateLambdaMerged(int kind, Object owner, Object key) {
        this.kind = kind;
        this.captured = owner;
        this.argument = key;
    }

    @Override
    public final Object invoke(Object p0) {
        // i serves as the loop counter in case 18 and as the zero value in case 17's check.
        int i = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object subj = this.argument;
        Object it = this.captured;
        switch (this.kind) {
            // Registers the animation and returns a DisposeAction of kind 0 that removes it again;
            // every add-style case here pairs with a matching removal kind.
            case 0: {
                // The animation is added before refreshPending is set, so the collection already
                // holds it when the flag changes.
                AnimationGroup group = (AnimationGroup) it;
                l0.e_2 animations = group.animations;
                GroupedAnimation animation = (GroupedAnimation) subj;
                animations.b(animation);
                Boolean refresh = Boolean.TRUE;
                // Flags the group for refresh so the newly added animation is picked up.
                group.refreshPending.setValue(refresh);
                return new DisposeAction(0, group, animation);
            }
            case 1: {
                Qd.A_2 start = Qd.A_2.DEFAULT;
                TransitionNode node = (TransitionNode) subj;
                TransitionUpdater updater = new TransitionUpdater(node, null);
                // Unlike the other registering kinds, this returns NoOpDisposer(0) rather than a
                // DisposeAction, so no removal kind pairs with it.
                Qd.B_2.s((Qd.z_2) it, null, updater, 1);
                return new NoOpDisposer(0);
            }
            case 2: {
                TransitionNode node = (TransitionNode) it;
                t0.o_2 animations = node.animations;
                NodeAnimation animation = (NodeAnimation) subj;
                animations.add(animation);
                // Kind 3 removes this same animation from node.animations on dispose.
                return new DisposeAction(3, node, animation);
            }
            case 3: {
                TransitionNode node = (TransitionNode) it;
                t0.o_2 children = node.children;
                TransitionNode child = (TransitionNode) subj;
                children.add(child);
                // Kind 1 removes the child when the effect is disposed.
                return new DisposeAction(1, node, child);
            }
            case 4: {
                TransitionNode node = (TransitionNode) it;
                DeferredSlot slot = (DeferredSlot) subj;
                // Nothing is added here; kind 2 only removes the animation held in the slot's data
                // at dispose time, if any.
                return new DisposeAction(2, node, slot);
            }
            case 9: {
                H.j_2 interaction = (H.j_2) subj;
                ((H.k_2) it).b(interaction);
                return unit;
            }
            case 10: {
                ((l0.e_2) ((t4.e_2) it).y_3).k((F.f_2) subj);
                return unit;
            }
            case 11: {
                // p0 supplies the position through its field a; subj only chooses the axis.
                long position = ((F.s_2) p0).a;
                // The two calls differ only in their last argument, 1 when subj's d is Horizontal
                // and 2 otherwise; the resulting offset is passed to it with 1.
                long offset = ((F.M0_2) subj).d == F.j0_2.Horizontal ? B0.b.a(position, 0.0F, 1) : B0.b.a(position, 0.0F, 2);
                ((F.J0_2) it).a(offset, 1);
                return unit;
            }
            case 12: {
                o1_2 holder = (o1_2) it;
                // Reads and zeroes the pending amount before handing it on, so each amount is
                // delivered once even if the callback triggers another read.
                float pending = holder.e;
                holder.e = 0.0F;
                // For example, with 3.5 pending, the callback gets 3.5 while e already reads 0, so
                // a nested read finds nothing left.
                Float value = pending;
                ((kotlin.jvm.functions.Function1) subj).invoke(value);
                return unit;
            }
            case 15: {
                R0.Y_2 scope = (R0.Y_2) p0;
                J.C_2 node = (J.C_2) it;
                // M and N are read from node on each call, so later values are used the next time
                // this runs.
                boolean flag = node.Q;
                R0.Z_2 placeable = (R0.Z_2) subj;
                // Q chooses between the two placement calls; both use offsets M and N converted by
                // scope.L.
                if (flag) {
                    R0.Y_2.m(scope, placeable, scope.L(node.M), scope.L(node.N));
                } else {
                    scope.f(placeable, scope.L(node.M), scope.L(node.N), 0.0F);
                }
                return unit;
            }
            case 16: {
                J.T_2 holder = (J.T_2) it;
                int count = holder.t;
                View view = (View) subj;
                // Only the first registration attaches the listener; the counter lets later views
                // share it, and kind 4 detaches only when the count drops back to zero.
                if (count == 0) {
                    WeakHashMap registry = X1.U_2.a;
                    J.w_2 listener = holder.u;
                    X1.K_2.m(view, listener);
                    // An already attached view would not get a fresh insets pass otherwise.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    // The same listener is handed to X1.K_2.m and X1.j0_2.a here, and
                    // DisposeAction kind 4 later passes null to both for the view it holds.
                    view.addOnAttachStateChangeListener(listener);
                    X1.j0_2.a(view, listener);
                }
                // The count rises on every call, the first included, so after three registrations
                // t is 3 and three disposes are needed before the listeners come off.
                holder.t++;
                return new DisposeAction(4, holder, view);
            }
            case 18: {
                int intValue = (Integer) p0;
                L4.A_2 line = ((B3.F_2) it).f(intValue);
                Object spans = line.z;
                // size and spanCount both come from the span list; size only presizes the result
                // list.
                int size = ((List) spans).size();
                ArrayList list = new ArrayList<>(size);
                int spanCount = ((Collection) spans).size();
                int index = line.y;
                int start = 0;
                // Spans are laid end to end: for spans 2 and 1 starting at item index 5 the pairs
                // get starts 0 and 2, with indices 5 and 6.
                for (; i < spanCount; i++) {
                    // Each span width is read from field a of the entry and narrowed to int before
                    // it advances start.
                    int span = (int) ((M.b) ((List) spans).get(i)).a;
                    // The item index is boxed before index is incremented, so each pair keeps its
                    // own position.
                    Integer integer = index;
                    long constraints = ((M.k_2) subj).a(start, span);
                    q1.a_2 wrapped = new q1.a_2(constraints);
                    list.add(new kc.i_2(integer, wrapped));
                    index++;
                    start += span;
                }
                // An empty span list gives an empty result list.
                return list;
            }
            case 19: {
                // Unlike case 18, the start offset is always 0 and only one item is measured, with
                // the span f.j gives for that index; the measurer also receives its own field C.
                int intValue = (Integer) p0;
                M.k_2 provider = (M.k_2) it;
                B3.F_2 f = (B3.F_2) provider.f;
                int slots = f.z;
                int span = f.j(intValue);
                long constraints = provider.a(0, span);
                M.j_2 measurer = (M.j_2) subj;
                return measurer.b1(intValue, 0, span, measurer.C, constraints);
            }
            case 20: {
                N.W_2 holder = (N.W_2) it;
                // Calls A.i with subj; the returned DisposeAction kind 5 later passes the same
                // subj to A.j.
                holder.A.i(subj);
                return new DisposeAction(5, holder, subj);
            }
            case 21: {
                Map map = (Map) p0;
                s0.c_2 registry = (s0.c_2) subj;
                s0.e_2 parent = (s0.e_2) it;
                // Returns a new N.W_2 built from it, the call-time map and subj, rather than Unit
                // or a disposer.
                return new N.W_2(parent, map, registry);
            }
            case 28: {
                // areEqual compares with equals and treats two nulls as equal, so an equal but
                // distinct value is not forwarded either.
                j1.v_2 value = (j1.v_2) p0;
                // Forwards only values that differ from the captured one.
                if (!kotlin.jvm.internal.Intrinsics.areEqual((j1.v_2) it, value)) {
                    ((kotlin.jvm.functions.Function1) subj).invoke(value);
                }
                return unit;
            }
            // Kind 29 and above all fall here, building a kind 7 disposer.
            default: {
                // DisposeAction kind 7 reads this state as a MutableState holding the current
                // press and, on dispose, cancels that press through source and clears it.
                j0.Y_2 state = (j0.Y_2) it;
                H.k_2 source = (H.k_2) subj;
                return new DisposeAction(7, state, source);
            }
            case 7: {
                T0.I_2 scope = (T0.I_2) p0;
                // Cases 7 and 8 both call scope.a() first and then E0.d_2.c0 with 0.0F, null and
                // 60; case 8 passes field e of it instead of it itself.
                scope.a();
                E0.d_2.c0(scope, (C0.j_2) it, (C0.P_2) subj, 0.0F, null, 60);
                return unit;
            }
            case 8: {
                T0.I_2 scope = (T0.I_2) p0;
                scope.a();
                E0.d_2.c0(scope, ((C0.E_2) it).e, (C0.P_2) subj, 0.0F, null, 60);
                return unit;
            }
            case 13: {
                DefaultSplashState state = (DefaultSplashState) p0;
                // checkNotNullParameter throws when p0 is null, as in every newState case below.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newState");
                DefaultSplashViewModel viewModel = (DefaultSplashViewModel) it;
                Boolean flag = (Boolean) subj;
                // A null flag throws here, before the repository is queried.
                kotlin.jvm.internal.Intrinsics.checkNotNull(flag);
                boolean booleanValue = flag;
                // Only the conversations are replaced; the other three flags are carried over from
                // the current state.
                io.realm.RealmResults conversations = ConversationRepository.loadConversations(viewModel.conversationRepository, booleanValue, 1);
                boolean loading = state.loading;
                boolean defaultApp = state.defaultApp;
                boolean permissionsGranted = state.permissionsGranted;
                // A new DefaultSplashState is built each time rather than the old one being
                // changed.
                return new DefaultSplashState(loading, defaultApp, conversations, permissionsGranted);
            }
            case 14: {
                Message message = (Message) p0;
                HashMap map = SamThemedActivity.cache;
                Object found = null;
                // Returns the first valid recipient whose address the phone checker matches to the
                // message, or null; invalid recipients are skipped before the checker is touched.
                for (Object element : (Iterable) it) {
                    // For example, with recipient A invalid, B valid but not matching and C
                    // matching, A is skipped, B and C are checked, and C is returned.
                    Recipient recipient = (Recipient) element;
                    if (!recipient.isValid()) {
                        continue;
                    }
                    // If phoneNumberUtils was never set, the first valid recipient throws
                    // UninitializedPropertyAccessException, whereas a list with no valid
                    // recipients returns null without reading it.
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
            case 22: {
                MediaState state = (MediaState) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newState");
                LookupRepository repository = ((MediaViewModel) it).lookupRepository;
                Long l = (Long) subj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(l);
                // A null id throws at checkNotNull before find runs; otherwise the found value is
                // the third argument to MediaState.copy.
                return MediaState.copy(state, false, null, repository.find(l), 3);
            }
            case 23: {
                Long l = (Long) p0;
                // p0 is the conversation id and subj the repository; the kind 24 update takes the
                // repository as its it and the id as its subj.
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
                // The id was unboxed after checkNotNull, so a null id throws before findThreadById
                // is called.
                Conversation conversation = ((ConversationRepository) (ConversationRepository) it).findThreadById(longValue);
                // A missing conversation yields null recipients instead of an error.
                return MediaState.copy(state, false, conversation != null ? conversation.getRecipients() : null, null, 5);
            }
            case 26: {
                MainState state = (MainState) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newState");
                // The archived flag comes from subj, the MainState captured when the lambda was
                // built, not from p0, the state being replaced.
                io.realm.RealmResults conversations = ConversationRepository.loadConversations(((MainViewModel) it).conversationRepository, ((MainState) subj).archived, 1);
                return MainState.copy(state, new ConversationSource(conversations, 23), false, null, 0, false, false, false, false, null, false, false,
                        262141);
            }
            case 27: {
                MainState state = (MainState) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newState");
                // Here the flag is captured in it and the view model is subj, the reverse of case
                // 26.
                Boolean archived = (Boolean) it;
                kotlin.jvm.internal.Intrinsics.checkNotNull(archived);
                boolean booleanValue = archived;
                // Reloads conversations for the archived flag and stores the flag itself in the
                // new state.
                io.realm.RealmResults conversations = ConversationRepository.loadConversations(((MainViewModel) subj).conversationRepository, archived, 1);
                // booleanValue takes the place where case 26 passes false, and the last argument
                // differs between the two cases.
                return MainState.copy(state, new ConversationSource(conversations, 23), booleanValue, null, 0, false, false, false, false, null, false,
                        false, 262109);
            }
            // The body of the billing library's BillingFlowParams.Builder.build(), which the minifier
            // inlined into the app's case 17; that case now calls the library (its stand-in) instead.
            case 17: {
                // Empty input and null entries are rejected before any flow parameters are built.
                if (params.isEmpty()) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                // For example, a list whose second entry is null passes the empty check and throws
                // the second message on that entry.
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
                // A and C are given new objects on every run, so no earlier run shares them.
                flowParams.C = new ArrayList<>();
                // Only the first entry sets z, while the whole list is handed to v_2.q for B.
                flowParams.B = com.google.android.gms.internal.play_billing.v_2.q(params);
                return unit;
            }
        }
    }
}
