/*
 * Turns each purchase Boolean from a billing stream into a reducer and pushes it onto
 * presenter.payload. kind chooses which of the two flags the value sets. Nothing is applied here:
 * the subject's subscribers run the reducer on their current state.
 */
package stickers;

import app.startup.LanguagePresenter;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the billing streams into the sticker store's state: kind 0 the in-app premium (upgraded),
 * any other kind the subscription (upgradedSub). Each value becomes a reducer on the presenter's
 * reducer stream.
 */
public final class StickerStateCallback implements Function1 {
    public final LanguagePresenter presenter;
    public final int kind;

    public StickerStateCallback(LanguagePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Boolean: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        boolean owned = (Boolean) value;
        Function1<Object, Object> reducer;
        // The new flag is fixed now, but the other flag is read from whatever state the reducer
        // later gets, so a change to it in between is kept.
        if (kind == 0) {
            reducer = state -> ((StickerUiState) state).withPurchases(owned, ((StickerUiState) state).upgradedSub);
        } else {
            reducer = state -> ((StickerUiState) state).withPurchases(((StickerUiState) state).upgraded, owned);
        }
        ((PublishSubject) presenter.payload).onNext(reducer);
        // payload is cast to PublishSubject; a PublishSubject with no subscriber drops the
        // reducer.
        return Unit.INSTANCE;
    }
}
