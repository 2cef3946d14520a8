/*
 * Dagger factory that builds one of two objects, chosen by which constructor made the instance.
 * The constructor fixes factoryId, and get() switches on it: 0 builds AppSettings and 1 builds
 * ThemeSettingsRepository. Each get() call asks all four stored providers for fresh dependencies
 * and casts each one to the type that constructor expects. The same four fields serve both cases,
 * but each case gives them different types.
 */
package app.theme;

import android.content.Context;

import app.repository.ConfigStore;
import app.data2.ServiceLocator;
import app.data2.ThemeSettingsRepository;
import app.emoji.RecentEmojiManager;
import network.SeaRetrofitClient;
import pa.AnalyticsTracker;

public final class ProviderFactory implements dagger.internal.Factory {
    // Selects which object get() builds; set by the constructor used
    public final int factoryId;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider firstDependencyProvider;
    public final javax.inject.Provider prefsProvider;
    public final javax.inject.Provider secondDependencyProvider;

    /**
     * Its second and fourth parameters are typed Cb.b, which is how overload resolution tells this
     * constructor apart from the all-Provider one below; get() casts those two fields back to Cb.b
     * in case 0.
     */
    public ProviderFactory(javax.inject.Provider contextProvider, Cb.b firstDependencyProvider, javax.inject.Provider prefsProvider, Cb.b secondDependencyProvider) {
        this.factoryId = 0;
        this.contextProvider = contextProvider;
        this.firstDependencyProvider = firstDependencyProvider;
        this.prefsProvider = prefsProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }

    @Override
    public final Object get() {
        switch (this.factoryId) {
            case 0:
                // Argument order follows the AppSettings constructor: Context, then ConfigStore
                // from firstDependencyProvider, then AnalyticsTracker from prefsProvider, then
                // ServiceLocator from secondDependencyProvider.
                return new AppSettings((Context) this.contextProvider.get(), (ConfigStore) ((Cb.b) this.firstDependencyProvider).get(), (AnalyticsTracker) this.prefsProvider.get(), (ServiceLocator) ((Cb.b) this.secondDependencyProvider).get());
            default:
                // Here firstDependencyProvider must yield a SeaRetrofitClient and
                // secondDependencyProvider a RecentEmojiManager; a provider of any other type
                // fails with ClassCastException at this call.
                return new ThemeSettingsRepository((Context) this.contextProvider.get(), (AnalyticsTracker) this.prefsProvider.get(), (SeaRetrofitClient) this.firstDependencyProvider.get(), (RecentEmojiManager) this.secondDependencyProvider.get());
        }
    }

    /**
     * Takes prefsProvider second, before firstDependencyProvider, unlike the other constructor;
     * swapping them at a call site sends the wrong object into each cast in get().
     */
    public ProviderFactory(javax.inject.Provider contextProvider, javax.inject.Provider prefsProvider, javax.inject.Provider firstDependencyProvider, javax.inject.Provider secondDependencyProvider) {
        this.factoryId = 1;
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }
}
