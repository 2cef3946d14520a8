package app.defaultsms.ui;

import B.Q_2;

import H9.r_2;

import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

import kc.q_2;

public final class DefaultSmsBillingObserver implements xc.k_2 {
    public final DefaultSplashViewModel stateHolder;
    public final DefaultSMSActivitySea activity;

    public DefaultSmsBillingObserver(final DefaultSplashViewModel holder, final DefaultSMSActivitySea activity) {
        super();
        this.stateHolder = holder;
        this.activity = activity;
    }

    @Override
    public final Object b(Object var1) {
        Boolean premium = (Boolean) var1;
        r_2 viewModel = this.stateHolder;
        Q_2 reducer = new Q_2(13, viewModel, premium);
        viewModel.d.d(reducer);
        // Throws when premium is null, before it is unboxed.
        yc.k_2.j(premium);
        boolean isPremium = premium;
        this.activity.setPremium(isPremium);
        return q_2.a;
    }
}
