/*
 * Takes a premium flag and sends the view model's event stream a reducer that copies the current
 * state with the flag as upgraded. It then tells the activity to show or hide premium content from
 * the same flag. Each call builds its own reducer, so the flags reach the stream in the order the
 * calls arrive.
 */
package app.defaultsms.ui;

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
        DefaultSplashViewModel viewModel = this.stateHolder;
        // The new state keeps every field but upgraded, which takes the premium state.
        Function1<Object, Object> reducer = state -> {
            DefaultSplashState current = (DefaultSplashState) state;
            return new DefaultSplashState(current.isUpdate, premium, current.data, current.upgradedSub);
        };
        viewModel.eventSubject.onNext(reducer);
        // A null flag throws here, but only after the reducer has already been sent to the stream.
        Intrinsics.checkNotNull(premium);
        boolean isPremium = premium;
        this.activity.showPremium(isPremium);
        return Unit.INSTANCE;
    }
}
