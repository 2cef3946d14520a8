/*
 * Dagger factory shared by three bindings and chosen by id. Each get call builds a new
 * WidgetSettings, DeleteAllTask or ThreadTask from the three held providers, so nothing is cached
 * between calls.
 */
package app.phone;

import android.content.Context;

import Cb.ContextProvider;
import Cb.DelegateProvider;
import app.data2.ServiceLocator;
import Da.SchedulerProvider;
import app.threads.DeleteAllTask;
import app.threads.Scheduler;
import app.threads.ThreadTask;
import javax.inject.Provider;
import K9.ThemeManager;
import app.repository.ConfigStore;
import pa.AnalyticsTracker;
import dagger.internal.Factory;
import app.permission.AppContext;

public final class ManagerFactory implements Factory {
    public final int id;
    public final Provider first;
    public final Provider second;
    public final Factory third;

    public ManagerFactory(Provider provider, Provider provider2, Factory componentFactory, int i) {
        this.id = i;
        this.first = provider;
        this.second = provider2;
        this.third = componentFactory;
    }

    @Override
    public final Object get() {
        // For id 0, third must be a ContextProvider. For any other id, first and second must be
        // DelegateProvider and third a SchedulerProvider; otherwise get throws ClassCastException.
        switch (this.id) {
            case 0:
                return new WidgetSettings(
                        (Context) this.first.get(), (AnalyticsTracker) this.second.get(),
                        (AppContext) ((ContextProvider) this.third).get());
            case 1:
                return new DeleteAllTask((ConfigStore) ((DelegateProvider) this.first).get(),
                        (ThemeManager) ((DelegateProvider) this.second).get(),
                        (Scheduler) ((SchedulerProvider) this.third).get());
            // Every id other than 0 and 1, including negative ones, builds a ThreadTask.
            default:
                return new ThreadTask((ServiceLocator) ((DelegateProvider) this.first).get(),
                        (ThemeManager) ((DelegateProvider) this.second).get(),
                        (Scheduler) ((SchedulerProvider) this.third).get());
        }
    }
}
