/*
 * Starts the ViewModel with a fresh StoreState and keeps the repository, navigator and remote
 * config for the screen to use. It subscribes two StateForwarders to the billing manager's
 * purchase streams. Both subscriptions are held in the disposable container that the base class
 * provides as owner.
 */
package presentation;

import app.billing.BillingManager;
import app.data2.StickerRepository;
import app.startup.ViewModel;
import app.store.StateForwarder;
import app.store.StoreState;
import app.ui.ComposeNavigator;

import config.RemoteConfigManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The store home screen's presenter. The screen starts the loads through the repository, with
 * StateForwarders that turn each answer into a reducer of {@link StoreState}; the presenter itself
 * follows the two purchase flags of the billing manager.
 */
public final class StorePresenter extends ViewModel {
    public final Object repository;
    public final ComposeNavigator navigator;
    public final Object remoteConfig;
    public final Object compositeDisposable;

    public StorePresenter(StickerRepository repository, ComposeNavigator navigator, BillingManager billingManager,
            RemoteConfigManager remoteConfig) {
        super(new StoreState());
        this.repository = repository;
        this.navigator = navigator;
        this.remoteConfig = remoteConfig;
        // The base class's owner is taken as the CompositeDisposable, and the cast throws if owner
        // is of any other type.
        CompositeDisposable disposables = (CompositeDisposable) this.owner;
        this.compositeDisposable = disposables;
        // Each forwarder is bound to this presenter with its own kind: kind 0 takes
        // distinctSubscriptions and kind 1 takes distinctInApp.
        StateForwarder premium = new StateForwarder(this, 0);
        StateForwarder adsRemoved = new StateForwarder(this, 1);
        // Adding each Disposable to the container ties the subscription's life to it.
        disposables.add(billingManager.distinctSubscriptions.subscribe(flag -> premium.invoke(flag)));
        disposables.add(billingManager.distinctInApp.subscribe(flag -> adsRemoved.invoke(flag)));
    }
}
