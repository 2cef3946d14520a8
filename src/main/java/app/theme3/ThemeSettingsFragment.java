/*
 * A Compose-backed settings screen that pulls its dependencies from the app component at
 * construction and hands its view a kind-0 ThemeContentLambda as content. On view creation it
 * binds a navigator-only ThemePresenter, then forwards items from its events subject to that
 * presenter for as long as the lifecycle scope allows.
 */
package app.theme3;

import app.dispatch2.ViewActionHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.viewhost.BackgroundContract;
import app.viewhost.BaseFragment;
import app.viewhost.Presenter;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;


import config.RemoteConfigManager;

import app.inject.AppComponent;

import io.reactivex.ObservableConverter;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import app.ui.ComposeNavigator;

import app.settings.DispatchAdapter;

import app.theme.ThemeColors;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettingsFragment extends BaseFragment implements BackgroundContract {

    public final ThemeColors colors;
    public final PublishSubject events;
    public final ThemePresenter presenter;

    /**
     * Dependencies are pulled in the constructor, so AppComponent.instance() must already be
     * available whenever the fragment is instantiated, including when the system recreates it.
     */
    public ThemeSettingsFragment() {
        AppComponent appComponent = AppComponent.instance();
        this.remoteConfigManager = (RemoteConfigManager)appComponent.remoteConfigManagerProvider.get();
        this.events = PublishSubject.create();
        this.presenter = new ThemePresenter((ComposeNavigator)appComponent.navigatorProvider.get());
        this.colors = (ThemeColors)appComponent.themeColorsProvider.get();
        this.layoutMode = 2;
    }

    @Override
    public final Presenter getPresenter() {
        ThemePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    /**
     * The argument is cast to Unit, so anything else fails with ClassCastException, and nothing
     * further is done with it.
     */
    public final void onEvent(Object object) {
        Unit unit = (Unit)object;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ThemePresenter presenter = this.presenter;
        if (presenter != null) {
            // bindView runs before the events subscription, so the presenter is bound to this view
            // before any forwarded event can reach it.
            presenter.bindView(this);
            // AutoDispose ends the subscription at the lifecycle event paired with the fragment's
            // state at subscribe time; for example, subscribing while the fragment is created
            // disposes it on destroy.
            ObservableConverter observableConverter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
            PublishSubject publishSubject = this.events;
            // getClass() serves as an explicit null check of the subject before it is converted.
            publishSubject.getClass();
            BiPredicate<Object, Object> predicate = ObjectHelper.equalsPredicate();
            ObservableSubscribeProxy proxy = (ObservableSubscribeProxy)observableConverter.apply(publishSubject);
            ViewActionHandler adapter = new ViewActionHandler(presenter, 25);
            // Each item from events passes through a DispatchAdapter to a ViewActionHandler bound
            // to the presenter.
            proxy.subscribe(new DispatchAdapter(adapter, 8));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /** The state is Unit: there is nothing to draw from it. */
    @Override
    public final void render(Object state) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView view = new ComposeView(context);
        // The composition is disposed when the view tree's lifecycle owner is destroyed, which for
        // a fragment's view ties it to the view rather than to the fragment.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ThemeContentLambda content = new ThemeContentLambda(this, 0);
        view.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-184230316, true, content));
        return view;
    }
}
