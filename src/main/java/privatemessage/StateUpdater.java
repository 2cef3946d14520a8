/*
 * Carries one Boolean change in one of two modes. Built with a Boolean, it is a state reducer:
 * invoke takes a page state and returns a copy in which the one field chosen by its kind is set to
 * that Boolean and the rest are kept. Built with a settings presenter, it is a stream handler:
 * invoke takes the Boolean itself and pushes a StateReducer for the mapped field onto the
 * presenter's events subject. Whether the presenter field is null decides which path invoke takes.
 */
package privatemessage;

import messages.MessageListState;

import app.store.StoreState;

import conversation.ConversationState;

import transition.TransitionState;
import ui.stickerdetail.DetailStickerState;
import torbezo.TorbeZoState;
import app.norlevex.NorleVexState;
import app.mytheme.MyThemeState;
import app.evberen.EvbeRenState;
import app.themestore.ThemeStoreState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.factory.StateReducer;
import app.settings.SettingsViewModel;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements Function1, events.EventHandler {
    /**
     * Selects the target field; its meaning depends on the mode.
     */
    public final int kind;
    /**
     * The new flag in reducer mode; null in presenter mode.
     */
    public final Boolean value;

    public StateUpdater(Boolean bool, int kind) {
        this.kind = kind;
        this.value = bool;
        // A null presenter sends invoke down the reducer switch.
        this.presenter = null;
    }

    /**
     * The general settings presenter's handler of one preference or purchase stream: each Boolean
     * it gets goes to the presenter as the reducer of the matching SettingGeneralState field
     * (kinds 1 and 2, auto emoji and system font, have no field there and change nothing).
     */
    public final SettingsViewModel presenter;

    public StateUpdater(SettingsViewModel presenter, int kind) {
        this.kind = kind;
        // No stored value: in this mode the Boolean arrives as invoke's argument.
        this.value = null;
        this.presenter = presenter;
    }

    /** The StateReducer kind of each presenter kind's field (-1: none). */
    private static final int[] GENERAL_REDUCERS = {-1, -1, -1, 26, 28, 25, 24, 29, 23, -1, 27};

    /**
     * Presenter mode is checked first, so its Boolean argument never reaches the state casts
     * below.
     */
    @Override
    public final Object invoke(Object obj) {
        if (this.presenter != null) {
            // Kinds past the table map to -1, so kind 11 or above changes nothing; kind 4, for
            // example, maps to StateReducer kind 28. Kind must not be negative: a negative kind
            // passes this test and the array read throws.
            int reducer = this.kind < GENERAL_REDUCERS.length ? GENERAL_REDUCERS[this.kind] : -1;
            // Kinds 0 and 9 also map to -1 and emit nothing; the call still returns Unit.
            if (reducer >= 0) {
                ((PublishSubject) this.presenter.events).onNext(new StateReducer((Boolean) obj, reducer));
            }
            return Unit.INSTANCE;
        }
        // Reducer mode: the argument is the current state, and each kind pairs one state type with
        // one Boolean field. Kinds 23 and above, and negative kinds, fall to the default, so their
        // argument must be a ThemeStoreState or the cast fails.
        switch(this.kind) {
            case 0:
                PrivateMessageState privateMessageState = (PrivateMessageState) obj;
                // A null state throws here, naming the receiver of newState.
                Intrinsics.checkNotNullParameter(privateMessageState, "$this$newState");
                Boolean bool = this.value;
                // Reducer mode needs the Boolean constructor; a null value throws here.
                Intrinsics.checkNotNull(bool);
                // Mask 5 keeps the old upgradedSubs and replaces upgraded, so a state (false,
                // true) with value true becomes (true, true); the false passed here is discarded.
                return PrivateMessageState.copy$default(privateMessageState, bool.booleanValue(), false, 5);
            case 1:
                PrivateMessageState privateMessageState2 = (PrivateMessageState) obj;
                Intrinsics.checkNotNullParameter(privateMessageState2, "$this$newState");
                Boolean bool2 = this.value;
                Intrinsics.checkNotNull(bool2);
                // Mask 3 keeps the old upgraded and takes upgradedSubs from the value: (true,
                // false) with value true gives (true, true).
                return PrivateMessageState.copy$default(privateMessageState2, false, bool2.booleanValue(), 3);
            case 2:
                MessageListState messageListState = (MessageListState) obj;
                Intrinsics.checkNotNullParameter(messageListState, "$this$newState");
                Boolean bool3 = this.value;
                Intrinsics.checkNotNull(bool3);
                // Mask 47 (binary 101111) leaves only bit 16 clear, matching the fifth argument,
                // the one that carries the value.
                return MessageListState.copy$default(messageListState, 0, null, 0, null, bool3.booleanValue(), false, 47);
            case 3:
                MessageListState messageListState2 = (MessageListState) obj;
                Intrinsics.checkNotNullParameter(messageListState2, "$this$newState");
                Boolean bool4 = this.value;
                Intrinsics.checkNotNull(bool4);
                // Mask 31 (binary 011111) leaves bit 32 clear instead, matching the sixth
                // argument, which carries the value here.
                return MessageListState.copy$default(messageListState2, 0, null, 0, null, false, bool4.booleanValue(), 31);
            case 4:
                StoreState storeState = (StoreState) obj;
                Intrinsics.checkNotNullParameter(storeState, "$this$newState");
                Boolean bool5 = this.value;
                Intrinsics.checkNotNull(bool5);
                // Mask 247 clears only bit 8 and mask 239 below clears only bit 16, matching the
                // fourth and fifth arguments that carry the value.
                return StoreState.copy$default(storeState, null, null, null, bool5.booleanValue(), false, false, false, false, 247);
            case 5:
                StoreState storeState2 = (StoreState) obj;
                Intrinsics.checkNotNullParameter(storeState2, "$this$newState");
                Boolean bool6 = this.value;
                Intrinsics.checkNotNull(bool6);
                return StoreState.copy$default(storeState2, null, null, null, false, bool6.booleanValue(), false, false, false, 239);
            case 6:
                TransitionState transitionState = (TransitionState) obj;
                Intrinsics.checkNotNullParameter(transitionState, "$this$newState");
                Boolean bool7 = this.value;
                Intrinsics.checkNotNull(bool7);
                // Same masks as kinds 0 and 1 on PrivateMessageState: 5 for the first flag, 3 for
                // the second.
                return TransitionState.copy$default(transitionState, bool7.booleanValue(), false, 5);
            case 7:
                TransitionState transitionState2 = (TransitionState) obj;
                Intrinsics.checkNotNullParameter(transitionState2, "$this$newState");
                Boolean bool8 = this.value;
                Intrinsics.checkNotNull(bool8);
                return TransitionState.copy$default(transitionState2, false, bool8.booleanValue(), 3);
            case 8:
                DetailStickerState detailStickerState = (DetailStickerState) obj;
                Intrinsics.checkNotNullParameter(detailStickerState, "$this$newState");
                Boolean bool9 = this.value;
                Intrinsics.checkNotNull(bool9);
                // Mask 13 clears bit 2 and mask 11 clears bit 4, matching the second and third
                // arguments; the same pair recurs for TorbeZoState, NorleVexState and the first
                // ThemeStoreState case.
                return DetailStickerState.copy$default(detailStickerState, null, bool9.booleanValue(), false, null, 13);
            case 9:
                DetailStickerState detailStickerState2 = (DetailStickerState) obj;
                Intrinsics.checkNotNullParameter(detailStickerState2, "$this$newState");
                Boolean bool10 = this.value;
                Intrinsics.checkNotNull(bool10);
                return DetailStickerState.copy$default(detailStickerState2, null, false, bool10.booleanValue(), null, 11);
            case 10:
                ConversationState conversationState = (ConversationState) obj;
                Intrinsics.checkNotNullParameter(conversationState, "$this$newState");
                Boolean bool11 = this.value;
                Intrinsics.checkNotNull(bool11);
                // Each ConversationState case passes a mask with exactly one of its low 26 bits
                // clear, and the value sits at a different argument in each case.
                return ConversationState.copy$default(conversationState, false, 0L, null, false, null, false, 0L, 0, 0, bool11.booleanValue(), false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 67106815);
            case 11:
                ConversationState conversationState2 = (ConversationState) obj;
                Intrinsics.checkNotNullParameter(conversationState2, "$this$newState");
                Boolean bool12 = this.value;
                Intrinsics.checkNotNull(bool12);
                return ConversationState.copy$default(conversationState2, false, 0L, null, bool12.booleanValue(), null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 67108847);
            case 12:
                ConversationState conversationState3 = (ConversationState) obj;
                Intrinsics.checkNotNullParameter(conversationState3, "$this$newState");
                Boolean bool13 = this.value;
                Intrinsics.checkNotNull(bool13);
                return ConversationState.copy$default(conversationState3, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, bool13.booleanValue(), null, null, null, null, 66060287);
            case 13:
                ConversationState conversationState4 = (ConversationState) obj;
                Intrinsics.checkNotNullParameter(conversationState4, "$this$newState");
                Boolean bool14 = this.value;
                Intrinsics.checkNotNull(bool14);
                return ConversationState.copy$default(conversationState4, false, 0L, null, false, null, false, 0L, 0, 0, false, bool14.booleanValue(), null, 0, 0L, null, false, null, null, false, null, null, null, null, 67104767);
            case 14:
                TorbeZoState torbeZoState = (TorbeZoState) obj;
                Intrinsics.checkNotNullParameter(torbeZoState, "$this$newState");
                Boolean bool15 = this.value;
                Intrinsics.checkNotNull(bool15);
                return TorbeZoState.copy$default(torbeZoState, null, bool15.booleanValue(), false, null, 13);
            case 15:
                TorbeZoState torbeZoState2 = (TorbeZoState) obj;
                Intrinsics.checkNotNullParameter(torbeZoState2, "$this$newState");
                Boolean bool16 = this.value;
                Intrinsics.checkNotNull(bool16);
                return TorbeZoState.copy$default(torbeZoState2, null, false, bool16.booleanValue(), null, 11);
            case 16:
                NorleVexState norleVexState = (NorleVexState) obj;
                Intrinsics.checkNotNullParameter(norleVexState, "$this$newState");
                Boolean bool17 = this.value;
                Intrinsics.checkNotNull(bool17);
                return NorleVexState.copy$default(norleVexState, null, bool17.booleanValue(), false, false, 13);
            case 17:
                NorleVexState norleVexState2 = (NorleVexState) obj;
                Intrinsics.checkNotNullParameter(norleVexState2, "$this$newState");
                Boolean bool18 = this.value;
                Intrinsics.checkNotNull(bool18);
                return NorleVexState.copy$default(norleVexState2, null, false, bool18.booleanValue(), false, 11);
            case 18:
                MyThemeState myThemeState = (MyThemeState) obj;
                Intrinsics.checkNotNullParameter(myThemeState, "$this$newState");
                Boolean bool19 = this.value;
                Intrinsics.checkNotNull(bool19);
                // Masks 95 and 111 each clear one bit of the low seven, 32 and 16 respectively.
                return MyThemeState.copy$default(myThemeState, 0L, false, bool19.booleanValue(), 0L, 95);
            case 19:
                MyThemeState myThemeState2 = (MyThemeState) obj;
                Intrinsics.checkNotNullParameter(myThemeState2, "$this$newState");
                Boolean bool20 = this.value;
                Intrinsics.checkNotNull(bool20);
                return MyThemeState.copy$default(myThemeState2, 0L, bool20.booleanValue(), false, 0L, 111);
            case 20:
                EvbeRenState evbeRenState = (EvbeRenState) obj;
                Intrinsics.checkNotNullParameter(evbeRenState, "$this$newState");
                Boolean bool21 = this.value;
                Intrinsics.checkNotNull(bool21);
                return EvbeRenState.copy$default(evbeRenState, null, bool21.booleanValue(), false, 11);
            case 21:
                EvbeRenState evbeRenState2 = (EvbeRenState) obj;
                Intrinsics.checkNotNullParameter(evbeRenState2, "$this$newState");
                Boolean bool22 = this.value;
                Intrinsics.checkNotNull(bool22);
                return EvbeRenState.copy$default(evbeRenState2, null, false, bool22.booleanValue(), 7);
            case 22:
                ThemeStoreState themeStoreState = (ThemeStoreState) obj;
                Intrinsics.checkNotNullParameter(themeStoreState, "$this$newState");
                Boolean bool23 = this.value;
                Intrinsics.checkNotNull(bool23);
                return ThemeStoreState.copy$default(themeStoreState, null, false, bool23.booleanValue(), false, 11);
            default:
                ThemeStoreState themeStoreState2 = (ThemeStoreState) obj;
                Intrinsics.checkNotNullParameter(themeStoreState2, "$this$newState");
                Boolean bool24 = this.value;
                Intrinsics.checkNotNull(bool24);
                // Default case: mask 7 clears bit 8, matching the fourth argument, which carries
                // the value.
                return ThemeStoreState.copy$default(themeStoreState2, null, false, false, bool24.booleanValue(), 7);
        }
    }
}
