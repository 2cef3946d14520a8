/*
 * Holds the theme detail screen's state and connects its inputs. The constructor seeds the state
 * with the theme found in Realm by the model's key and subscribes to the repository's sync stream
 * and to the two billing streams. Each emission becomes a reducer on stateReducer, and those
 * subscriptions are kept in disposables. observe then binds the activity and subscribes under its
 * lifecycle to three streams: second-preview events, which open a screen, and first-preview and
 * action events, which are each paired with the latest state.
 */
package torbezo;

import app.actions.ActionHandler;

import app.actions2.FunctionAdapter;

import android.content.Context;

import app.viewhost.RenderPresenter;

import app.billing.BillingManager;

import callbacks.PreviewHandler;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.ui.ComposeNavigator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.sticker.model.TagSticker;

import pa.AnalyticsTracker;

import app.data2.ThemeRepository;

import states.IdleState;

import app.theme.ThemeColors;

public final class TorbeZoViewModel extends RenderPresenter {
    public final TagSticker model;

    public final ThemeRepository repository;
    public final ComposeNavigator navigator;
    public final Context context;
    public final ThemeColors colors;
    public final AnalyticsTracker prefs;

    public boolean ready;
    /** The reducer events of this screen, under the name its event callbacks use. */
    public final io.reactivex.subjects.PublishSubject stateReducer = this.eventSubject;

    public TorbeZoViewModel(TagSticker model, ThemeRepository repository, BillingManager billingManager, ComposeNavigator navigator, Context context, ThemeColors colors, AnalyticsTracker prefs) {
        // findTheme runs inside the super call, before any field is assigned, so it is static and
        // uses only its argument. The first state is idle, with both purchase flags false.
        super(new TorbeZoState(IdleState.INSTANCE, false, false, findTheme(model)));
        Intrinsics.checkNotNullParameter(repository, "themeRepository");
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.model = model;
        this.repository = repository;
        this.navigator = navigator;
        this.context = context;
        this.colors = colors;
        this.prefs = prefs;

        CompositeDisposable compositeDisposable = this.disposables;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // distinctUntilChanged with the identity key drops consecutive equal statuses, so a
        // reducer is only pushed when the sync status actually changes.
        Observable distinct = repository.stateSubject.hide().distinctUntilChanged(Functions.identity());
        TorbeZoEvents torbeZoEvents = new TorbeZoEvents(this, 0);
        // Each subscription is added to disposables, so disposing that container stops all three
        // constructor streams together.
        DisposableKt.plusAssign(compositeDisposable, distinct.subscribe(new FunctionAdapter(torbeZoEvents, 8)));

        CompositeDisposable compositeDisposable2 = this.disposables;
        TorbeZoEvents torbeZoEvents2 = new TorbeZoEvents(this, 1);
        FunctionAdapter function = new FunctionAdapter(torbeZoEvents2, 9);
        // In-app and subscription purchases go through separate TorbeZoEvents kinds and update
        // separate state flags.
        DisposableKt.plusAssign(compositeDisposable2, billingManager.distinctInApp.subscribe(function));

        CompositeDisposable compositeDisposable3 = this.disposables;
        TorbeZoEvents torbeZoEvents3 = new TorbeZoEvents(this, 2);
        FunctionAdapter function_2 = new FunctionAdapter(torbeZoEvents3, 10);
        DisposableKt.plusAssign(compositeDisposable3, billingManager.distinctSubscriptions.subscribe(function_2));
    }

    /**
     * Opens the default Realm and refreshes it so that recent writes are visible, then returns the
     * first ThemeEntity whose keyTheme matches. It returns null when no entity matches and throws
     * for a null model or key.
     */
    private static ThemeEntity findTheme(TagSticker model) {
        Intrinsics.checkNotNullParameter(model, "themeModel");
        String key = model.getKeyTheme();
        Intrinsics.checkNotNullParameter(key, "keyTheme");

        Realm realm = Realm.getDefaultInstance();
        realm.refresh();
        RealmQuery realmQuery = realm.where(ThemeEntity.class);
        realmQuery.equalTo("keyTheme", key);

        return (ThemeEntity) realmQuery.findFirst();
    }

    public final void observe(TorbeZoActivitySea activity) {
        bindView(activity);

        Observable themeSub = (Observable) activity.lazySecondPreview.getValue();
        TorbeZoEvents themeSubAdapter = new TorbeZoEvents(this, 3);
        FunctionAdapter eventsAdapter = new FunctionAdapter(themeSubAdapter, 11);
        ObservableMap mapThemeSub = new ObservableMap(themeSub, eventsAdapter);
        // AutoDispose ties the subscription to the activity's lifecycle, so it is disposed at the
        // matching end event and does not outlive the activity.
        ObservableSubscribeProxy subStartedText = (ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)).apply(mapThemeSub);
        subStartedText.subscribe();

        Observable onFree = (Observable) activity.lazyFirstPreview.getValue();
        PreviewHandler firstPreviewBinder = new PreviewHandler(13, this, activity);
        FunctionAdapter onFreeAdapter = new FunctionAdapter(firstPreviewBinder, 6);

        BehaviorSubject billingState = stateSubject;
        // withLatestFrom emits only once stateSubject has a value. Because stateSubject is a
        // BehaviorSubject, each first-preview event is paired with the current state the moment it
        // arrives.
        Observable obs2 = onFree.withLatestFrom(billingState, onFreeAdapter);
        ObservableSubscribeProxy showcaseText = (ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)).apply(obs2);
        showcaseText.subscribe();

        ActionHandler binder = new ActionHandler(13, this, activity);
        FunctionAdapter binderAdapter = new FunctionAdapter(binder, 7);
        // Action events are paired with the latest state in the same way and passed to
        // ActionHandler together with the activity.
        Observable obs3 = activity.actionSubject.withLatestFrom(billingState, binderAdapter);
        ObservableSubscribeProxy viewModelSub = (ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)).apply(obs3);
        viewModelSub.subscribe();
    }

    public final TagSticker getModel() {
        return model;
    }
}
