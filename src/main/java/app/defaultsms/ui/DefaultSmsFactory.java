/*
 * Dagger factory that builds a new object on every get(), reading both providers each time. The
 * kind stored at construction picks the type: kind 0 gives a DefaultSplashViewModel from a
 * BillingManager and a ConfigStore, and any other kind gives one of three classes.
 */
package app.defaultsms.ui;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.billing.BillingManager;

public final class DefaultSmsFactory implements Factory {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

   public DefaultSmsFactory(Provider first, Provider second, int type) {
       this.kind = type;
      this.firstProvider = first;
      this.secondProvider = second;
   }

   @Override
   public final Object get() {
       // The casts assume the providers were paired to match the kind; a mismatched provider fails
       // with a ClassCastException.
       switch(kind){
           case 0:
               return new DefaultSplashViewModel((BillingManager)this.firstProvider.get(), (app.repository.ConfigStore)this.secondProvider.get());
           // Kinds 1 to 3 all take a Context and a pa.AnalyticsTracker from the two providers.
           case 1:
               return new config.RemoteConfigManager((Context)this.firstProvider.get(), (pa.AnalyticsTracker)this.secondProvider.get());
           case 2:
               return new consent.ConsentFormLoader((Context)this.firstProvider.get(), (pa.AnalyticsTracker)this.secondProvider.get());
           // Every kind other than 0, 1 and 2 ends here, so kind 3 and any unexpected value both
           // yield a ContactRepository.
           default:
               return new app.data2.ContactRepository((Context)this.firstProvider.get(), (pa.AnalyticsTracker)this.secondProvider.get());
       }
   }
}
