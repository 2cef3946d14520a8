/*
 * Dispatches a two-argument callback on an integer kind fixed at construction, casting the stored
 * owner and payload to the types that kind expects. Kind 8 saves font settings into preferences
 * and reopens MainActivity, and kind 10 calls the ScreenBody composable again. Kinds 11 and 13
 * react to a sticker or theme detail state: they either act on an entity already present or start
 * a download. Both download paths log an analytics event, check the network, set a ready flag and
 * publish a progress state, then subscribe to a timed download that runs on the io scheduler and
 * reports on the main thread. Any other kind throws IllegalStateException.
 */
package app.actions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableTimeoutTimed;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import app.ui.tasks.MultiStepContinuation;
import kotlin.Unit;
import app.data2.DelegatingHandler;
import app.data2.StickerRepository;
import app.data2.ThemeRepository;
import app.ui.binding.ChatScreenBinding;
import app.ui.binding.OnboardingBinding;
import delayed.DelayedRunnable;
import torbezo.TorbeZoState;
import torbezo.TorbeZoViewModel;
import app.ads.AdsAction;
import flow.TimedCallback;
import app.fontsettings.FontSettingsFragment;
import app.fontsettings.FontSettingsState;
import kotlin.jvm.functions.Function2;
import app.helpers.CommonHelpers;
import app.ui.compose.BackgroundPresenter;
import util.ThemeResolver;
import app.sticker.model.StickerItem;
import app.sticker.model.TagSticker;
import network.ApiClient;
import com.f2prateek.rx.preferences2.Preference;
import states.ProgressState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.store.ScreenLayout;
import pa.AnalyticsTracker;
import startup.StartupTask;
import ui.stickerdetail.StickerDetailViewModel;
import ui.stickerdetail.DetailStickerState;
import app.theme.Analytics;
import app.theme.ThemeColors;

import java.util.concurrent.TimeUnit;

/** Two-argument callback whose behaviour is selected by {@code kind}. */
public final class ActionHandler implements Function2 {
    /**
     * Selects the branch of invoke; only 8, 10, 11 and 13 are handled, and any other value throws
     * once invoke is called.
     */
    public final int kind;
    /**
     * Cast inside invoke to a type that depends on kind, such as the font settings holder for 8 or
     * the view model for 13, so a mismatch fails with ClassCastException at call time.
     */
    public final Object owner;
    public final Object payload;

    public ActionHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Stores the same three fields as the other constructor, but kind is taken from the last
     * argument instead of the first.
     */
    public ActionHandler(Object owner, Object payload, int unused, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Each handled branch returns Unit; the non-null checks at the top of a branch turn a null
     * argument into an exception before any side effect happens.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 8: {
                Unit q = (Unit) first;
                FontSettingsState state = (FontSettingsState) second;
                Intrinsics.checkNotNullParameter(q, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                // Size, family and weight all come from the one state object, so the three stored
                // preferences stay consistent with each other.
                AnalyticsTracker tracker = ((app.fontsettings.ThemeColors) owner).preferences;
                tracker.textSize.set(state.fontSize);
                AnalyticsTracker.fontFamily(tracker, 0L, 3).set(state.fontFamily);
                tracker.fontWeight.set(state.fontWeight);
                Preference toggle = tracker.refreshToggle;
                // Flipping the boolean rather than setting it to true gives a changed value on
                // every save, so observers of this preference see an update even if the previous
                // save left it true.
                toggle.set(!((Boolean) toggle.get()).booleanValue());
                FontSettingsFragment fragment = (FontSettingsFragment) payload;
                // Reopens the main screen after the font preferences above have been written.
                fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                // Works out the changed flags Compose passes when this scope is restarted, then
                // calls ScreenBody again with the captured binding and colors.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenLayout.ScreenBody((ChatScreenBinding) owner, (ThemeColors) payload, composer, changed);
                return unit;
            }
            case 11: {
                Boolean wereReactionsChanged = (Boolean) first;
                DetailStickerState state = (DetailStickerState) second;
                Intrinsics.checkNotNullParameter(wereReactionsChanged, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                DetailStickerActivitySea activity = (DetailStickerActivitySea) owner;
                // When a sticker entity is already present, no download starts and the user only
                // sees the string resource shown below.
                if (state.stickerEntity != null) {
                    String errorMessage = activity.getString(2131952364);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    ThemeResolver.showMessage(activity, errorMessage);
                } else {
                    Bundle analyticsBundle = new Bundle();
                    StickerDetailViewModel deps = (StickerDetailViewModel) payload;
                    // The analytics event is logged before the network check, so a tap made
                    // without connectivity is still counted.
                    analyticsBundle.putString("theme_name", deps.stickerModel.getName());
                    int eventSource = Analytics.EVENT_SOURCE;
                    CommonHelpers.logAnalyticsEventWithParams(deps.context, "action_click_download_sticker", analyticsBundle);
                    StickerRepository repository = deps.stickerRepository;
                    repository.getClass();
                    // Without a network only a message is shown and ready is left as it was, so a
                    // later tap can try again.
                    if (!CommonHelpers.isNetworkAvailable(repository.context)) {
                        String noInternet = activity.getString(2131952237);
                        Intrinsics.checkNotNullExpressionValue(noInternet, "getString(...)");
                        ThemeResolver.showMessage(activity, noInternet);
                    } else if (!deps.ready) {
                        deps.ready = true;
                        StartupTask onSuccessMainThread = new StartupTask(2, deps, activity);
                        StickerItem stickerModel = deps.stickerModel;
                        Intrinsics.checkNotNullParameter(stickerModel, "stickerModel");
                        CompositeDisposable compositeDisposable = deps.disposables;
                        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                        // The progress state, built with 100, 0 and true, is published before the
                        // request starts so observers of stateSubject can react straight away.
                        ProgressState policy = new ProgressState(100, 0, true);
                        repository.stateSubject.onNext(policy);
                        ApiClient apiClient = repository.downloadClient.apiClient;
                        // apiClient is a late-initialised property; reaching this point before it
                        // is assigned throws UninitializedPropertyAccessException and no request
                        // is made.
                        if (apiClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("apiClient");
                            throw null;
                        }
                        Observable downloadStream = apiClient.download(stickerModel.getLinkDownload());
                        MultiStepContinuation onNextCallback = new MultiStepContinuation(7, repository, stickerModel);
                        DelegatingHandler fnOnNext = new DelegatingHandler(onNextCallback, 13);
                        BiPredicate equalityCheck = ObjectHelper.equalsPredicate();
                        // Each emitted download response is passed through the repository-bound
                        // callback before the timeout applies.
                        ObservableMap mapped = new ObservableMap(downloadStream, fnOnNext);
                        TimeUnit unit2 = TimeUnit.MILLISECONDS;
                        Scheduler scheduler = Schedulers.computation();
                        ObjectHelper.requireNonNull(unit2, "timeUnit is null");
                        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                        // If no item arrives within 30000 ms, timed on the computation scheduler,
                        // the stream ends with a timeout error. The request runs on the io
                        // scheduler and both outcomes arrive on the main thread, where the
                        // callbacks can use the activity.
                        Observable withTimeout = new ObservableTimeoutTimed(mapped, 30000L, unit2, scheduler, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        // onSuccessMainThread goes to both the success and the error handler, so
                        // either outcome is routed back through the same view model and activity.
                        TimedCallback timed = new TimedCallback(onSuccessMainThread, repository, stickerModel, compositeDisposable, 8);
                        DelegatingHandler fnOnSuccess = new DelegatingHandler(timed, 14);
                        MultiStepContinuation fnOnError = new MultiStepContinuation(8, onSuccessMainThread, repository);
                        // Adding the subscription to the view model's composite means disposing
                        // that composite also cancels a download still in progress.
                        compositeDisposable.add(withTimeout.subscribe(fnOnSuccess, new DelegatingHandler(fnOnError, 15)));
                    }
                }
                return unit;
            }
            case 13: {
                AdsAction ignoredEvent = (AdsAction) first;
                TorbeZoState state = (TorbeZoState) second;
                Intrinsics.checkNotNullParameter(ignoredEvent, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                TorbeZoActivitySea activity = (TorbeZoActivitySea) payload;
                TorbeZoViewModel viewModel = (TorbeZoViewModel) owner;
                ThemeEntity downloadedTheme = state.themeEntity;
                // A theme already present in the state is applied locally instead of being
                // downloaded.
                if (downloadedTheme != null) {
                    // Saves the theme, then refreshes the cached isDark and backgroundName on the
                    // shared ThemeColors before flipping the refresh toggle that observers listen
                    // to.
                    viewModel.repository.saveTheme(downloadedTheme, 0L);
                    ThemeColors colors = viewModel.colors;
                    colors.getClass();
                    colors.isDark = ThemeColors.readDarkFlag(colors);
                    colors.backgroundName = colors.getBackgroundName(null);
                    Preference toggle = viewModel.prefs.refreshToggle;
                    toggle.set(!((Boolean) toggle.get()).booleanValue());
                    OnboardingBinding binding = activity.mBinding;
                    // mBinding is late-initialised; if the activity has not set its binding yet,
                    // this throws before the loading bar is touched.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    android.support.v4.media.session.g_2.X(binding.loadingBar, true);
                    // The follow-up runnable is posted on the main looper to run 300 ms later,
                    // after the preference flip above has been issued.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(activity, 15), 300L);
                } else {
                    // Runs the same download flow as the sticker branch, but with the theme
                    // analytics event, the theme repository and its own handler tags.
                    Bundle analyticsBundle = new Bundle();
                    analyticsBundle.putString("theme_name", viewModel.model.getName());
                    int eventSource = Analytics.EVENT_SOURCE;
                    CommonHelpers.logAnalyticsEventWithParams(viewModel.context, "action_click_download_theme", analyticsBundle);
                    ThemeRepository repository = viewModel.repository;
                    repository.getClass();
                    if (!CommonHelpers.isNetworkAvailable(repository.context)) {
                        String noInternet = activity.getString(2131952237);
                        Intrinsics.checkNotNullExpressionValue(noInternet, "getString(...)");
                        ThemeResolver.showMessage(activity, noInternet);
                    } else if (!viewModel.ready) {
                        viewModel.ready = true;
                        StartupTask onSuccessMainThread = new StartupTask(7, viewModel, activity);
                        TagSticker themeModel = viewModel.model;
                        Intrinsics.checkNotNullParameter(themeModel, "themeModel");
                        CompositeDisposable compositeDisposable = viewModel.disposables;
                        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                        ProgressState policy = new ProgressState(100, 0, true);
                        repository.stateSubject.onNext(policy);
                        ApiClient apiClient = repository.retrofitClientDownload.apiClient;
                        if (apiClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("apiClient");
                            throw null;
                        }
                        Observable downloadStream = apiClient.download(themeModel.getLinkDownload());
                        MultiStepContinuation onNextCallback = new MultiStepContinuation(9, repository, themeModel);
                        DelegatingHandler fnOnNext = new DelegatingHandler(onNextCallback, 16);
                        BiPredicate equalityCheck = ObjectHelper.equalsPredicate();
                        ObservableMap mapped = new ObservableMap(downloadStream, fnOnNext);
                        TimeUnit unit2 = TimeUnit.MILLISECONDS;
                        Scheduler scheduler = Schedulers.computation();
                        ObjectHelper.requireNonNull(unit2, "timeUnit is null");
                        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                        // Uses the same 30000 ms timeout and thread switching as the sticker
                        // download.
                        Observable withTimeout = new ObservableTimeoutTimed(mapped, 30000L, unit2, scheduler, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        TimedCallback timed = new TimedCallback(onSuccessMainThread, repository, themeModel, compositeDisposable, 10);
                        DelegatingHandler fnOnSuccess = new DelegatingHandler(timed, 17);
                        // Unlike the sticker path, this error handler takes the repository first
                        // and the main-thread task second.
                        MultiStepContinuation fnOnError = new MultiStepContinuation(10, repository, onSuccessMainThread);
                        compositeDisposable.add(withTimeout.subscribe(fnOnSuccess, new DelegatingHandler(fnOnError, 18)));
                    }
                }
                return unit;
            }
            // Kinds other than 8, 10, 11 and 13 fail with an exception instead of quietly
            // returning Unit.
            default:
                throw new IllegalStateException("kind " + kind + " is not used by the app");
        }
    }
}
