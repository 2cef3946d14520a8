/*
 * View model for the splash screen. It starts from a state with every flag false and no data, and
 * keeps the billing manager and config store passed to it.
 */
package app.defaultsms.ui;

import app.viewhost.RenderPresenter;

import app.billing.BillingManager;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultSplashViewModel extends RenderPresenter {
   public final BillingManager billingManager;
   public final app.repository.ConfigStore conversationRepo;

    public DefaultSplashViewModel(BillingManager billingManager, app.repository.ConfigStore conversationRepo) {
        super(new DefaultSplashState(false, false, null, false));
        // These checks run after the super call has already set the initial state, so a null
        // argument throws once that state exists.
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        Intrinsics.checkNotNullParameter(conversationRepo, "conversationRepo");
        this.billingManager = billingManager;
        this.conversationRepo = conversationRepo;
   }
}
