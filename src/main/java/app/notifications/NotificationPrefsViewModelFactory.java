/*
 * Supplies a fresh NotificationPrefsViewModel each time get is called, reading all five
 * dependencies from their providers at that moment rather than at construction. Each provider
 * result is cast to the constructor's parameter type, so a provider bound to another type fails
 * with a ClassCastException on get.
 */
package app.notifications;

import android.content.Context;

import app.billing.BillingManager;
import app.data.ThreadDataSource;
import app.notificationprefs.NotificationPrefsViewModel;

import javax.inject.Provider;

import pa.AnalyticsTracker;

/**
 * Builds the notification settings screen's view model, a new one on each get(), for the thread
 * that threadIdProvider gives (the screen's "threadId" extra).
 */
public final class NotificationPrefsViewModelFactory implements Provider<Object> {
    public final Provider contextProvider;
    public final Provider threadIdProvider;
    public final Provider threadSourceProvider;
    public final Provider prefsProvider;
    public final Provider billingManagerProvider;

    public NotificationPrefsViewModelFactory(Provider contextProvider, Provider threadIdProvider, Provider threadSourceProvider,
            Provider prefsProvider, Provider billingManagerProvider) {
        this.contextProvider = contextProvider;
        this.threadIdProvider = threadIdProvider;
        this.threadSourceProvider = threadSourceProvider;
        this.prefsProvider = prefsProvider;
        this.billingManagerProvider = billingManagerProvider;
    }

    @Override
    public final Object get() {
        // Argument order follows the view model constructor: context, thread id, thread source,
        // the AnalyticsTracker from prefsProvider, then the billing manager.
        return new NotificationPrefsViewModel((Context) contextProvider.get(), (Long) threadIdProvider.get(),
                (ThreadDataSource) threadSourceProvider.get(), (AnalyticsTracker) prefsProvider.get(), (BillingManager) billingManagerProvider.get());
    }
}
