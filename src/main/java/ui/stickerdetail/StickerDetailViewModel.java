/*
 * Runs the sticker detail screen's presenter. It seeds the rendered state from the stored sticker
 * entry, then feeds repository and billing updates into effect handlers for the presenter's
 * lifetime. Once a view is attached through bind, the view's callback stream, presenter stream and
 * click events are routed to handlers. The latter two are paired with the latest state, and each
 * of these subscriptions ends with the view's lifecycle.
 */
package ui.stickerdetail;

import app.actions.ActionHandler;

import app.billing.BillingManager;

import callbacks.IndexedCallback;

import app.data2.StickerRepository;

import app.blocked.ui.CallbackDispatcher;

import app.entity.StickerEntity;

import app.sticker.model.StickerItem;

import app.ui.ComposeNavigator;

import states.IdleState;

import app.viewhost.RenderPresenter;

import android.content.Context;

import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.TimeUnit;

public final class StickerDetailViewModel extends RenderPresenter {

    public final StickerItem stickerModel;
    public final StickerRepository stickerRepository;
    public final Context context;
    public final ComposeNavigator navigator;
    public boolean ready;

    public StickerDetailViewModel(StickerItem stickerModel,
                                  StickerRepository stickerRepository,
                                  BillingManager billingManager,
                                  Context context,
                                  ComposeNavigator navigator) {
        // The entry is loaded inside the superclass call, which is why loadStickerEntity must be
        // static. The idle state and two false flags form the starting state.
        super(new DetailStickerState(IdleState.INSTANCE, false, false, loadStickerEntity(stickerModel)));
        this.stickerModel = stickerModel;
        this.stickerRepository = stickerRepository;
        this.context = context;
        this.navigator = navigator;

        CompositeDisposable disposables = super.disposables;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // hide() keeps subscribers from reaching the repository's subject. distinctUntilChanged
        // drops a state equal to the previous one, so the handler sees only real changes.
        Observable observable = stickerRepository.stateSubject.hide().distinctUntilChanged(Functions.identity());
        StickerDetailEffects effects = new StickerDetailEffects(this, 0);
        // Each subscription goes into the inherited composite. Effects index 0 handles repository
        // states, 1 in-app purchases and 2 subscriptions.
        DisposableKt.plusAssign(disposables, observable.subscribe(new CallbackDispatcher(effects, 13)));
        CompositeDisposable disposables1 = super.disposables;
        StickerDetailEffects effects1 = new StickerDetailEffects(this, 1);
        CallbackDispatcher dispatcher = new CallbackDispatcher(effects1, 14);
        DisposableKt.plusAssign(disposables1, billingManager.distinctInApp.subscribe(dispatcher));
        CompositeDisposable disposables2 = super.disposables;
        StickerDetailEffects effects2 = new StickerDetailEffects(this, 2);
        CallbackDispatcher dispatcher1 = new CallbackDispatcher(effects2, 15);
        DisposableKt.plusAssign(disposables2, billingManager.distinctSubscriptions.subscribe(dispatcher1));
    }

    // Looks up the stored sticker entry whose key matches the model's key.
    private static StickerEntity loadStickerEntity(StickerItem stickerModel) {
        String keyTheme = stickerModel.getKeySticker();
        Realm realm = Realm.getDefaultInstance();
        // Refreshing first brings the default instance up to its latest committed data before
        // querying.
        realm.refresh();
        RealmQuery query = realm.where(StickerEntity.class);
        query.equalTo("keySticker", keyTheme);
        // findFirst yields null when no entry has this key, so the starting state may carry no
        // entity; with duplicate keys only the first match is used.
        StickerEntity entity = (StickerEntity) query.findFirst();
        return entity;
    }

    public final void bind(DetailStickerActivitySea sea) {
        super.bindView(sea);
        Observable value = (Observable) sea.lazyCallback.getValue();
        StickerDetailEffects effects = new StickerDetailEffects(this, 3);
        CallbackDispatcher dispatcher = new CallbackDispatcher(effects, 16);
        BiPredicate predicate = ObjectHelper.equalsPredicate();
        // Callback items are mapped through the effects handler with index 3. AutoDispose ties the
        // subscription to the activity lifecycle instead of the presenter's composite.
        ObservableMap map = new ObservableMap(value, dispatcher);
        ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(sea)).apply(map)).subscribe();
        Observable value1 = (Observable) sea.lazyPresenter.getValue();
        IndexedCallback callback = new IndexedCallback(12, this, sea);
        CallbackDispatcher dispatcher1 = new CallbackDispatcher(callback, 17);
        io.reactivex.subjects.BehaviorSubject currentState = stateSubject;
        // withLatestFrom pairs each presenter-stream item with the most recent state and drops
        // items arriving before the state subject has emitted.
        ObservableWithLatestFrom from = (ObservableWithLatestFrom) value1.withLatestFrom(currentState, dispatcher1);
        ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(sea)).apply(from)).subscribe();
        ActionHandler actionHandler = new ActionHandler(11, sea, this);
        CallbackDispatcher dispatcher3 = new CallbackDispatcher(actionHandler, 12);
        // Clicks are paired with the current state the same way, so the action handler acts on the
        // state shown at click time.
        ObservableWithLatestFrom from1 = (ObservableWithLatestFrom) sea.clickEvents.withLatestFrom(currentState, dispatcher3);
        ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(sea)).apply(from1)).subscribe();
    }

    /**
     * Returns the model given at construction.
     */
    public final StickerItem getStickerModel() {
        return this.stickerModel;
    }
}
