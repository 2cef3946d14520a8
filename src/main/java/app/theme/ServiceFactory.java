/*
 * Creates a new object on each get(). Kind 0 builds ThemeColors from Context, PhoneNumberChecker
 * and AnalyticsTracker providers, and any other kind builds AnalyticsTracker from Context,
 * RxSharedPreferences and SharedPreferences. The three providers are read in constructor order, so
 * they must be passed in the order that the chosen case casts them.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import app.phone.PhoneNumberChecker;

import pa.AnalyticsTracker;

public final class ServiceFactory implements dagger.internal.Factory {

    public final int kind;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;

    public ServiceFactory(final javax.inject.Provider first, final javax.inject.Provider second, final javax.inject.Provider third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new ThemeColors((Context)this.first.get(), (PhoneNumberChecker)this.second.get(), (AnalyticsTracker)this.third.get());
            }
            default: {
                return new AnalyticsTracker((Context)this.first.get(), (com.f2prateek.rx.preferences2.RxSharedPreferences)this.second.get(), (SharedPreferences)this.third.get());
            }
        }
    }
}
