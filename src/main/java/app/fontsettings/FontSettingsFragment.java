/*
 * Font settings screen that creates its own presenter and two settings dialogs from AppComponent,
 * inflates a view-binding layout, and returns a ComposeView that draws it. Data flows one way.
 * Clicks go into the three PublishSubjects or the dialogs' event subjects, onViewCreated routes
 * them to the MutableState flags or to the presenter's eventSubject, and render pushes each
 * FontSettingsState into the bound views. onCreateView must run before render or composition,
 * because both dereference binding, which is assigned only there. The two dialog flags survive
 * recreation through saveState and restoreState.
 */
package app.fontsettings;


import app.actions.ActionHandler;

import pa.AnalyticsTracker;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.viewhost.BackgroundContract;
import app.viewhost.BaseFragment;
import app.viewhost.Presenter;

import app.billing.BillingManager;

import app.melrodex.FunctionAdapter;

import com.control.libads.ads.bannerAds.BannerAdsView;
import com.google.android.gms.internal.measurement.n1;
import com.jalrifen.formessenger.messages.commonsea.widget.BubbleChatViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.helpers.CommonHelpers;

import config.RemoteConfigManager;

import databinding.FontSettingsBinding;

import fonts.FontCache;

import app.inject.AppComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;


import java.util.HashMap;

import app.theme.ThemeCompose;

import app.ui.MenuAdapter;

import androidx.viewbinding.ViewBindings;

public final class FontSettingsFragment extends BaseFragment implements BackgroundContract {

    /**
     * Assigned only in onCreateView, once every required view has been found, and null before
     * that; render, FontSettingsActions and FontSettingsContent all dereference it.
     */
    public FontSettingsBinding binding;
    /**
     * The unqualified ThemeColors here is a different type from the app.theme.ThemeColors colors
     * field below; this one is the presenter, built in the constructor and returned by
     * getPresenter.
     */
    public final ThemeColors presenter;
    public final Context context;
    /**
     * These are two separate instances from createSettingsDialog; each one's A field is used as a
     * MenuAdapter for menu items, selection and the events stream.
     */
    public final n1 textSizeDialog;
    public final n1 fontDialog;
    /**
     * PublishSubjects deliver only to current subscribers, so anything emitted before
     * onViewCreated subscribes is dropped.
     */
    public final PublishSubject fontSettingsShown = PublishSubject.create();
    public final PublishSubject fontClicks = PublishSubject.create();
    public final PublishSubject textSizeClicks = PublishSubject.create();
    public final app.theme.ThemeColors colors;
    /**
     * Read by FontSettingsContent kind 1; under structural equality, setting the same Boolean
     * again does not trigger a recomposition.
     */
    public final MutableState showTextSize = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState showFont = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Dependencies come from the AppComponent singleton, and contextProvider.get is called twice,
     * so whether the presenter's Context and the context field are the same object depends on that
     * provider.
     */
    public FontSettingsFragment() {
        AppComponent component = AppComponent.instance();
        // remoteConfigManager is not declared in this class, so it is a field inherited from
        // BaseFragment.
        this.remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        Context context = (Context) component.contextProvider.get();
        BillingManager billingManager = component.billingManager();

        this.presenter = new ThemeColors(
                billingManager,
                context,
                analyticsTracker);

        this.context = (Context) component.contextProvider.get();

        this.textSizeDialog = component.createSettingsDialog();
        this.fontDialog = component.createSettingsDialog();
        this.colors = (app.theme.ThemeColors) component.themeColorsProvider.get();
        layoutMode = 2;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /** The activity the screen is attached to, or null. */
    public final android.app.Activity getHostActivity() {
        // getActivity returns null while the fragment is not attached, so callers here either
        // null-check the result or test it with instanceof.
        return getActivity();
    }

    public n1 getFontDialog() {
        return fontDialog;
    }

    public n1 getTextSizeDialog() {
        return textSizeDialog;
    }

    @Override
    public void render(Object obj) {
        // The cast is unchecked, so any other state type throws ClassCastException.
        FontSettingsState state = (FontSettingsState) obj;
        // The banner flag passed in is true when either adsEnabled or proSubscribed is set, and
        // shouldShowBanner makes the final decision for this key.
        boolean shouldShowBanner =
                shouldShowBanner("key_is_show_banner_font_setting", state.adsEnabled || state.proSubscribed);

        if (shouldShowBanner) {
            loadBanner("key_is_show_banner_font_setting", binding.banner, binding.adContainer, shouldShowBanner,
                    "load_banner_font");
        } else {
            g_2.X(binding.banner, false);
            g_2.X(binding.adContainer, false);
        }

        // The text size index goes to both the text size dialog's selection and the preview
        // bubble, and the font index goes to the font dialog, so each dialog's selected id matches
        // the state.
        binding.title.setText(state.title);
        ((MenuAdapter) textSizeDialog.A).setSelectedId(state.textSizeIndex);

        binding.bubbleChat.setTextSizeIndex(state.textSizeIndex);
        binding.subtitle.setText(state.fontName);
        ((MenuAdapter) fontDialog.A).setSelectedId(state.fontIndex);

        // Unused read of the font cache
        HashMap typefaces = FontCache.cache;
        // loadTypeface passes the loaded Typeface to FontSettingsActions kind 0, which applies it
        // to the bubble and the subtitle and ignores null.
        CommonHelpers.loadTypeface(context, state.fontName, new FontSettingsActions(this, 0));
    }

    /**
     * Wires every stream this screen uses, and each subscription is tied to the fragment's
     * lifecycle; a second call would attach the presenter again and add a second set of
     * subscribers to the same subjects.
     */
    @Override
    public void onViewCreated(View view) {
        ThemeColors presenter2 = presenter;
        presenter2.attach(this);

        MenuAdapter textSizeAdapter = (MenuAdapter) textSizeDialog.A;
        // Each AutoDispose converter ties a subscription to this fragment's lifecycle, so the
        // subscription is disposed at the matching end event without manual bookkeeping.
        ObservableConverter s = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        // The text size adapter's events carry the selected index, which FontSettingsEvents kind 5
        // wraps in a FontSettingsStateUpdate kind 1 for the presenter.
        PublishSubject publishSubject = (PublishSubject) textSizeAdapter.events;
        // Unused lookup of RxJava's equality predicate
        BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();
        ((ObservableSubscribeProxy) s.apply(publishSubject))
                .subscribe(new FunctionAdapter(new FontSettingsEvents(presenter2, 5), 12));

        MenuAdapter fontAdapter = (MenuAdapter) fontDialog.A;
        ObservableConverter s2 = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        // Font selections go through FontSettingsEvents kind 1, which builds a FontSelectAction
        // from the fontFamilies entry at that index.
        PublishSubject publishSubject2 = (PublishSubject) fontAdapter.events;
        ((ObservableSubscribeProxy) s2.apply(publishSubject2))
                .subscribe(new FunctionAdapter(new FontSettingsEvents(presenter2, 1), 4));

        PublishSubject publishSubject3 = textSizeClicks;
        // ObservableMap runs FontSettingsActions kind 1 on each click only for its side effect,
        // and subscribe() with no consumer just keeps the chain alive while the mapped Unit is
        // discarded.
        ObservableMap map = new ObservableMap<>(publishSubject3, new FunctionAdapter(new FontSettingsActions(this, 1), 5));
        ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(map)).subscribe();

        PublishSubject publishSubject4 = fontClicks;
        // fontClicks follows the same pattern, setting showFont through kind 2.
        ObservableMap map2 = new ObservableMap<>(publishSubject4, new FunctionAdapter(new FontSettingsActions(this, 2), 6));
        ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(map2)).subscribe();

        PublishSubject publishSubject5 = fontSettingsShown;
        // withLatestFrom drops any fontSettingsShown emission that arrives before stateSubject has
        // a value, and pairs each later one with the latest state for ActionHandler kind 8.
        Observable withLatest =
                publishSubject5.withLatestFrom((BehaviorSubject) presenter2.stateSubject,
                        new FunctionAdapter(new ActionHandler(8, presenter2, this), 7));
        ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(withLatest)).subscribe();

        // This is the same string resource id that the font dialog receives in onCreateView.
        setTitleRes(2131951963);
        setBackButtonVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false: binding holds this view tree, which is handed to
        // Compose instead of being returned.
        View rootView = inflater.inflate(2131558522, container, false);

        // missingId always holds the id of the lookup being checked, so when any required lookup
        // returns null, the nested ifs fall through and the exception below names that resource;
        // for example, if bannerView is found but bubbleChatView is null, missingId stays at
        // 2131361994.
        int missingId = 2131361960;
        BannerAdsView bannerView = (BannerAdsView) ViewBindings.findChildViewById(rootView, 2131361960);
        if (bannerView != null) {
            missingId = 2131361994;
            BubbleChatViewSea bubbleChatView = (BubbleChatViewSea) ViewBindings.findChildViewById(rootView, 2131361994);
            if (bubbleChatView != null) {
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131362268);
                missingId = 2131362314;
                ImageView closeButtonView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362314);
                if (closeButtonView != null) {
                    missingId = 2131362421;
                    LinearLayout fontRowView = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362421);
                    if (fontRowView != null) {
                        missingId = 2131362422;
                        LinearLayout textSizeRowView =
                                (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362422);
                        if (textSizeRowView != null) {
                            missingId = 2131362515;
                            LiteTextView subtitleView = (LiteTextView) ViewBindings.findChildViewById(rootView, 2131362515);
                            if (subtitleView != null) {
                                missingId = 2131362686;
                                NestedScrollView scrollViewContainer =
                                        (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131362686);
                                if (scrollViewContainer != null) {
                                    NestedScrollView textScrollView =
                                            (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131362687);
                                    missingId = 2131362883;
                                    LiteTextView fontTextContainerView =
                                            (LiteTextView) ViewBindings.findChildViewById(rootView, 2131362883);
                                    if (fontTextContainerView != null) {
                                        missingId = 2131362968;
                                        LiteTextView fontValueView =
                                                (LiteTextView) ViewBindings.findChildViewById(rootView, 2131362968);
                                        if (fontValueView != null) {
                                            missingId = 2131362978;
                                            if ((LiteTextView) ViewBindings.findChildViewById(rootView, 2131362978) != null) {
                                                missingId = 2131362979;
                                                if ((LiteTextView) ViewBindings.findChildViewById(rootView, 2131362979) != null) {
                                                    missingId = 2131362987;
                                                    LiteTextView titleView = (LiteTextView) ViewBindings.findChildViewById(rootView, 2131362987);
                                                    if (titleView != null) {
                                                        missingId = 2131363036;
                                                        View adContainerView = ViewBindings.findChildViewById(rootView, 2131363036);
                                                        if (adContainerView != null) {
                                                            // binding is assigned only after every required view
                                                            // exists, so a partly matched layout never produces
                                                            // a binding.
                                                            binding = new FontSettingsBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    bannerView,
                                                                    bubbleChatView,
                                                                    closeButtonView,
                                                                    fontRowView,
                                                                    textSizeRowView,
                                                                    subtitleView,
                                                                    scrollViewContainer,
                                                                    fontTextContainerView,
                                                                    fontValueView,
                                                                    titleView,
                                                                    adContainerView);

                                                            // Tint the close button and labels with the theme colors
                                                            closeButtonView.setColorFilter(
                                                                    new ThemeCompose(colors, null).getPrimaryColor());

                                                            binding.fontTextContainer.setTextColor(
                                                                    new ThemeCompose(colors, null).getPrimaryColor());
                                                            g_2.P(
                                                                    new ThemeCompose(colors, null).getSecondaryColor(),
                                                                    binding.fontValue);

                                                            ((MenuAdapter) textSizeDialog.A).loadMenuItems(
                                                                    2130903098,
                                                                    -1);
                                                            // Both dialogs get their menu items and title
                                                            // resources here, once per view creation, and render
                                                            // later only changes their selected id.
                                                            textSizeDialog.B(2131952342);

                                                            fontDialog.B(2131951963);
                                                            ((MenuAdapter) fontDialog.A).loadMenuItems(2130903070,
                                                                    -1);

                                                            // Font row -> font dialog
                                                            binding.fontRow.setOnClickListener(
                                                                    new FontSettingsClickListener(this, 0));

                                                            // Text size row -> text size dialog
                                                            binding.textSizeRow.setOnClickListener(
                                                                    new FontSettingsClickListener(this, 1));

                                                            // Font value -> show the activity's font group
                                                            binding.fontValue.setOnClickListener(
                                                                    new FontSettingsClickListener(this, 2));

                                                            // Click close button -> finish activity
                                                            binding.closeButton.setOnClickListener(
                                                                    new FontSettingsClickListener(this, 3));

                                                            // The screen itself is drawn by Compose
                                                            Context ctx = inflater.getContext();
                                                            // The returned view is this ComposeView, not
                                                            // rootView; DisposeOnViewTreeLifecycleDestroyed
                                                            // keeps the composition alive until the view tree's
                                                            // lifecycle owner is destroyed, instead of disposing
                                                            // it when the view detaches from the window.
                                                            ComposeView composeView =
                                                                    new ComposeView(ctx);
                                                            composeView.setViewCompositionStrategy(
                                                                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                                                            FontSettingsContent content =
                                                                    new FontSettingsContent(this, 0);
                                                            // The content is FontSettingsContent kind 0 wrapped
                                                            // under key 449821528, and it reaches this
                                                            // fragment's binding and state through the fragment
                                                            // reference.
                                                            composeView.setContent(
                                                                    (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(
                                                                            449821528, true, content));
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
        }

        // Missing view
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Missing keys fall back to false, so a bundle without them restores both dialogs closed.
        showTextSize.setValue(savedInstanceState.getBoolean("KEY_SHOW_TEXT_SIZE", false));
        showFont.setValue(savedInstanceState.getBoolean("KEY_SHOW_FONT", false));
    }

    @Override
    public void saveState(Bundle bundle) {
        // These keys must match the ones read in restoreState; the MutableState values are cast
        // back to Boolean and unboxed.
        bundle.putBoolean("KEY_SHOW_TEXT_SIZE", (Boolean) showTextSize.getValue());
        bundle.putBoolean("KEY_SHOW_FONT", (Boolean) showFont.getValue());
    }

    @Override
    public boolean handleBackPressed() {
        // Back closes at most one dialog per press, text size first: with both flags true, the
        // first press clears showTextSize and consumes the event, the second clears showFont, and
        // only the third reaches super.
        if ((Boolean) showTextSize.getValue()) {
            showTextSize.setValue(false);
            return true;
        }
        if ((Boolean) showFont.getValue()) {
            showFont.setValue(false);
            return true;
        }
        return super.handleBackPressed();
    }
}
