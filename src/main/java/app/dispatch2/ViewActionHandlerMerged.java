/*
 * Runs one of many small callbacks through a single Function1, choosing the body by kind and
 * giving it the stored target. invoke casts its argument and the target to the types that kind
 * expects, runs the body, and returns Unit, a consumed value or a built object. A mismatched type
 * throws ClassCastException, and an unknown kind throws IllegalArgumentException with the kind as
 * its message. The constructor here always sets kind 17 and takes another handler as its target,
 * which kind 17 calls with a node's M value. Further cases cover state copies, contact naming,
 * view detaching and theme tints.
 */
package app.dispatch2;

import R.u0_2;
import T0.E0_2;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import j0.c0_2;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.bridge.OverloadMarker;
import app.tasks.TaskConnection;
import app.tasks.TaskResponse;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Library lambdas (Compose text, scrolling, drawing and semantics internals, material3, a service
 * connection) that the minifier merged into ViewActionHandler; moved here as they were. Out of the
 * build.
 */
public final class ViewActionHandlerMerged implements Function1 {
    /**
     * Selects the case in invoke; it is fixed at construction, so one instance always runs the
     * same body.
     */
    public final int kind;
    /**
     * The object the body works on, whose type depends on kind: a scroller for 6, a Drawable for
     * 14, a Pair for 28.
     */
    public final Object target;

    // The marker only selects this overload, which always handles kind 17.
    public ViewActionHandlerMerged(ViewActionHandlerMerged target, OverloadMarker marker) {
        this.kind = 17;
        this.target = target;
    }


    @Override
    public final Object invoke(Object obj) {
        // Unit is fetched once because most kinds act only for effect and return it.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 5:
                ((b1.k_2) obj).i(c0.J_2.c, new c0.I_2(R.J_2.Cursor, ((c0.l_2) obj2).a(), c0.H_2.Middle, true));
                return unit;
            case 6:
                float floatValue = ((Float) obj).floatValue();
                u0_2 scroller = (u0_2) obj2;
                c0_2 offsetState = scroller.a;
                // Clamps the delta so the offset stays within 0..maximum, and returns the delta
                // actually consumed. With offset 90, maximum 100 and delta 20, f is 110, so the
                // delta becomes 10 and the offset 100. With offset 5 and delta -8, the delta
                // becomes -5.
                float f = offsetState.e() + floatValue;
                c0_2 maximumState = scroller.b;
                if (f > maximumState.e()) {
                    floatValue = maximumState.e() - offsetState.e();
                } else if (f < 0.0f) {
                    floatValue = -offsetState.e();
                }
                // The offset is written once, after clamping, so an offset that starts within
                // 0..maximum stays within it.
                offsetState.f(offsetState.e() + floatValue);
                return Float.valueOf(floatValue);
            case 7:
                ((Long) obj).longValue();
                Iterator iterator = ((Rb.m) obj2).M.e.iterator();
                // The loop returns Unit only once the iterator has no next element, so an empty
                // list returns at once.
                while (true) {
                    t0.w_2 listIterator = (t0.w_2) iterator;
                    if (!listIterator.hasNext()) {
                        return unit;
                    }
                    T0.l_2.l(((Rb.g_2) listIterator.next()).a);
                }
            case 8:
                E0.d_2 drawBehind = (E0.d_2) obj;
                // Kind 8 checks the scope for null, then hands it and the target's g field to a
                // helper, and returns Unit.
                Intrinsics.checkNotNullParameter(drawBehind, "$this$drawScaledContent");
                d4.a_2.r(drawBehind, ((Rb.C_2) obj2).g);
                return unit;
            case 9:
                TaskResponse response = (TaskResponse) obj;
                // A null response fails the Kotlin parameter check before any result is published.
                Intrinsics.checkNotNullParameter(response, "response");
                TaskConnection connection = (TaskConnection) obj2;
                // The result is true when status is 2 or flag is set.
                connection.result.e(Boolean.valueOf(response.status == 2 || response.flag));
                // Unbinds only when bound with a live service; unbinding a connection that is not
                // registered throws IllegalArgumentException.
                if (connection.bound && connection.service != null) {
                    // The result is set before unbinding, so it is published even when the
                    // connection is no longer bound.
                    connection.context.unbindService(connection);
                }
                return unit;
            case 14:
                E0.d_2 drawBehind2 = (E0.d_2) obj;
                // Kind 14 paints the target Drawable over the whole draw area: its bounds start at
                // 0,0 and span the unpacked width and height.
                C0.r_2 canvas = drawBehind2.B().O();
                // c() packs two floats into one long: the high 32 bits hold the width and the low
                // 32 bits the height. Each is truncated to int, e.g. 100.7 becomes 100.
                int i3 = (int) Float.intBitsToFloat((int) (drawBehind2.c() >> 32));
                // The mask 4294967295L is 0xFFFFFFFF and keeps only the low 32 bits before they
                // are read back as a float. A size of 100.7 by 50.2 gives bounds 0,0,100,50.
                int i4 = (int) Float.intBitsToFloat((int) (drawBehind2.c() & 4294967295L));
                Drawable drawable = (Drawable) obj2;
                drawable.setBounds(0, 0, i3, i4);
                // setBounds must come before draw because a Drawable paints inside its current
                // bounds.
                drawable.draw(C0.b.a(canvas));
                return unit;
            case 15:
                T.a_2 properties = (T.a_2) obj;
                X.b modifierNode = (X.b) obj2;
                // Kind 15 passes the properties, together with a value read from the node for the
                // local Context composition local, to the node's O field.
                modifierNode.O.g(properties, T0.l_2.h(modifierNode, AndroidCompositionLocals_androidKt.getLocalContext()));
                return unit;
            case 16:
                Function1 function1 = (Function1) obj;
                // Kind 16 reverses the roles: the argument is the function and the stored target
                // is its input.
                function1.invoke((T.a_2) obj2);
                return unit;
            case 17:
                E0_2 node = (E0_2) obj;
                // Only X.a_2 nodes are accepted and they return TRUE; any other node throws
                // IllegalStateException.
                if (node instanceof X.a_2) {
                    ((ViewActionHandlerMerged) obj2).invoke(((X.a_2) node).M);
                    return Boolean.TRUE;
                }
                throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.".toString());
            case 20:
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                // Kind 20 returns a new N.s_2 built from the target and 6, not Unit.
                return new N.s_2((Y.c_2) obj2, 6);
            case 23:
                ((a0.w_2) obj2).a((j1.g_2) obj);
                return unit;
            case 27:
                B0.b event = (B0.b) obj;
                g0.t owner = (g0.t) obj2;
                Qd.B_2.s(owner.y0(), null, new g0.r_2(owner, event, null), 3);
                return unit;
            case 28:
                // Kind 28 uses only the first element of the stored Pair; a first element that is
                // not a String throws ClassCastException.
                b1.w_2.b((b1.k_2) obj, (String) ((Pair) obj2).getFirst());
                return unit;
            default:
                // An unknown kind fails with the kind number as the message and does not return
                // silently.
                throw new IllegalArgumentException(String.valueOf(this.kind));
        }
    }
}

// ---- Moved from ViewActionHandler.java, kept out of the build as well: the app's lambda bodies (kinds 0, 1, 3, 18, 19, 21, 26) that no compiled file of the tree constructs (kind 19 only app/util/GeometryUtilsMerged, itself out of the build); its switch falls to the default for these kinds.

import app.archived.ArchiveHolder;
import app.binding.SettingsActivityBinding;
import app.factory.StateReducerUpdate;
import app.screen.ToolbarScreenBinding;
import app.store.ConversationStore;
import app.toolbar.ToolbarHolder;

            case 0:
                /**
                 * Kind 0 returns a new MainState built by copy$default; the state passed in is
                 * left as it was.
                 */
                MainState newState = (MainState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // In Kotlin's copy$default, a set mask bit keeps the existing field. 262141 is
                // 2^18−1 with only bit 1 cleared, so exactly one field takes the passed value.
                return MainState.copy$default(newState, (ConversationRef) obj2, false, null, 0, false, false, false, false, null, false, false, 262141);
            case 1:
                MainState newState2 = (MainState) obj;
                Intrinsics.checkNotNullParameter(newState2, "$this$newState");
                BackgroundContract background = (BackgroundContract) obj2;
                Intrinsics.checkNotNull(background);
                // 262015 is 2^18−1 with only bit 7 cleared, so only one field changes. A null
                // background fails checkNotNull first.
                return MainState.copy$default(newState2, null, false, background, 0, false, false, false, false, null, false, false, 262015);
            case 3:
                Boolean value = (Boolean) obj;
                ((ArchiveHolder) obj2).reducer.accept(new StateReducerUpdate(value, 4));
                return unit;
            case 18:
                String phoneNumber = (String) obj;
                // The contact's name replaces the number unless StringsKt.isBlank(name) is true. With no
                // contact or a null name, the input number is returned, and a null input fails
                // checkNotNull.
                Contact contact = (Contact) ((ConversationStore) obj2).contactsByAddress.get(phoneNumber);
                if (contact != null) {
                    String name = contact.getName();
                    if (name != null) {
                        if (!StringsKt.isBlank(name)) {
                            phoneNumber = name;
                        }
                        // When the name is blank and the input was null, this test fails and
                        // control falls to checkNotNull, which throws.
                        if (phoneNumber != null) {
                            return phoneNumber;
                        }
                    }
                }
                Intrinsics.checkNotNull(phoneNumber);
                return phoneNumber;
            case 19:
                final Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "it");
                final ToolbarScreenBinding screenBinding = (ToolbarScreenBinding) obj2;
                ConstraintLayout root = (ConstraintLayout) screenBinding.root;
                /**
                 * Kind 19 first detaches the root from any current parent, because a View can have
                 * only one parent and adding it elsewhere would throw IllegalStateException.
                 */
                ViewParent parent3 = root.getParent();
                ViewGroup viewGroup2 = null;
                if (parent3 instanceof ViewGroup) {
                    viewGroup2 = (ViewGroup) parent3;
                }
                if (viewGroup2 != null) {
                    viewGroup2.removeView(root);
                }
                // 0 is LAYER_TYPE_NONE and background 0 is fully transparent.
                root.setLayerType(0, null);
                root.setBackgroundColor(0);
                /**
                 * checkNotNullExpressionValue guards the toolbar field, which the Java cast alone
                 * would let through as null.
                 */
                final Toolbar toolbar = (Toolbar) screenBinding.toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                // 8 is View.GONE; the root is returned with its toolbar hidden.
                toolbar.setVisibility(8);
                return (ConstraintLayout) screenBinding.root;
            case 21:
                ThemeCompose themeCompose3 = (ThemeCompose) obj;
                SettingsActivitySea settingsActivitySea = (SettingsActivitySea) obj2;
                /**
                 * Kind 21 tints the title and calls applyHighlightColor with the same highlight
                 * colour. With no binding set, it throws Kotlin's uninitialized property error
                 * naming mBinding and changes nothing.
                 */
                SettingsActivityBinding activityBinding = settingsActivitySea.mBinding;
                if (activityBinding != null) {
                    int highlightColor2 = themeCompose3.getHighlightColor();
                    ((LiteTextView) activityBinding.titleText).setTextColor(highlightColor2);
                    settingsActivitySea.applyHighlightColor(themeCompose3.getHighlightColor());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 26:
                Context context3 = (Context) obj;
                Intrinsics.checkNotNullParameter(context3, "it");
                ToolbarHolder holder = (ToolbarHolder) obj2;
                ViewParent parent4 = ((LiteTextView) holder.toolbarText).getParent();
                /**
                 * When there is no parent, or the parent is not a ViewGroup, the title stays where
                 * it is; otherwise it is removed, so it can be attached to a new parent.
                 */
                ViewGroup viewGroup4 = (ViewGroup) (parent4 instanceof ViewGroup ? parent4 : null);
                if (viewGroup4 != null) {
                    viewGroup4.removeView((LiteTextView) holder.toolbarText);
                }
                LiteTextView titleView = (LiteTextView) holder.toolbarText;
                return titleView;

// Kind 13's tints of the option rows of an older premium layout (app.layout.PremiumBinding: firstOption..fourthOption, footerText, captionText), which the current PremiumActivitySea's binding does not have; kind 13 keeps its applyTheme call.
import app.layout.PremiumBinding;
                int i2 = PremiumActivitySea.screenId;
                // Both colours are read once, so all options get the same pair even though the
                // binding is re-checked before each use.
                PremiumBinding binding1 = ((PremiumActivitySea) obj2).mBinding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding1.secondOption).getBinding().titleView.setTextColor(highlightColor);
                PremiumBinding binding2 = ((PremiumActivitySea) obj2).mBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding2.secondOption).getBinding().summaryView.setTextColor(shadowColor);
                PremiumBinding binding3 = ((PremiumActivitySea) obj2).mBinding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding3.fourthOption).getBinding().titleView.setTextColor(highlightColor);
                PremiumBinding binding4 = ((PremiumActivitySea) obj2).mBinding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding4.fourthOption).getBinding().summaryView.setTextColor(shadowColor);
                PremiumBinding binding5 = ((PremiumActivitySea) obj2).mBinding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding5.thirdOption).getBinding().titleView.setTextColor(highlightColor);
                PremiumBinding binding6 = ((PremiumActivitySea) obj2).mBinding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding6.thirdOption).getBinding().summaryView.setTextColor(shadowColor);
                PremiumBinding binding7 = ((PremiumActivitySea) obj2).mBinding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding7.firstOption).getBinding().titleView.setTextColor(highlightColor);
                PremiumBinding binding8 = ((PremiumActivitySea) obj2).mBinding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding8.firstOption).getBinding().summaryView.setTextColor(shadowColor);
                PremiumBinding binding9 = ((PremiumActivitySea) obj2).mBinding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((LiteTextView) binding9.footerText).setTextColor(shadowColor);
                PremiumBinding binding10 = ((PremiumActivitySea) obj2).mBinding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((LiteTextView) binding10.captionText).setTextColor(shadowColor);
