package app.actions;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;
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

import analytics.AnalyticsEvents;
import callbacks.MenuFallback;
import kotlin.jvm.internal.Intrinsics;
import composables.ComposableContent;
import compose.ComposeAction;
import compose.ComposeState;
import app.actions2.ComposeViewModel;
import app.ui.tasks.MultiStepContinuation;
import kotlin.Unit;
import app.data2.DelegatingHandler;
import app.data2.StickerRepository;
import app.data2.ThemeRepository;
import app.ui.binding.ChatScreenBinding;
import databinding.DetailThemeBinding;
import delayed.DelayedRunnable;
import torbezo.TorbeZoState;
import torbezo.TorbeZoViewModel;
import torbezo.ThemeEvent;
import drawing.DrawableRenderer;
import drawing.SurfaceRenderer;
import flow.TimedCallback;
import app.fontsettings.FontSettingsFragment;
import fontsettings.FontSettingsState;
import functions.ContentFunction;
import kotlin.jvm.functions.Function2;
import app.helpers.CommonHelpers;
import host.ComposeHostState;
import jobs.ClassifierJob;
import measure.LayoutScope;
import menu.ClassifyRequest;
import messages.ThemeResolver;
import app.sticker.model.StickerItem;
import app.sticker.model.TagSticker;
import modifiers.ComposeParams;
import app.mytheme.MyThemeFragment;
import app.mytheme.MyThemeState;
import app.mytheme.MyThemeViewModel;
import network.ApiClient;
import nodes.LayoutNode;
import nodes.ScopedLayout;
import policies.LayoutFunction;
import com.f2prateek.rx.preferences2.Preference;
import progress.StickerRetryPolicy;
import progress.ThemeRetryPolicy;
import rendering.RenderRequest;
import rendering.Renderer;
import reply.ReplyAction;
import reply.ReplyState;
import reply.ReplyViewModel;
import runtime.ClassifierKey;
import runtime.ComposeEvent;
import runtime.ComposeRecord;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionContext;
import runtime.CompositionHelpers;
import runtime.ErrorEvent;
import androidx.compose.runtime.RecomposeScope;
import scope.SelectionCallbacks;
import app.store.ScreenLayout;
import selection.ClassificationResult;
import selection.ClassifierActions;
import selection.ClassifierDefaults;
import selection.ClassifierState;
import selection.ClassifierViewModel;
import pa.AnalyticsTracker;
import startup.StartupTask;
import stickerdetail.DetailStickerDeps;
import ui.stickerdetail.DetailStickerState;
import store.ComposeStore;
import text.SelectionInfo;
import text.TextRangeUtils;
import text.UnspecifiedOffset;
import textlayout.TextLayoutHelper;
import app.theme.Analytics;
import app.theme.ThemeColors;
import toolbar.ActionItem;
import toolbar.ToolbarAction;
import toolbar.ToolbarState;
import units.SizeInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Two-argument callback whose behaviour is selected by {@code kind}. */
public final class ActionHandler implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ActionHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * The third argument is ignored. It only gives this constructor a signature distinct from the
     * other one.
     */
    public ActionHandler(Object owner, Object payload, int unused, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The update flags are computed here and forwarded unchanged to the renderer.
                j1_2.b((ComposeParams) owner, (ContentFunction) payload, composer, changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((Renderer) owner).render((RenderRequest) payload, composer, changed);
                return unit;
            }
            case 2: {
                LayoutScope scope = (LayoutScope) first;
                SizeInfo size = (SizeInfo) second;
                ScopedLayout scoped = new ScopedLayout((LayoutNode) owner, scope);
                // The owner node and the incoming scope are combined so the measure function sees
                // both. The size is passed in packed form.
                return ((LayoutFunction) payload).measure(scoped, size.packedSize);
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SurfaceRenderer.render((ToolbarState) owner, (ToolbarAction) payload, composer, changed);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                Drawable drawable = (Drawable) payload;
                ((DrawableRenderer) owner).render(drawable, composer, changed);
                return unit;
            }
            case 5: {
                Unit q = (Unit) first;
                ReplyState state = (ReplyState) second;
                Intrinsics.checkNotNullParameter(q, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                // With any messages selected, back handling takes over instead of sending the
                // reply action.
                if (state.selectedMessages > 0) {
                    ((SamReplyActivitySea) owner).getBackDispatcher().handleBack();
                } else {
                    ReplyAction action = new ReplyAction(16);
                    ((ReplyViewModel) payload).actions.onNext(action);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposableContent content = (ComposableContent) payload;
                CommonHelpers.drawContent((ComposeParams) owner, content, composer, changed);
                return unit;
            }
            case 7: {
                ClassifyRequest request = (ClassifyRequest) first;
                Context context = (Context) second;
                // The enabled state is read as a Boolean and unboxed, so it must hold a non-null
                // value here.
                ClassifierViewModel viewModel = (ClassifierViewModel) owner;
                boolean highContrast = ((Boolean) viewModel.enabledState.getValue()).booleanValue();
                SelectionInfo selectionInfo = viewModel.currentSelection();
                String text = selectionInfo != null ? selectionInfo.text : null;
                UnspecifiedOffset offset = viewModel.selectionRange;
                UnspecifiedOffset resolved = null;
                if (offset != null) {
                    TextLayoutHelper layout = viewModel.layoutHelper;
                    long packed = offset.packed;
                    // The range is packed into one long, start in the high 32 bits and end in the
                    // low 32; each half is mapped through the layout helper separately. For
                    // example, 0x0000000300000007 gives start 3 and end 7 before mapping.
                    long range = TextRangeUtils.create(layout.mapOffset((int) (packed >> 32)), layout.mapOffset((int) (packed & 0xFFFFFFFFL)));
                    resolved = new UnspecifiedOffset(range);
                }
                ClassifierState stateHolder = viewModel.classifierState;
                // The fallback captures the view model, callbacks and context, so it can be
                // applied on any of the branches below.
                MenuFallback fallback = new MenuFallback(viewModel, (SelectionCallbacks) payload, context, 11);
                ClassifierKey key = ClassifierDefaults.KEY;
                // The classification path runs only on API 28 and later, and only when both the
                // selected text and the mapped range exist. Otherwise the menu gets only the
                // fallback items.
                if (Build.VERSION.SDK_INT >= 28 && text != null && resolved != null && stateHolder != null && (stateHolder instanceof ClassifierState)) {
                    ClassifierJob job = stateHolder.classifyJob;
                    TextClassification classification = null;
                    // A pending classification is reused only if it covers the same range and the
                    // same text. The active job is cancelled either way, so a stale result is
                    // dropped rather than awaited.
                    if (job.isActive()) {
                        ClassificationResult pending = (ClassificationResult) stateHolder.result.getValue();
                        if (pending != null) {
                            long pendingRange = pending.range;
                            if (UnspecifiedOffset.sameRange(resolved.packed, pendingRange) && Intrinsics.areEqual(text, pending.text)) {
                                classification = pending.classification;
                            }
                        }
                        job.cancel(null);
                    }
                    if (classification == null) {
                        fallback.apply(request);
                    } else {
                        // When the classification has actions, the item for action 0 goes first.
                        // The loop below starts adding at index 1 so action 0 is not listed twice.
                        if (!classification.getActions().isEmpty()) {
                            ActionItem item = new ActionItem(stateHolder.owner, classification, 0);
                            request.items.add(item);
                        } else {
                            // With no actions, a single item marked -1 is added only when there is
                            // something to show (an icon or a label) and something to run (an
                            // intent or a click listener).
                            if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                                ActionItem item = new ActionItem(stateHolder.owner, classification, -1);
                                request.items.add(item);
                            }
                        }
                        // The fallback items are appended after the primary item and before the
                        // remaining actions, so the menu order is: primary item, fallback items,
                        // then actions 1 to n-1.
                        fallback.apply(request);
                        List<RemoteAction> actions = classification.getActions();
                        int count = actions.size();
                        int index = 0;
                        while (index < count) {
                            // Every action is checked, including index 0, although index 0 was
                            // added above.
                            ClassifierActions.check(actions.get(index));
                            if (index > 0) {
                                ActionItem item = new ActionItem(stateHolder.owner, classification, index);
                                request.items.add(item);
                            }
                            index++;
                        }
                    }
                    // Analytics items are added on this path even when the fallback alone filled
                    // the menu.
                    AnalyticsEvents.addItems(request, context, highContrast, text, resolved.packed);
                } else {
                    fallback.apply(request);
                    // Without text or a range there is nothing to report, so only the fallback
                    // items are added.
                    if (text != null && resolved != null) {
                        AnalyticsEvents.addItems(request, context, highContrast, text, resolved.packed);
                    }
                }
                return unit;
            }
            case 8: {
                Unit q = (Unit) first;
                FontSettingsState state = (FontSettingsState) second;
                Intrinsics.checkNotNullParameter(q, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                AnalyticsTracker tracker = ((ComposeHostState) owner).preferences;
                tracker.textSize.set(state.fontSize);
                // The font family goes through a tracked preference entry, unlike size and weight,
                // which are set directly.
                AnalyticsTracker.fontFamily(tracker, 0L, 3).set(state.fontFamily);
                tracker.fontWeight.set(state.fontWeight);
                Preference toggle = tracker.refreshToggle;
                // The toggle's value carries no meaning. Flipping it makes observers see a change
                // and refresh.
                toggle.set(!((Boolean) toggle.get()).booleanValue());
                FontSettingsFragment fragment = (FontSettingsFragment) payload;
                // After saving, the main activity is opened so the new font settings take effect
                // there.
                fragment.openActivity(new Intent(fragment.hostContext(), MainActivity.class));
                return unit;
            }
            case 9: {
                int groupKey = ((Integer) first).intValue();
                // Records go to the store. Events carrying an ErrorEvent are skipped entirely.
                // Scopes are recorded and then released. Any other value is ignored.
                boolean isRecord = second instanceof ComposeRecord;
                n2_2 adsBridge = (n2_2) owner;
                if (isRecord) {
                    ComposeRecord record = (ComposeRecord) second;
                    ((ComposeStore) adsBridge.g).add(record);
                } else {
                    boolean isEvent = second instanceof ComposeEvent;
                    CompositionContext context = (CompositionContext) payload;
                    if (isEvent) {
                        ComposeEvent event = (ComposeEvent) second;
                        if (!(event.value instanceof ErrorEvent)) {
                            // The value is recorded in the composition context before the bridge
                            // receives the event.
                            CompositionHelpers.record(context, groupKey, second);
                            adsBridge.e(event);
                        }
                    } else if (second instanceof RecomposeScope) {
                        CompositionHelpers.record(context, groupKey, second);
                        ((RecomposeScope) second).release();
                    }
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenLayout.render((ChatScreenBinding) owner, (ThemeColors) payload, composer, changed);
                return unit;
            }
            case 11: {
                // This argument is only null-checked and otherwise unused.
                Boolean wereReactionsChanged = (Boolean) first;
                DetailStickerState state = (DetailStickerState) second;
                Intrinsics.checkNotNullParameter(wereReactionsChanged, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                DetailStickerActivitySea activity = (DetailStickerActivitySea) owner;
                // A non-null downloaded sticker means there is nothing to fetch, so only a toast
                // is shown and no download starts.
                if (state.downloadedSticker != null) {
                    String errorMessage = activity.getString(2131952364);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    ThemeResolver.showToast(activity, errorMessage);
                } else {
                    Bundle analyticsBundle = new Bundle();
                    DetailStickerDeps deps = (DetailStickerDeps) payload;
                    // The sticker name is logged under the key theme_name.
                    analyticsBundle.putString("theme_name", deps.sticker.getName());
                    int eventSource = Analytics.EVENT_SOURCE;
                    CommonHelpers.logEvent(deps.analytics, "action_click_download_sticker", analyticsBundle);
                    StickerRepository repository = deps.repository;
                    repository.getClass();
                    // Without a network a toast is shown and the downloading flag stays unchanged.
                    if (!CommonHelpers.isNetworkAvailable(repository.context)) {
                        String noInternet = activity.getString(2131952237);
                        Intrinsics.checkNotNullExpressionValue(noInternet, "getString(...)");
                        ThemeResolver.showToast(activity, noInternet);
                    } else if (!deps.downloading) {
                        deps.downloading = true;
                        StartupTask onSuccessMainThread = new StartupTask(2, deps, activity);
                        StickerItem stickerModel = deps.sticker;
                        Intrinsics.checkNotNullParameter(stickerModel, "stickerModel");
                        CompositeDisposable compositeDisposable = deps.disposables;
                        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                        StickerRetryPolicy policy = new StickerRetryPolicy(100, 0, true);
                        // Progress is pushed before the request so the UI reacts immediately.
                        repository.progress.onNext(policy);
                        ApiClient apiClient = repository.apiProvider.apiClient;
                        if (apiClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("apiClient");
                            throw null;
                        }
                        Observable downloadStream = apiClient.download(stickerModel.getDownloadKey());
                        MultiStepContinuation onNextCallback = new MultiStepContinuation(7, repository, stickerModel);
                        DelegatingHandler fnOnNext = new DelegatingHandler(onNextCallback, 13);
                        BiPredicate equalityCheck = ObjectHelper.equalsPredicate();
                        ObservableMap mapped = new ObservableMap(downloadStream, fnOnNext);
                        TimeUnit unit2 = TimeUnit.MILLISECONDS;
                        Scheduler scheduler = Schedulers.computation();
                        ObjectHelper.requireNonNull(unit2, "timeUnit is null");
                        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                        // The mapped stream gets a timeout, runs its work on another scheduler,
                        // and delivers results on the Android main thread, so both callbacks may
                        // touch views.
                        Observable withTimeout = new ObservableTimeoutTimed(mapped, scheduler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        TimedCallback timed = new TimedCallback(onSuccessMainThread, repository, stickerModel, compositeDisposable, 8);
                        DelegatingHandler fnOnSuccess = new DelegatingHandler(timed, 14);
                        MultiStepContinuation fnOnError = new MultiStepContinuation(8, onSuccessMainThread, repository);
                        // Adding the subscription to the composite lets disposing it cancel an
                        // in-flight download.
                        compositeDisposable.add(withTimeout.subscribe(fnOnSuccess, new DelegatingHandler(fnOnError, 15)));
                    }
                }
                return unit;
            }
            case 12: {
                Unit q = (Unit) first;
                ComposeState state = (ComposeState) second;
                Intrinsics.checkNotNullParameter(q, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                // With pending items the screen is closed; otherwise the compose action is sent to
                // the view model.
                if (state.pendingCount > 0) {
                    ((ComposeActivitySeaSea) owner).closeScreen();
                } else {
                    ComposeAction action = new ComposeAction(26);
                    ((ComposeViewModel) payload).actions.onNext(action);
                }
                return unit;
            }
            case 13: {
                ThemeEvent ignoredEvent = (ThemeEvent) first;
                TorbeZoState state = (TorbeZoState) second;
                Intrinsics.checkNotNullParameter(ignoredEvent, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                TorbeZoActivitySea activity = (TorbeZoActivitySea) payload;
                TorbeZoViewModel viewModel = (TorbeZoViewModel) owner;
                ThemeEntity downloadedTheme = state.downloadedTheme;
                // An already downloaded theme is applied directly, with id 0, instead of being
                // fetched again.
                if (downloadedTheme != null) {
                    viewModel.repository.applyTheme(downloadedTheme, 0L);
                    ThemeColors colors = viewModel.colors;
                    colors.getClass();
                    // Dark mode and the background name are recomputed after the theme changes, so
                    // they follow the new theme.
                    colors.isDark = ThemeColors.resolveDark(colors);
                    colors.backgroundName = colors.getBackgroundName(null);
                    Preference toggle = viewModel.preferences.refreshToggle;
                    toggle.set(!((Boolean) toggle.get()).booleanValue());
                    DetailThemeBinding binding = activity.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    android.support.v4.media.session.g_2.X(binding.progressBar, true);
                    // The progress bar is shown first, and the follow-up runs 300 ms later on the
                    // main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(activity, 15), 300L);
                } else {
                    Bundle analyticsBundle = new Bundle();
                    // The theme name is logged before the network check, so a click is counted
                    // even when offline.
                    analyticsBundle.putString("theme_name", viewModel.theme.getName());
                    int eventSource = Analytics.EVENT_SOURCE;
                    CommonHelpers.logEvent(viewModel.analytics, "action_click_download_theme", analyticsBundle);
                    ThemeRepository repository = viewModel.repository;
                    repository.getClass();
                    if (!CommonHelpers.isNetworkAvailable(repository.context)) {
                        String noInternet = activity.getString(2131952237);
                        Intrinsics.checkNotNullExpressionValue(noInternet, "getString(...)");
                        ThemeResolver.showToast(activity, noInternet);
                    } else if (!viewModel.downloading) {
                        viewModel.downloading = true;
                        StartupTask onSuccessMainThread = new StartupTask(7, viewModel, activity);
                        TagSticker themeModel = viewModel.theme;
                        Intrinsics.checkNotNullParameter(themeModel, "themeModel");
                        CompositeDisposable compositeDisposable = viewModel.disposables;
                        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                        ThemeRetryPolicy policy = new ThemeRetryPolicy(100, 0, true);
                        // Progress is pushed before the request starts.
                        repository.progress.onNext(policy);
                        ApiClient apiClient = repository.apiProvider.apiClient;
                        if (apiClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("apiClient");
                            throw null;
                        }
                        Observable downloadStream = apiClient.download(themeModel.getDownloadKey());
                        MultiStepContinuation onNextCallback = new MultiStepContinuation(9, repository, themeModel);
                        DelegatingHandler fnOnNext = new DelegatingHandler(onNextCallback, 16);
                        BiPredicate equalityCheck = ObjectHelper.equalsPredicate();
                        ObservableMap mapped = new ObservableMap(downloadStream, fnOnNext);
                        TimeUnit unit2 = TimeUnit.MILLISECONDS;
                        Scheduler scheduler = Schedulers.computation();
                        ObjectHelper.requireNonNull(unit2, "timeUnit is null");
                        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                        // Results are observed on the main thread so the success and error
                        // handlers can update the activity.
                        Observable withTimeout = new ObservableTimeoutTimed(mapped, scheduler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        TimedCallback timed = new TimedCallback(onSuccessMainThread, repository, themeModel, compositeDisposable, 10);
                        DelegatingHandler fnOnSuccess = new DelegatingHandler(timed, 17);
                        MultiStepContinuation fnOnError = new MultiStepContinuation(10, repository, onSuccessMainThread);
                        // The composite owns the subscription, so clearing it stops the download.
                        compositeDisposable.add(withTimeout.subscribe(fnOnSuccess, new DelegatingHandler(fnOnError, 18)));
                    }
                }
                return unit;
            }
            default: {
                ThemeEntity theme = (ThemeEntity) first;
                MyThemeState state = (MyThemeState) second;
                Intrinsics.checkNotNullParameter(theme, "theme");
                Intrinsics.checkNotNullParameter(state, "state");
                MyThemeViewModel viewModel = (MyThemeViewModel) owner;
                ThemeRepository repository = viewModel.repository;
                long themeId = state.themeId;
                // The theme is applied with the state's id, which may be 0.
                repository.applyTheme(theme, themeId);
                AnalyticsTracker tracker = viewModel.preferences;
                // The per-id preference is written only for a nonzero id.
                if (themeId != 0) {
                    AnalyticsTracker.themeId(tracker, themeId).set(theme.getId());
                }
                ThemeColors colors = viewModel.colors;
                colors.getClass();
                colors.isDark = ThemeColors.resolveDark(colors);
                colors.backgroundName = colors.getBackgroundName(null);
                Preference toggle = tracker.refreshToggle;
                // Flipping the toggle signals observers to refresh. Only the change matters, not
                // the value.
                toggle.set(!((Boolean) toggle.get()).booleanValue());
                MyThemeFragment fragment = (MyThemeFragment) payload;
                // A failure to post the delayed step is logged and swallowed, so the theme change
                // above still stands.
                try {
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(fragment, 21), 300L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
        }
    }
}
