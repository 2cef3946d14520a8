package app.defaultsms.ui;

import B.Q_2;

import H9.r_2;

import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DefaultSmsBillingObserver implements Function1 {
    public final DefaultSplashViewModel stateHolder;
    public final DefaultSMSActivitySea activity;

    public DefaultSmsBillingObserver(final DefaultSplashViewModel holder, final DefaultSMSActivitySea activity) {
        super();
        this.stateHolder = holder;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object var1) {
        Boolean premium = (Boolean) var1;
        r_2 viewModel = this.stateHolder;
        Q_2 reducer = new Q_2(13, viewModel, premium);
        viewModel.d.d(reducer);
        // Throws when premium is null, before it is unboxed.
        Intrinsics.checkNotNull(premium);
        boolean isPremium = premium;
        this.activity.setPremium(isPremium);
        return Unit.INSTANCE;
    }
}
