// Pieces that the minifier merged into app/selection/ContentLambda.java (a many-kind composable lambda) that no app file builds: kinds 0, 1 (Compose scrolling internals), 3-10 and the default (other screens' content). Moved here verbatim, kept out of the build.
package app.selection;
import base.Unit;
import functions.ComposableFunction2;
import functions.Function0;
import functions.Function1;
import modifier.ComposeParams;
import modifier.EmptyModifier;
import runtime.Composer;
import runtime.ComposerEmptyMarker;
import runtime.ComposerKt;
import com.google.android.gms.internal.consent_sdk.n2_2;
import base.PrefsCallback;
import bindings.BackgroundBinding;
import bindings.ContactsBinding;
import boxlayout.BoxPolicies;
import content.ComposableContent;
import geometry.Offset;
import jvmsupport.FloatRef;
import jvmsupport.Intrinsics;
import jvmsupport.LongRef;
import layout.LayoutDirectionProvider;
import listcontent.ContentState;
import material.Surfaces;
import modifier.Alignments;
import modifier.ModifierUtils;
import node.LayoutNodeConstructor;
import node.LayoutNodeProps;
import node.LayoutNodeSetter;
import node.NodeUtils;
import nodeutil.NodeHashUtils;
import pointer.PointerChange;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import screenbindings.ScreenBinding;
import screens.ScreenModel;
import transport.TransportRequest;
import uiutil.GeometryUtils;
import velocity.VelocityTracker;
final class ContentLambdaMerged {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The callback argument is stored as third. The fourth int is never used.
     */
    public ContentLambdaMerged(Object obj, Object obj2, PrefsCallback callback, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = callback;
    }
    public final Object invoke(Object obj, Object obj2) {
        int i = 1;
        switch (this.kind) {
            case 0:
                PointerChange change = (PointerChange) obj;
                long delta = ((Offset) obj2).packedValue;
                ScrollNode owner = (ScrollNode) this.first;
                long position = NodeUtils.requireCoordinates(owner).localToRoot(0L);
                LongRef previousPosition = (LongRef) this.second;
                // If the node moved within the root since the last event, the movement is added to
                // accumulatedOffset. This keeps velocity samples in a fixed frame while the
                // content itself scrolls.
                if (!Offset.isEqual(position, previousPosition.element)) {
                    owner.accumulatedOffset = Offset.plus(owner.accumulatedOffset, Offset.minus(position, previousPosition.element));
                }
                // Update the previous position every time, so that the next event sees only the
                // new movement.
                previousPosition.element = position;
                GeometryUtils.addPointerPosition((VelocityTracker) this.third, change, owner.accumulatedOffset);
                if (owner.events != null) {
                    owner.events.trySend(new DeltaEvent(delta));
                }
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                FloatRef consumed = (FloatRef) this.first;
                // The input is the total scroll so far. Subtracting what was already consumed
                // gives this frame's delta: a total of 30 with 20 consumed leaves 10.
                float f = floatValue - consumed.element;
                ScrollingLogic logic = (ScrollingLogic) this.second;
                long offset = logic.toOffset(logic.reverseIfNeeded(f));
                OffsetScrollScope scope = (OffsetScrollScope) this.third;
                ScrollingLogic scopeLogic = scope.logic;
                // Consumed grows by what dispatchScroll really applied, mapped back through
                // reverseIfNeeded, so it can lag behind the requested total.
                consumed.element += logic.reverseIfNeeded(logic.toFloat(scopeLogic.dispatchScroll(scopeLogic.currentScope, offset, i)));
                return Unit.INSTANCE;
            case 3:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposeParams fillModifier2 = androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0f);
                    app.theme.ThemeColors themeVar2 = (app.theme.ThemeColors) this.first;
                    boolean themeChanged2 = composer2.changedInstance(themeVar2);
                    Function1 function12 = (Function1) this.second;
                    boolean firstChanged2 = themeChanged2 | composer2.changed(function12);
                    Function0 function03 = (Function0) this.third;
                    boolean anyChanged2 = firstChanged2 | composer2.changed(function03);
                    Object remembered3 = composer2.rememberedValue();
                    ComposerEmptyMarker emptyMarker2 = ComposerKt.EMPTY;
                    if (anyChanged2 || remembered3 == emptyMarker2) {
                        remembered3 = new app.ui.card.RatingDialogFactory(themeVar2, function12, function03);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function1 factory2 = (Function1) remembered3;
                    boolean themeChangedAgain2 = composer2.changedInstance(themeVar2);
                    Object remembered4 = composer2.rememberedValue();
                    if (themeChangedAgain2 || remembered4 == emptyMarker2) {
                        remembered4 = new app.factory.ViewStyler(4, themeVar2);
                        composer2.updateRememberedValue(remembered4);
                    }
                    androidx.compose.ui.viewinterop.a_2.b(factory2, fillModifier2, (Function1) remembered4, composer2, 48, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer3 = (Composer) obj;
                // Sets bit 0 of the flags so the child composes again. 384 marks the third
                // argument as stable.
                int flags = ComposerUtils.updateChangedFlags(i | 384);
                Surfaces.render((ComposeParams) this.first, (ContentState) this.second, (ComposableContent) this.third, composer3, flags);
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ComposeParams requiredHeightIn = GeometryUtils.withPadding(androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0f), GeometryUtils.safePadding(composer4));
                    LayoutDirectionProvider policy = BoxPolicies.measurePolicyFor(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap localMap = composer4.currentLocalMap();
                    ComposeParams materialized = ModifierUtils.materialize(composer4, requiredHeightIn);
                    LayoutNodeConstructor layoutNodeConstructor = LayoutNodeProps.constructor;
                    // A node is created only while inserting; during recomposition the existing
                    // node is reused. startReusableNode is paired with endNode below.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(layoutNodeConstructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUtils.set(composer4, policy, LayoutNodeProps.setMeasurePolicy);
                    ComposerUtils.set(composer4, localMap, LayoutNodeProps.setLocalMap);
                    LayoutNodeSetter layoutNodeSetter = LayoutNodeProps.setHashCode;
                    // The composite key hash is written only on insert or when it differs from the
                    // stored value, so a node that didn't change isn't updated.
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(hashCode))) {
                        NodeHashUtils.setCompositeKeyHash(hashCode, composer4, hashCode, layoutNodeSetter);
                    }
                    ComposerUtils.set(composer4, materialized, LayoutNodeProps.setModifier);
                    ComposeParams fillModifier3 = androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0f);
                    ScreenModel screenModel = (ScreenModel) this.first;
                    boolean modelChanged = composer4.changedInstance(screenModel);
                    Object remembered5 = composer4.rememberedValue();
                    ComposerEmptyMarker emptyMarker3 = ComposerKt.EMPTY;
                    if (modelChanged || remembered5 == emptyMarker3) {
                        remembered5 = new app.dispatch2.ViewActionHandler(screenModel, 29);
                        composer4.updateRememberedValue(remembered5);
                    }
                    Function1 factory3 = (Function1) remembered5;
                    String str = (String) this.second;
                    boolean textChanged = composer4.changed(str);
                    app.theme.ThemeColors themeVar3 = (app.theme.ThemeColors) this.third;
                    boolean anyChanged3 = textChanged | composer4.changedInstance(themeVar3);
                    Object remembered6 = composer4.rememberedValue();
                    if (anyChanged3 || remembered6 == emptyMarker3) {
                        remembered6 = new app.ui.tasks.MultiStepContinuation(15, str, themeVar3);
                        composer4.updateRememberedValue(remembered6);
                    }
                    androidx.compose.ui.viewinterop.a_2.b(factory3, fillModifier3, (Function1) remembered6, composer4, 48, 0);
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) obj;
                // updateChangedFlags(1) forces the child to recompose on this call; the incoming
                // flags are ignored.
                int flags6 = ComposerUtils.updateChangedFlags(i);
                app.work.LifecycleScreen.show((androidx.lifecycle.w_2) this.first, (Function1) this.second, (Function0) this.third, composer5, flags6);
                return Unit.INSTANCE;
            case 7:
                Composer composer6 = (Composer) obj;
                int flags7 = ComposerUtils.updateChangedFlags(i);
                com.google.android.gms.internal.measurement.j_2.b((ContactsBinding) this.first, (app.theme.ThemeColors) this.second, (Function0) this.third, composer6, flags7);
                return Unit.INSTANCE;
            case 8:
                Composer composer7 = (Composer) obj;
                int flags8 = ComposerUtils.updateChangedFlags(i);
                com.google.android.gms.internal.measurement.w_2.d((app.ui.binding.OnboardingBinding) this.first, (app.theme.ThemeColors) this.second, (Function0) this.third, composer7, flags8);
                return Unit.INSTANCE;
            case 9:
                Composer composer8 = (Composer) obj;
                int flags9 = ComposerUtils.updateChangedFlags(i);
                com.google.android.gms.internal.consent_sdk.h_2.a((BackgroundBinding) this.first, (app.theme.ThemeColors) this.second, (Function0) this.third, composer8, flags9);
                return Unit.INSTANCE;
            case 10:
                Composer composer9 = (Composer) obj;
                int flags10 = ComposerUtils.updateChangedFlags(i);
                n2_2.c((ScreenBinding) this.first, (app.theme.ThemeColors) this.second, (Function0) this.third, composer9, flags10);
                return Unit.INSTANCE;
            default:
                Composer composer10 = (Composer) obj;
                int flagsDefault = ComposerUtils.updateChangedFlags(i);
                com.google.android.gms.internal.consent_sdk.i_2.a((TransportRequest) this.first, (app.theme.ThemeColors) this.second, (Function0) this.third, composer10, flagsDefault);
                return Unit.INSTANCE;

        }
    }
}
