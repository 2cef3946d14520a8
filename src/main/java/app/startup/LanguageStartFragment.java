/*
 * Lets the user pick the app language from a fixed list, either on first start or from the
 * settings. onCreateView inflates and themes the views, fills the adapter with fourteen languages
 * and highlights the stored one, then returns a ComposeView for the screen content. onViewCreated
 * binds the presenter, whose LanguageState reaches render and moves the adapter highlight.
 * Language taps travel from the adapter's click subject to the presenter as reducers, save clicks
 * run a ComposeContent mapping, and the combined billing state drives an AdFlowHandler.
 * navigateNext then opens the main screen or just closes, depending on fromSettings.
 */
package app.startup;

import consent.ConsentFormLoader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.i1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewhost.BackgroundContract;
import app.viewhost.BaseFragment;
import app.viewhost.Presenter;

import app.billing.BillingManager;

import com.control.libads.ads.nativeAds.NativeAdsView;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import config.RemoteConfigManager;

import app.inject.AppComponent;

import app.ui.tasks.ComposeContent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.functions.BiFunction;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import languages.LanguageAdapter;
import languages.LanguageItem;

import app.ui.ComposeNavigator;

import pa.AnalyticsTracker;

import app.ads.core.InterstitialAd;
import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;


public final class LanguageStartFragment extends BaseFragment implements BackgroundContract {
    /**
     * Created in onCreateView from the inflated layout and null before that, which is why every
     * use goes through a null check.
     */
    public i1_2 binding;
    public boolean initialized;
    /**
     * Selects the header string, is passed along with the back button view to g_2.X, and decides
     * whether navigateNext starts MainActivity.
     */
    public final boolean fromSettings;
    /**
     * Holds the language of the last state passed to render, so it stays in step with the adapter
     * highlight.
     */
    public String selectedLanguage;
    /**
     * Subscribed only in onViewCreated. A PublishSubject keeps no earlier values, so save clicks
     * sent before that are dropped.
     */
    public final PublishSubject saveClicks;
    /**
     * Compose state starting at true. Under the structural equality policy, writing an equal value
     * does not trigger recomposition.
     */
    public final MutableState adVisibleState;
    /** The premium state: true hides the ads of the screen. */
    public boolean isLoading;
    /** The interstitial requested for the save step (StartAdCallback), or null. */
    public InterstitialAd interstitialAd;
    /** Set to leave out the interstitial on the save step. */
    public boolean skipInterstitial;
    public final LanguagePresenter presenter;
    public final Context context;
    public final ThemeColors colors;
    public final AnalyticsTracker pref;
    public final LanguageAdapter adapter;
    public final ConsentFormLoader consentFormLoader;

    /**
     * The framework's default fragment factory recreates fragments through this no-argument
     * constructor, so a recreated instance always has fromSettings false.
     */
    public LanguageStartFragment() {
        this(false);
    }

    /**
     * Throws Kotlin's uninitialized-property exception rather than returning null, so callers
     * never receive a null presenter. getAdapter and getColors follow the same pattern.
     */
    @Override
    public final Presenter getPresenter() {
        LanguagePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    public final LanguageAdapter getAdapter() {
        LanguageAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }

    public final ThemeColors getColors() {
        ThemeColors colors = this.colors;
        if (colors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colors");
            throw null;
        }
        return colors;
    }

    /**
     * Always queues navigateNext on the main looper. It runs after the current message, even when
     * this is called on the main thread.
     */
    public final void postOnMainThread() {
        // Neither the handler nor the runnable is kept, so a queued call still runs if the screen
        // goes away in between. navigateNext's null-activity check covers that case.
        new Handler(Looper.getMainLooper()).post(this::navigateNext);
    }

    /**
     * The step after the save: a first start goes on to the main screen (with the language just
     * saved applied there); from the settings, the screen closes and the screens behind it follow
     * the language change. The host activity closes in both cases.
     */
    public final void navigateNext() {
        Activity activity = getActivity();
        // A fragment that is no longer attached has no activity, for example when the posted call
        // runs after the screen has gone; the step is then skipped.
        if (activity == null) {
            return;
        }
        if (!this.fromSettings) {
            // Started before finish is called on the host, and only in the first-start flow.
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }

    @Override
    public final void render(Object state) {
        // The cast assumes the presenter emits only LanguageState; any other state throws
        // ClassCastException. Example: tapping "Deutsch" sends "de" as a reducer,
        // LanguageState("de") arrives here, and the highlight moves to that row.
        String language = selectedLanguage = ((LanguageState) state).language;
        getAdapter().setSelectedLanguage(language);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LanguagePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Connects this fragment as the presenter's view, so each new state reaches render.
        presenter.bind(this);
        // The cast holds because the constructor builds the presenter with the billing
        // constructor, which stores the BillingManager in source.
        BillingManager billingManager = (BillingManager) presenter.source;
        Observable distinctInApp = billingManager.distinctInApp;
        // Active when either a one-time purchase or a subscription is active; for example, (false,
        // true) gives true.
        BiFunction<Boolean, Boolean, Boolean> combiner = (purchased, subscribed) -> purchased || subscribed;
        // combineLatest emits nothing until both streams have emitted once, then emits again
        // whenever either changes. observeOn moves delivery to the main thread before
        // AdFlowHandler runs.
        Observable observeOn = Observable.combineLatest(distinctInApp, billingManager.distinctSubscriptions, combiner).observeOn(AndroidSchedulers.mainThread());
        AdFlowHandler callback = new AdFlowHandler(this, 1);
        LambdaObserver observer = (LambdaObserver) observeOn.subscribe(callback::invoke);
        // This subscription is kept in the presenter's owner composite, not under the AutoDispose
        // lifecycle scope that the other two subscriptions use.
        DisposableKt.plusAssign((CompositeDisposable) presenter.owner, observer);
        ComposeContent transform = new ComposeContent(29, presenter, this);
        io.reactivex.functions.Function mapper = transform::invoke;
        PublishSubject publishSubject = this.saveClicks;
        // The map result is never consumed. The mapping runs only for the ComposeContent
        // side effect on each save click, and the empty subscribe() is what starts it.
        ObservableMap map = new ObservableMap<>(publishSubject, mapper);
        ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(map)).subscribe();
        LanguageAdapter languageAdapter = getAdapter();
        // AutoDispose ends these subscriptions according to the fragment's own lifecycle.
        ObservableConverter converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        PublishSubject languageClicks = languageAdapter.languageClicks;
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) converter.apply(languageClicks);
        StringEmitter onEvent = new StringEmitter(presenter, 0);
        // Each tapped language code becomes a LanguageState reducer through StringEmitter type 0
        // and comes back through render.
        proxy.subscribe(onEvent::invoke);
        setTitle(2131952394);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated without attaching to the container. The views are looked up and styled here,
        // but the method returns a ComposeView instead of this layout.
        View itemView = inflater.inflate(2131558582, container, false);
        // missingId always holds the ID currently being looked up, so when a lookup fails, the
        // exception thrown at the end names that view's resource.
        int missingId = 2131362314;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(itemView, 2131362314);
        if (backButton != null) {
            missingId = 2131362430;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(itemView, 2131362430);
            if (recyclerView != null) {
                missingId = 2131362528;
                NativeAdsView nativeAdsView = (NativeAdsView) ViewBindings.findChildViewById(itemView, 2131362528);
                if (nativeAdsView != null) {
                    missingId = 2131362883;
                    LiteTextView textView = (LiteTextView) ViewBindings.findChildViewById(itemView, 2131362883);
                    if (textView != null) {
                        missingId = 2131362949;
                        LiteTextView titleTextView = (LiteTextView) ViewBindings.findChildViewById(itemView, 2131362949);
                        if (titleTextView != null) {
                            missingId = 2131363026;
                            View toolbarContainer = ViewBindings.findChildViewById(itemView, 2131363026);
                            if (toolbarContainer != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                this.binding = new i1_2(constraintLayout, backButton, recyclerView, nativeAdsView, textView, titleTextView, toolbarContainer);
                                ThemeColors toolbarColors = getColors();
                                android.support.v4.media.session.g_2.P(new ThemeCompose(toolbarColors, null).getBackgroundColor(), toolbarContainer);
                                i1_2 iconBinding = this.binding;
                                Intrinsics.checkNotNull(iconBinding);
                                ThemeColors iconColors = getColors();
                                int iconColor = new ThemeCompose(iconColors, null).getPrimaryColor();
                                ((ImageView) iconBinding.B).setColorFilter(iconColor);
                                i1_2 textBinding = this.binding;
                                Intrinsics.checkNotNull(textBinding);
                                ThemeColors textColors = getColors();
                                int textColor = new ThemeCompose(textColors, null).getPrimaryColor();
                                ((LiteTextView) textBinding.E).setTextColor(textColor);
                                i1_2 titleBinding = this.binding;
                                Intrinsics.checkNotNull(titleBinding);
                                LiteTextView languageTitle = (LiteTextView) titleBinding.F;
                                ThemeColors titleColors = getColors();
                                android.support.v4.media.session.g_2.P(new ThemeCompose(titleColors, null).getAccentColor(), languageTitle);
                                i1_2 listBinding = this.binding;
                                Intrinsics.checkNotNull(listBinding);
                                getContext();
                                // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is
                                // not reversed.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
                                ((RecyclerView) listBinding.C).setLayoutManager(linearLayoutManager);
                                i1_2 adapterBinding = this.binding;
                                Intrinsics.checkNotNull(adapterBinding);
                                LanguageAdapter languageAdapter = getAdapter();
                                ((RecyclerView) adapterBinding.C).setAdapter(languageAdapter);
                                LanguageAdapter languageAdapter2 = getAdapter();
                                if (presenter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                    throw null;
                                }
                                // Each entry has a display name, a language code and a flag from
                                // toFlagEmoji. The flag region does not always match the code:
                                // English uses "us" and Japanese "jp", and Indonesian has code
                                // "in" with flag "id" while Hindi's flag comes from "in".
                                LanguageItem[] languages = new LanguageItem[14];
                                languages[0] = new LanguageItem("English", "en", LanguagePresenter.toFlagEmoji("us"));
                                languages[1] = new LanguageItem("Espa\u00f1ol", "es", LanguagePresenter.toFlagEmoji("es"));
                                languages[2] = new LanguageItem("Fran\u00e7ais", "fr", LanguagePresenter.toFlagEmoji("fr"));
                                languages[3] = new LanguageItem("Portugal", "pt", LanguagePresenter.toFlagEmoji("pt"));
                                languages[4] = new LanguageItem("Deutsch", "de", LanguagePresenter.toFlagEmoji("de"));
                                languages[5] = new LanguageItem("Indonesia", "in", LanguagePresenter.toFlagEmoji("id"));
                                languages[6] = new LanguageItem("Italiano", "it", LanguagePresenter.toFlagEmoji("it"));
                                languages[7] = new LanguageItem("\u65e5\u672c\u8a9e", "ja", LanguagePresenter.toFlagEmoji("jp"));
                                languages[8] = new LanguageItem("\ud55c\uad6d\uc5b4", "ko", LanguagePresenter.toFlagEmoji("kr"));
                                languages[9] = new LanguageItem("\u0e44\u0e17\u0e22", "th", LanguagePresenter.toFlagEmoji("th"));
                                languages[10] = new LanguageItem("Ti\u1ebfng Vi\u1ec7t", "vi", LanguagePresenter.toFlagEmoji("vn"));
                                languages[11] = new LanguageItem("\u0939\u093f\u0928\u094d\u0926\u0940", "hi", LanguagePresenter.toFlagEmoji("in"));
                                languages[12] = new LanguageItem("\u0641\u0627\u0631\u0633\u06cc", "fa", LanguagePresenter.toFlagEmoji("ir"));
                                languages[13] = new LanguageItem("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar", LanguagePresenter.toFlagEmoji("sa"));
                                // Arrays.asList gives a fixed-size list backed by the array, so
                                // entries cannot be added to or removed from it.
                                languageAdapter2.setData(java.util.Arrays.asList(languages));
                                LanguageAdapter languageAdapter3 = getAdapter();
                                AnalyticsTracker analyticsTracker = this.pref;
                                if (analyticsTracker == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                                    throw null;
                                }
                                // Highlights the stored language right away, before the
                                // presenter's first state arrives through render.
                                languageAdapter3.setSelectedLanguage((String) analyticsTracker.language.get());
                                boolean fromSettings = this.fromSettings;
                                // The settings flow and the first start show different header
                                // strings. A null context leaves the text null.
                                if (fromSettings) {
                                    i1_2 headerBinding = this.binding;
                                    Intrinsics.checkNotNull(headerBinding);
                                    Context context0 = getContext();
                                    String string = context0 != null ? context0.getString(2131951753) : null;
                                    ((LiteTextView) headerBinding.F).setText(string);
                                } else {
                                    i1_2 headerBinding = this.binding;
                                    Intrinsics.checkNotNull(headerBinding);
                                    Context context0 = getContext();
                                    String string = context0 != null ? context0.getString(2131952350) : null;
                                    ((LiteTextView) headerBinding.F).setText(string);
                                }
                                i1_2 backBinding = this.binding;
                                Intrinsics.checkNotNull(backBinding);
                                android.support.v4.media.session.g_2.X((ImageView) backBinding.B, fromSettings);
                                i1_2 titleClickBinding = this.binding;
                                Intrinsics.checkNotNull(titleClickBinding);
                                LanguageClickListener titleListener = new LanguageClickListener(this, 0);
                                ((LiteTextView) titleClickBinding.F).setOnClickListener(titleListener);
                                i1_2 backClickBinding = this.binding;
                                Intrinsics.checkNotNull(backClickBinding);
                                LanguageClickListener backListener = new LanguageClickListener(this, 1);
                                ((ImageView) backClickBinding.B).setOnClickListener(backListener);
                                Context context1 = inflater.getContext();
                                Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                                // With DisposeOnViewTreeLifecycleDestroyed, the composition is
                                // disposed when the view tree's lifecycle owner is destroyed.
                                ComposeView composeView = new ComposeView(context1);
                                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                                ScreenContentLambda content = new ScreenContentLambda(this, 0);
                                composeView.setContent((Function2) new ComposableLambdaImpl(-250402530, true, content));
                                return composeView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returns null; the message carries the resource
        // name stored in missingId.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * selectedLanguage starts at "en", matching the presenter's initial LanguageState("en").
     * All dependencies are pulled from the app component at construction, so it must exist before
     * any instance is created.
     */
    public LanguageStartFragment(boolean fromSettings) {
        this.fromSettings = fromSettings;
        this.selectedLanguage = "en";
        this.saveClicks = PublishSubject.create();
        this.adVisibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        AppComponent appComponent = AppComponent.instance();
        this.remoteConfigManager = (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get();
        BillingManager billingManager = appComponent.billingManager();
        AnalyticsTracker tracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        ComposeNavigator navigator = (ComposeNavigator) appComponent.navigatorProvider.get();
        // The presenter subscribes to the stored language as it is built, so language changes are
        // collected before the view exists.
        this.presenter = new LanguagePresenter(billingManager, tracker, navigator);
        this.context = (Context) appComponent.contextProvider.get();
        this.colors = (ThemeColors) appComponent.themeColorsProvider.get();
        this.pref = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        Context appContext = (Context) appComponent.contextProvider.get();
        ThemeColors themeColors = (ThemeColors) appComponent.themeColorsProvider.get();
        this.adapter = new LanguageAdapter(themeColors, appContext);
        this.consentFormLoader = (ConsentFormLoader) appComponent.consentFormLoaderProvider.get();
        this.layoutMode = 2;
    }
}
