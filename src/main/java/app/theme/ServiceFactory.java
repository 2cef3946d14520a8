package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import app.phone.PhoneNumberChecker;

import pa.AnalyticsTracker;

/**
 * Dagger-style provider in which kind chooses what get() builds. Kind 0 builds a ThemeColors, and
 * any other value builds an AnalyticsTracker.
 */
public final class ServiceFactory implements Qb.b {

    public final int kind;
    public final jc.a_2 first;
    public final jc.a_2 second;
    public final jc.a_2 third;

    public ServiceFactory(final jc.a_2 first, final jc.a_2 second, final jc.a_2 third, final int kind) {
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
                // Here the three providers are reinterpreted as Context, L5.f_2 and
                // SharedPreferences. The caller must wire them to match kind.
                return new AnalyticsTracker((Context)this.first.get(), (L5.f_2)this.second.get(), (SharedPreferences)this.third.get());
            }
        }
    }
}
