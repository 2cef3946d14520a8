/*
 * Hosts the private message page, whose state tracks in-app and subscription purchase flags. The
 * constructor takes its collaborators from the app component and builds a presenter that starts
 * with both flags false. It then subscribes that presenter to the billing manager's two purchase
 * streams. onAttach binds the presenter to the page, and onCreateView returns a ComposeView whose
 * content reads the binding and colors set up here.
 */
package privatemessage;

import pa.AnalyticsTracker;

import app.viewhost.BackgroundContract;
import app.viewhost.BaseFragment;
import app.viewhost.Presenter;

import app.billing.BillingManager;

import config.RemoteConfigManager;

import databinding.ScreenBinding;


import app.inject.AppComponent;

import app.state.StateConsumer;

import app.theme.ThemeColors;

import app.ui.ComposeNavigator;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class PrivateMessageFragment extends BaseFragment implements BackgroundContract {
    public ScreenBinding binding;
    public final PrivateMessagePresenter presenter;
    public final ThemeColors colors;

    public PrivateMessageFragment() {
        AppComponent appComponent = AppComponent.instance();
        this.remoteConfigManager = (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get();
        BillingManager billingManager = appComponent.billingManager();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        ComposeNavigator composeNavigator = (ComposeNavigator) appComponent.navigatorProvider.get();

        // A null from either provider throws here, before the presenter is built.
        Intrinsics.checkNotNullParameter(analyticsTracker, "pref");
        Intrinsics.checkNotNullParameter(composeNavigator, "navigator");
        // Both flags start false until the billing streams emit.
        PrivateMessagePresenter privateMessagePresenter = new PrivateMessagePresenter(new PrivateMessageState(false, false));
        // In-app purchase changes become kind 0 updates, which set the upgraded flag.
        DisposableKt.plusAssign((CompositeDisposable) privateMessagePresenter.disposables, billingManager.distinctInApp.subscribe(new StateConsumer(new BooleanSubjectAction(privateMessagePresenter, 0), 3)));
        // Subscription changes become kind 1 updates, which set upgradedSubs.
        DisposableKt.plusAssign((CompositeDisposable) privateMessagePresenter.disposables, billingManager.distinctSubscriptions.subscribe(new StateConsumer(new BooleanSubjectAction(privateMessagePresenter, 1), 4)));
        this.presenter = privateMessagePresenter;
        Context context = (Context) appComponent.contextProvider.get();
        this.colors = (ThemeColors) appComponent.themeColorsProvider.get();
        AnalyticsTracker unusedTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        this.layoutMode = 2;
    }

    @Override
    public final Presenter getPresenter() {
        PrivateMessagePresenter privateMessagePresenter = this.presenter;
        if(privateMessagePresenter != null) return privateMessagePresenter;
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onAttach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PrivateMessagePresenter presenter = this.presenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Binds this page as the presenter's view before setting the title string resource and
        // enabling the back button.
        presenter.attachView(this);
        setTitle(2131952246);
        showBackButton(true);
    }

    @Override
    public final void render(Object obj) {
        PrivateMessageState state = (PrivateMessageState) obj;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // container must be non-null; a null parent throws here.
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Inflated without attaching to the container; the view returned is the ComposeView, not
        // this layout.
        View view = layoutInflater.inflate(2131558696, viewGroup, false);
        // The layout must contain this text view, otherwise creation fails with a
        // NullPointerException naming the missing resource.
        if((LiteTextView) ViewBindings.findChildViewById(view, 2131362934) == null) {
            String resourceName = view.getResources().getResourceName(2131362934);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding is kept for ContentLambda, which reads it during composition.
        this.binding = new ScreenBinding((ConstraintLayout) view, 29);
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context);
        // The composition is disposed when the lifecycle of the view tree holding the ComposeView
        // is destroyed, not when the view is detached from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ContentLambda contentLambda = new ContentLambda(this, 0);
        composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(473469461, true, contentLambda));
        return composeView;
    }
}
