/*
 * Runs the advanced settings screen. The constructor pulls dependencies from the app component and
 * builds the view model and two menu dialogs. onCreateView inflates the preference layout, binds
 * its rows, loads the dialog menus and returns a Compose host; onViewCreated then binds the view
 * model and subscribes the send delay, signature, auto delete and MMS size streams that write
 * preferences. render copies each given state into summaries, checkboxes, dialog selections and
 * the banner. Four Compose state holders track which dialog or editor is open, and handleBack and
 * the saved-state methods close, store and restore them.
 */
package app.state;

import app.melrodex.FunctionAdapter;
import app.conversation.DispatchFunction;
import databinding.AdvancedSettingsBinding;
import app.factory.ActionFactory;
import app.inject.AppComponent;
import pa.AnalyticsTracker;
import com.f2prateek.rx.preferences2.Preference;
import config.RemoteConfigManager;
import app.settings.SettingsViewModel;
import app.ui.tasks.MultiStepContinuation;
import app.theme.ThemeColors;
import app.threads.MmsHandler;
import app.ui.MenuAdapter;
import app.viewhost.BackgroundContract;
import app.viewhost.BaseFragment;
import app.viewhost.Presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.control.libads.ads.bannerAds.BannerAdsView;
import com.google.android.gms.internal.measurement.n1;
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingsFragment extends BaseFragment implements BackgroundContract {

    /**
     * Set only in onCreateView. Every use in render goes through checkNotNull, so render before
     * the view is created throws.
     */
    public AdvancedSettingsBinding binding;
    public ActionFactory dialogHelper;
    /**
     * Each signature pushed here is written to the signature preference by the subscription made
     * in onViewCreated, and only while that subscription lives.
     */
    public final PublishSubject signatureEvents = PublishSubject.create();
    /**
     * Day counts pushed here pass a filter, then change the auto-delete job, then are saved to the
     * preference, all on the IO scheduler.
     */
    public final PublishSubject autoDeleteEvents = PublishSubject.create();
    /**
     * True while the send delay dialog is meant to show; handleBack and the saved-state methods
     * read and write it.
     */
    public final MutableState sendDelayEnabled;
    /**
     * Same role as sendDelayEnabled, for the MMS size dialog.
     */
    public final MutableState mmsSizeEnabled;
    /**
     * Non-null while the signature editor is open, holding its text; handleBack and saved state
     * treat null as closed.
     */
    public final MutableState signature;
    /**
     * Same open-or-closed rule as signature, holding the day count while the auto delete editor is
     * open.
     */
    public final MutableState autoDeleteDays;
    public final MutableState pendingState;
    public final Context context;
    public final ThemeColors preferenceStore;
    public final AnalyticsTracker prefs;
    public final n1 sendDelayDialog;
    public final n1 mmsSizeDialog;
    public final SettingsViewModel presenter;

    /**
     * All state holders use structural equality, so writing a value equal to the current one is
     * not treated as a change. Every dependency is pulled from AppComponent.instance() here, so
     * the component must exist before the fragment is constructed. The view model gets its own new
     * MmsHandler, built from the message and conversation repositories and the analytics tracker.
     */
    public SettingsFragment() {
        Boolean bool = Boolean.FALSE;
        sendDelayEnabled = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        mmsSizeEnabled = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        signature = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        autoDeleteDays = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        pendingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        AppComponent component = AppComponent.instance();
        remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
        context = (Context) component.contextProvider.get();
        preferenceStore = (ThemeColors) component.themeColorsProvider.get();
        prefs = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        // Two separate dialog objects, one per menu, so the send delay and MMS size selections and
        // event streams stay apart.
        sendDelayDialog = component.newDialog();
        mmsSizeDialog = component.newDialog();
        presenter = new SettingsViewModel((Context) component.contextProvider.get(),
                new MmsHandler(component.messageRepository(), component.conversationRepository(),
                        (AnalyticsTracker) component.analyticsTrackerProvider.get()),
                component.navigator(), (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                component.billingManager());
        layoutMode = 2;
    }

    @Override
    public final Presenter getPresenter() {
        // The null check throws Kotlin's uninitialized-property exception naming the field,
        // instead of returning null.
        SettingsViewModel viewModel = presenter;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Same null-guard pattern as getPresenter. render uses this context for the fallback signature
     * and auto delete summaries.
     */
    public final Context getAppContext() {
        Context appContext = this.context;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return appContext;
    }

    public final n1 getMmsSizeDialog() {
        n1 dialog = this.mmsSizeDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mmsSizeDialog");
            throw null;
        }
        return dialog;
    }

    public final AnalyticsTracker getPrefs() {
        AnalyticsTracker tracker = this.prefs;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        return tracker;
    }

    public final n1 getSendDelayDialog() {
        n1 dialog = this.sendDelayDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendDelayDialog");
            throw null;
        }
        return dialog;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsViewModel settingsViewModel = presenter;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The view model is bound before any of the streams below are subscribed, so it is
        // attached by the time their first item is handled.
        settingsViewModel.bind(this);
        // Send delay choices go through action kind 0, which null-checks the duration and writes
        // it to sendDelay.
        MenuAdapter menuAdapter = (MenuAdapter) getSendDelayDialog().A;
        SettingsActionHandler settingsActionHandler = new SettingsActionHandler(settingsViewModel, 0);
        FunctionAdapter functionAdapter = new FunctionAdapter(settingsActionHandler, 24);
        PublishSubject publishSubject = (PublishSubject) menuAdapter.events;
        publishSubject.getClass();
        BiPredicate equalityPredicate = ObjectHelper.equalsPredicate();
        // The map stage runs the adapter over each menu event. Nothing happens until the subscribe
        // below, and AutoDispose ends that subscription with the fragment's lifecycle scope.
        ObservableMap observableMap = new ObservableMap<>(publishSubject, functionAdapter);
        ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(observableMap)).subscribe();
        // Signature, auto delete and MMS size writes all go through the tracker the view model
        // holds, not through this fragment's own prefs field.
        AnalyticsTracker analyticsTracker = settingsViewModel.prefs;
        DispatchFunction dispatchFunction = new DispatchFunction(1, analyticsTracker.signature, Preference.class, "set", "set(Ljava/lang/Object;)V", 0, 28);
        RxDelegate rxDelegate = new RxDelegate(dispatchFunction, 0);
        // Each signature emitted by the editor is passed to signature through a
        // DispatchFunction naming its set method.
        Observable signatureUpdates = signatureEvents.doOnNext(rxDelegate);
        ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(signatureUpdates)).subscribe();
        // observeOn moves everything downstream, including the filter, the job change and the
        // preference write, onto the IO scheduler.
        ObservableObserveOn observedOn = (ObservableObserveOn) autoDeleteEvents.observeOn(Schedulers.io());
        MultiStepContinuation pollingUpdates = new MultiStepContinuation(23, settingsViewModel, this);
        RxDelegate rxDelegate2 = new RxDelegate(pollingUpdates, 2);
        // RxDelegate kind 2 is used here as a Predicate, so only its test runs.
        // MultiStepContinuation, given the view model and this fragment, decides which day counts
        // continue.
        Observable filtered = new ObservableFilter<>(observedOn, rxDelegate2);
        SettingsActionHandler settingsActionHandler2 = new SettingsActionHandler(settingsViewModel, 9);
        // Kind 3 routes each passing count through accept to SettingsActionHandler kind 9, which
        // cancels the job for 0 and schedules it otherwise.
        Observable scheduled = filtered.doOnNext(new RxDelegate(settingsActionHandler2, 3));
        DispatchFunction dispatchFunction2 = new DispatchFunction(1, analyticsTracker.autoDelete, Preference.class, "set", "set(Ljava/lang/Object;)V", 0, 29);
        // The preference write comes after the job change. If scheduling throws, the stream ends
        // with an error and the count is not saved.
        ObservableDoOnEach saved = (ObservableDoOnEach) scheduled.doOnNext(new RxDelegate(dispatchFunction2, 4));
        ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(saved)).subscribe();
        // MMS size choices skip any mapping and go straight to mmsSize through a
        // CallbackFunction.
        MenuAdapter menuAdapter2 = (MenuAdapter) getMmsSizeDialog().A;
        ObservableSubscribeProxy observableSubscribeProxy = (ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply((PublishSubject) menuAdapter2.events);
        CallbackFunction callbackFunction = new CallbackFunction(1, analyticsTracker.mmsSize, Preference.class, "set", "set(Ljava/lang/Object;)V", 0, 0);
        // Kind 5 sends each selected size through accept to the CallbackFunction with no null
        // check or scheduler switch, so the write happens on the thread that emits the event.
        observableSubscribeProxy.subscribe(new RxDelegate(callbackFunction, 5));
        setActionBarTitle(2131952400);
        setHomeButtonEnabled(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Inflated without attaching to the container; the fragment returns a ComposeView below
        // rather than this layout.
        View inflate = layoutInflater.inflate(2131558708, viewGroup, false);
        // viewId always holds the id of the lookup in progress, so when any lookup returns null
        // the throw at the end names that view. For example, a missing banner leaves viewId at the
        // banner's id.
        int viewId = 2131361936;
        PreferenceViewSea preferenceViewSea = (PreferenceViewSea) ViewBindings.findChildViewById(inflate, 2131361936);
        if (preferenceViewSea != null) {
            viewId = 2131361960;
            BannerAdsView bannerAdsView = (BannerAdsView) ViewBindings.findChildViewById(inflate, 2131361960);
            if (bannerAdsView != null) {
                viewId = 2131362097;
                PreferenceViewSea preferenceViewSea2 = (PreferenceViewSea) ViewBindings.findChildViewById(inflate, 2131362097);
                if (preferenceViewSea2 != null) {
                    viewId = 2131362099;
                    PreferenceViewSea preferenceViewSea3 = (PreferenceViewSea) ViewBindings.findChildViewById(inflate, 2131362099);
                    if (preferenceViewSea3 != null) {
                        viewId = 2131362439;
                        PreferenceViewSea preferenceViewSea4 = (PreferenceViewSea) ViewBindings.findChildViewById(inflate, 2131362439);
                        if (preferenceViewSea4 != null) {
                            viewId = 2131362481;
                            PreferenceViewSea preferenceViewSea5 = (PreferenceViewSea) ViewBindings.findChildViewById(inflate, 2131362481);
                            if (preferenceViewSea5 != null) {
                                viewId = 2131362482;
                                PreferenceViewSea preferenceViewSea6 = (PreferenceViewSea) ViewBindings.findChildViewById(inflate, 2131362482);
                                if (preferenceViewSea6 != null) {
                                    viewId = 2131362588;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362588);
                                    if (linearLayout != null) {
                                        viewId = 2131362686;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, 2131362686);
                                        if (nestedScrollView != null) {
                                            viewId = 2131362748;
                                            PreferenceViewSea preferenceViewSea7 = (PreferenceViewSea) ViewBindings.findChildViewById(inflate, 2131362748);
                                            if (preferenceViewSea7 != null) {
                                                viewId = 2131362996;
                                                PreferenceViewSea preferenceViewSea8 = (PreferenceViewSea) ViewBindings.findChildViewById(inflate, 2131362996);
                                                if (preferenceViewSea8 != null) {
                                                    viewId = 2131363036;
                                                    View dividerView = ViewBindings.findChildViewById(inflate, 2131363036);
                                                    if (dividerView != null) {
                                                        // Reached only after every lookup succeeds; the
                                                        // inflated root must be a ConstraintLayout for this
                                                        // cast.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                        this.binding = new AdvancedSettingsBinding(constraintLayout, preferenceViewSea, bannerAdsView, preferenceViewSea2, preferenceViewSea3, preferenceViewSea4, preferenceViewSea5, preferenceViewSea6, nestedScrollView, preferenceViewSea7, preferenceViewSea8, dividerView);
                                                        ((MenuAdapter) getSendDelayDialog().A).loadMenuItems(2130903068, -1);
                                                        getSendDelayDialog().B(2131952309);
                                                        ((MenuAdapter) getMmsSizeDialog().A).loadMenuItems(2130903089, 2130903090);
                                                        getMmsSizeDialog().B(2131952293);
                                                        AdvancedSettingsBinding views = this.binding;
                                                        Intrinsics.checkNotNull(views);
                                                        // Each row gets an ItemListener built with this
                                                        // fragment and its own index, from 0 for send delay
                                                        // to 7 for MMS size.
                                                        views.sendDelay.setOnClickListener(new ItemListener(this, 0));
                                                        AdvancedSettingsBinding views2 = this.binding;
                                                        Intrinsics.checkNotNull(views2);
                                                        views2.delivery.setOnClickListener(new ItemListener(this, 1));
                                                        AdvancedSettingsBinding views3 = this.binding;
                                                        Intrinsics.checkNotNull(views3);
                                                        views3.signature.setOnClickListener(new ItemListener(this, 2));
                                                        AdvancedSettingsBinding views4 = this.binding;
                                                        Intrinsics.checkNotNull(views4);
                                                        views4.unicode.setOnClickListener(new ItemListener(this, 3));
                                                        AdvancedSettingsBinding views5 = this.binding;
                                                        Intrinsics.checkNotNull(views5);
                                                        views5.mobileOnly.setOnClickListener(new ItemListener(this, 4));
                                                        AdvancedSettingsBinding views6 = this.binding;
                                                        Intrinsics.checkNotNull(views6);
                                                        views6.autoDelete.setOnClickListener(new ItemListener(this, 5));
                                                        AdvancedSettingsBinding views7 = this.binding;
                                                        Intrinsics.checkNotNull(views7);
                                                        views7.longAsMms.setOnClickListener(new ItemListener(this, 6));
                                                        AdvancedSettingsBinding views8 = this.binding;
                                                        Intrinsics.checkNotNull(views8);
                                                        views8.mmsSize.setOnClickListener(new ItemListener(this, 7));
                                                        // The settings list is hosted inside a Compose view that also shows the dialogs
                                                        ComposeView composeView = new ComposeView(layoutInflater.getContext());
                                                        // The composition is disposed when the view tree's
                                                        // lifecycle owner is destroyed, not merely when the
                                                        // view is detached.
                                                        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                                                        LazyInit lazyInit = new LazyInit(this, 0);
                                                        // The returned ComposeView, not the inflated layout,
                                                        // becomes the fragment's view; its content is a
                                                        // composable lambda around LazyInit with this
                                                        // fragment.
                                                        composeView.setContent((Function2) new ComposableLambdaImpl(-682252352, true, lazyInit));
                                                        return composeView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; getResourceName turns viewId into the
        // resource entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void render(Object obj) {
        // Every call rewrites all eight rows, both dialog selections and the banner from the given
        // state, so no row keeps a value from an earlier state.
        SettingGeneralState settingState = (SettingGeneralState) obj;
        AdvancedSettingsBinding views = this.binding;
        Intrinsics.checkNotNull(views);
        ((PreferenceViewSea) views.sendDelay).setSummary(settingState.sendDelaySummary);
        n1 sendDelayDialog = getSendDelayDialog();
        Integer num = settingState.sendDelayId;
        ((MenuAdapter) sendDelayDialog.A).setSelectedId(num);
        // Either purchase flag is passed as the second argument of the remote flag check, which
        // decides whether the banner path or the other path below runs.
        boolean showBanner = isRemoteFlagEnabled("key_is_show_banner_advanced_setting", settingState.upgraded || settingState.upgradedSubs);
        if (showBanner) {
            AdvancedSettingsBinding views2 = this.binding;
            Intrinsics.checkNotNull(views2);
            BannerAdsView bannerAdsView = (BannerAdsView) views2.banner;
            AdvancedSettingsBinding views3 = this.binding;
            Intrinsics.checkNotNull(views3);
            // The banner path hands the flag key, banner, divider, the flag and the load event
            // name to showBannerAd.
            showBannerAd("key_is_show_banner_advanced_setting", bannerAdsView, (View) views3.bannerDivider, showBanner, "load_banner_advanced");
        } else {
            AdvancedSettingsBinding views4 = this.binding;
            Intrinsics.checkNotNull(views4);
            android.support.v4.media.session.g_2.X((BannerAdsView) views4.banner, false);
            AdvancedSettingsBinding views5 = this.binding;
            Intrinsics.checkNotNull(views5);
            android.support.v4.media.session.g_2.X((View) views5.bannerDivider, false);
        }
        AdvancedSettingsBinding views6 = this.binding;
        Intrinsics.checkNotNull(views6);
        ((PreferenceViewSea) views6.delivery).getCheckBox().setChecked(settingState.deliveryEnabled);
        AdvancedSettingsBinding views7 = this.binding;
        Intrinsics.checkNotNull(views7);
        ((PreferenceViewSea) views7.unicode).getCheckBox().setChecked(settingState.stripUnicodeEnabled);
        AdvancedSettingsBinding views8 = this.binding;
        Intrinsics.checkNotNull(views8);
        ((PreferenceViewSea) views8.mobileOnly).getCheckBox().setChecked(settingState.mobileOnly);
        AdvancedSettingsBinding views9 = this.binding;
        Intrinsics.checkNotNull(views9);
        ((PreferenceViewSea) views9.longAsMms).getCheckBox().setChecked(settingState.longAsMms);
        AdvancedSettingsBinding views10 = this.binding;
        Intrinsics.checkNotNull(views10);
        String str = settingState.signature;
        // Blank means empty or whitespace only, so a signature of three spaces is shown as the
        // default string rather than as blank text.
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        if (str == null) {
            str = getAppContext().getString(2131952332);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        ((PreferenceViewSea) views10.signature).setSummary(str);
        AdvancedSettingsBinding views11 = this.binding;
        Intrinsics.checkNotNull(views11);
        int days = settingState.autoDelete;
        // Zero days uses a fixed string. Otherwise days both picks the plural form and fills the
        // format argument, so 1 and 7 can get different wording.
        String string = days == 0 ? getAppContext().getString(2131952297) : getAppContext().getResources().getQuantityString(2131820552, days, Integer.valueOf(days));
        ((PreferenceViewSea) views11.autoDelete).setSummary(string);
        AdvancedSettingsBinding views12 = this.binding;
        Intrinsics.checkNotNull(views12);
        ((PreferenceViewSea) views12.mmsSize).setSummary(settingState.maxMmsSizeSummary);
        n1 mmsSizeDialog = getMmsSizeDialog();
        Integer num2 = settingState.maxMmsSizeId;
        ((MenuAdapter) mmsSizeDialog.A).setSelectedId(num2);
    }

    @Override
    public final boolean handleBack() {
        // Back closes an open dialog before leaving the screen
        if ((Boolean) sendDelayEnabled.getValue()) {
            sendDelayEnabled.setValue(Boolean.FALSE);
            return true;
        }
        if ((Boolean) mmsSizeEnabled.getValue()) {
            mmsSizeEnabled.setValue(Boolean.FALSE);
            return true;
        }
        if (signature.getValue() != null) {
            signature.setValue(null);
            return true;
        }
        if (autoDeleteDays.getValue() != null) {
            autoDeleteDays.setValue(null);
            return true;
        }
        // Nothing was open, so the base class decides how back is handled.
        return super.handleBack();
    }

    /** Whether the banner of the key shows; the name this screen calls shouldShowBanner by. */
    public final boolean isRemoteFlagEnabled(String key, boolean fullScreen) {
        return shouldShowBanner(key, fullScreen);
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
        // Missing boolean keys read as false, leaving both dialogs closed.
        Boolean bool = bundle.getBoolean("KEY_SHOW_SEND_DELAY", false);
        sendDelayEnabled.setValue(bool);
        Boolean bool2 = bundle.getBoolean("KEY_SHOW_MMS_SIZE", false);
        mmsSizeEnabled.setValue(bool2);
        // Signature and day count are restored only when their key was saved, so an absent key
        // leaves the holder null, meaning closed.
        if (bundle.containsKey("KEY_SHOW_SIGNATURE")) {
            signature.setValue(bundle.getString("KEY_SHOW_SIGNATURE"));
        }
        if (bundle.containsKey("KEY_SHOW_AUTO_DELETE")) {
            Integer num = bundle.getInt("KEY_SHOW_AUTO_DELETE");
            autoDeleteDays.setValue(num);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Both booleans are always written, but the signature and day count only when non-null;
        // this is what lets restore tell open from closed. For example, an open editor with an
        // empty signature saves the empty string and reopens with it, while a closed one saves no
        // key.
        bundle.putBoolean("KEY_SHOW_SEND_DELAY", (Boolean) sendDelayEnabled.getValue());
        bundle.putBoolean("KEY_SHOW_MMS_SIZE", (Boolean) mmsSizeEnabled.getValue());
        String str = (String) signature.getValue();
        if (str != null) {
            bundle.putString("KEY_SHOW_SIGNATURE", str);
        }
        Integer num = (Integer) autoDeleteDays.getValue();
        if (num != null) {
            bundle.putInt("KEY_SHOW_AUTO_DELETE", num.intValue());
        }
    }
}
