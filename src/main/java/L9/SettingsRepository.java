/*
 * Combines the billing manager's in-app and subscription streams into one boolean that is true
 * when either is true, then drops consecutive repeats of the same value.
 */
package L9;

import app.billing.BillingManager;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;

/**
 * What the settings tab's presenter reads of the purchases: changes emits whether the user is
 * upgraded (the in-app purchase or the subscription), once per change.
 */
public final class SettingsRepository {
    public final BillingManager billingManager;
    public final ObservableDistinctUntilChanged changes;

    public SettingsRepository(BillingManager billingManager) {
        this.billingManager = billingManager;
        // combineLatest emits nothing until both sources have emitted once. After that, each new
        // value from either source recomputes the OR; for example, false and true give true.
        Observable upgraded = Observable.combineLatest(billingManager.distinctInApp, billingManager.distinctSubscriptions, (inApp, subs) -> inApp || subs);
        this.changes = new ObservableDistinctUntilChanged(upgraded, Functions.identity(), ObjectHelper.equalsPredicate());
    }
}
