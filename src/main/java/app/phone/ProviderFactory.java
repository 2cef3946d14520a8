/*
 * Builds an object chosen by id from the single value that the wrapped provider supplies.
 */
package app.phone;

import android.content.Context;

import app.data2.DataSource;

import app.threads.ThreadsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import recent.RecentStickerManager;

public final class ProviderFactory implements Factory {
    public final int id;
    public final Provider provider;

    public ProviderFactory(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Id 0 gives a PhoneNumberChecker, 1 a ThreadsRepository and any other id a
        // RecentStickerManager; each get call creates a new instance.
        switch (this.id) {
            case 0:
                return new PhoneNumberChecker((Context) this.provider.get());
            case 1:
                return new ThreadsRepository((DataSource) this.provider.get());
            default:
                return new RecentStickerManager((Context) this.provider.get());
        }
    }
}
