/*
 * Builds a presenter whose state follows preference and billing streams. Each constructor seeds
 * the base class with an initial state, then subscribes to several observables and adds every
 * subscription to the shared CompositeDisposable, so disposing it ends them together. Each
 * emission reaches an updater built around this presenter, wrapped in an RxJava adapter whose kind
 * number picks its branch. The four-argument constructor works on SettingsState and routes
 * language changes through DispatchAdapter kind 0; the five-argument one seeds a
 * SettingGeneralState and tracks more preferences.
 */
package app.settings;

import reply.ConsumerWrapper;

import android.content.Context;


import app.billing.BillingManager;
import app.ui.ComposeNavigator;
import app.threads.MmsHandler;
import app.state.SettingGeneralState;
import app.state.StateConsumer;
import privatemessage.StateUpdater;
import app.melrodex.FunctionAdapter;
import app.ui.tasks.MultiStepContinuation;
import app.selection.ActionHandler;
import pa.AnalyticsTracker;
import app.viewhost.Presenter;
import app.res.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

public class SettingsViewModel extends Presenter {

    /** The base class's names for the disposables and the intent subject. */
    public final Object disposables = this.owner;
    /**
     * Like disposables, these initializers run after the base constructor returns and before
     * either constructor body, and they keep the references they read then.
     */
    public final Object events = this.payload;
    public final Object reducers = this.payload;

    public final Context context;
    public final Object navigator;
    public final Object source;
    public final AnalyticsTracker prefs;

    public SettingsViewModel(
        Context context,
        MmsHandler ad,
        final ComposeNavigator settingsViewModel,
        AnalyticsTracker prefs,
        BillingManager billingManager
    ) {
        // The initial state is in place before any subscription, so an emission delivered during
        // subscribe already finds a state to update.
        super(new SettingGeneralState("", true, "", 0, false, "", false, false, false, false, 0, false, "100KB", 100));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.source = ad;
        this.navigator = settingsViewModel;
        this.prefs = prefs;

        DisposableKt.plusAssign((CompositeDisposable) this.disposables, prefs.notifications(0L).asObservable().subscribe(new FunctionAdapter(new StateUpdater(this, 10), 25)));
        // Read once and captured, together with this, by the continuation that handles every
        // nightMode value.
        String[] stringArray = context.getResources().getStringArray(2130903068);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        DisposableKt.plusAssign(
            (CompositeDisposable) this.disposables,
            prefs.nightMode.asObservable().subscribe(new FunctionAdapter(new MultiStepContinuation(22, this, stringArray), 27))
        );

        // The subscription and in-app purchase streams update state through StateUpdater kinds 6
        // and 7 and are subscribed to directly, without asObservable.
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, billingManager.distinctSubscriptions.subscribe(new FunctionAdapter(new StateUpdater(this, 6), 28)));
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, billingManager.distinctInApp.subscribe(new FunctionAdapter(new StateUpdater(this, 7), 29)));
        // delivery is the one stream here wrapped in StateConsumer instead of FunctionAdapter.
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, prefs.delivery.asObservable().subscribe(new StateConsumer(new StateUpdater(this, 8), 1)));
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, prefs.autoEmoji.asObservable().subscribe(new FunctionAdapter(new StateUpdater(this, 1), 19)));
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, prefs.systemFont.asObservable().subscribe(new FunctionAdapter(new StateUpdater(this, 2), 20)));
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, prefs.unicode.asObservable().subscribe(new FunctionAdapter(new StateUpdater(this, 3), 21)));
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, prefs.mobileOnly.asObservable().subscribe(new FunctionAdapter(new StateUpdater(this, 4), 22)));
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, prefs.longAsMms.asObservable().subscribe(new FunctionAdapter(new StateUpdater(this, 5), 23)));
        String[] stringArray2 = context.getResources().getStringArray(2130903089);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
        // Both arrays are read before subscribing and handed to ActionHandler with this, so each
        // mmsSize value is handled against them.
        int[] intArray = ResourceUtils.getIntArray(2130903090, context, "getIntArray(...)");
        DisposableKt.plusAssign(
            (CompositeDisposable) this.disposables,
            prefs.mmsSize.asObservable().subscribe(new FunctionAdapter(new ActionHandler(intArray, this, stringArray2, 17), 26))
        );
    }

    public SettingsViewModel(
        final Context context,
        BillingManager billingManager,
        final ComposeNavigator settingsViewModel,
        AnalyticsTracker prefs
    ) {
        // Starts with an empty summary, no purchases, notifications on and language "Default"
        // until the streams below report.
        super(new SettingsState("", false, false, true, "Default"));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsViewModel, "navigator");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.source = billingManager;
        this.navigator = settingsViewModel;
        this.prefs = prefs;

        DisposableKt.plusAssign(
            (CompositeDisposable) this.disposables,
            billingManager.distinctSubscriptions.subscribe(
                new ConsumerWrapper(new SettingsStateHandler(this, 1), 27)
            )
        );
        DisposableKt.plusAssign(
            (CompositeDisposable) this.disposables,
            billingManager.distinctInApp.subscribe(
                new ConsumerWrapper(new SettingsStateHandler(this, 2), 28)
            )
        );
        DisposableKt.plusAssign(
            (CompositeDisposable) this.disposables,
            prefs.notifications(0L).asObservable().subscribe(new ConsumerWrapper(new SettingsStateHandler(this, 3), 29))
        );
        // Language values go through DispatchAdapter.accept, which for kind 0 invokes the
        // FunctionWrapper without a null check.
        DisposableKt.plusAssign(
            (CompositeDisposable) this.disposables,
            prefs.language.asObservable().subscribe(new DispatchAdapter(new FunctionWrapper(this, 4), 0))
        );
    }
}
