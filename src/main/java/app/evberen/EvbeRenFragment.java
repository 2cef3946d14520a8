/*
 * Shows a sticker list: onCreateView inflates a layout, collects its required children into a
 * ViewBindingHolder, attaches the sticker adapter to the RecyclerView, starts loadStickers and
 * returns a ComposeView drawn by EvbeRenComposable from that binding. Loaded stickers flow from
 * the repository cache or a network call through EvbeRenEmitter into the ThemePresenter's events,
 * and onViewCreated binds that presenter to this fragment. render applies an EvbeRenState to the
 * adapter and records the upgrade status, which gates interstitial loading and decides whether the
 * index-2 item is kept. binding must be set before loadStickers, setupRecyclerLayout or render
 * run.
 */
package app.evberen;

import app.evberen.ViewBindingHolder;

import app.chat.ChatListAdapter;

import app.inject.AppComponent;


import G5.AdLoadingDialog;

import app.ui.ComposeNavigator;

import app.viewhost.BackgroundContract;
import app.viewhost.BaseFragment;
import app.viewhost.Presenter;

import app.theme.Analytics;
import app.theme.ThemeColors;

import app.helpers.CommonHelpers;

import app.media.GalleryClickDispatcher;

import app.sticker.model.StickerItem;

import responses.StickerPackListResponse;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import config.RemoteConfigManager;

import app.theme3.ThemePresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.SEApplication;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;

import app.data2.StickerListObserver;
import app.data2.StickerRepository;

import f.DelayedAction;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.listeners.ClickListener;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class EvbeRenFragment extends BaseFragment implements BackgroundContract {

    /**
     * Holds the looked-up views. It is null until onCreateView assigns it, and every access goes
     * through checkNotNull, so any use before then throws.
     */
    public ViewBindingHolder binding;

    /**
     * True when the last rendered state had either upgrade flag set; while it is true,
     * showInterstitialAd does not load an ad.
     */
    public boolean isUpgraded;

    /**
     * Set by EvbeRenDialogAction kind 0 to the result of loadInterstitial; once it is non-null,
     * showInterstitialAd does nothing.
     */
    public app.ads.core.InterstitialAd loadingDialog;

    public StickerItem selectedSticker;

    public final Context context;

    public final ThemePresenter presenter;

    public final ThemeColors colors;

    /**
     * Built with the application context and theme colors. It keeps the list the RecyclerView
     * shows and is refreshed after a successful detail result.
     */
    public final ChatListAdapter stickerAdapter;

    public EvbeRenFragment() {
        AppComponent component = AppComponent.instance();
        remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
        context = (Context) component.contextProvider.get();
        presenter = new ThemePresenter(
                component.stickerRepository(),
                component.purchaseState(),
                (ComposeNavigator) component.navigatorProvider.get()
        );
        colors = (ThemeColors) component.themeColorsProvider.get();
        stickerAdapter = new ChatListAdapter((Context) component.contextProvider.get(), (ThemeColors) component.themeColorsProvider.get(), 2);
    }

    /**
     * Passes true for the progress bar and false for the hidden-progress layout to g_2.X before
     * checking the network, so this happens both online and offline.
     */
    public final void loadStickers() {
        int tabId = Analytics.currentTab;
        boolean isOnline = CommonHelpers.isNetworkAvailable(getAppContext());
        ViewBindingHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        g_2.X((ProgressBar) binding.thirdView, true);
        ViewBindingHolder binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        g_2.X((LinearLayout) binding2.secondView, false);
        // When offline, the repository is skipped entirely and DelayedAction with kind 22 is
        // posted to the main looper after 2000 ms.
        if (isOnline) {
            ThemePresenter themePresenter = presenter;
            if (themePresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            EvbeRenEmitter emitter = new EvbeRenEmitter(themePresenter, 2);
            StickerRepository repository = (StickerRepository) themePresenter.repository;
            CompositeDisposable compositeDisposable = (CompositeDisposable) themePresenter.compositeDisposable;
            Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
            // Cached responses are keyed by the string all. A hit emits its data immediately on
            // the calling thread, and a miss starts a network request.
            StickerPackListResponse cached = (StickerPackListResponse) repository.stickerCache.get("all");
            if (cached == null) {
                Single<StickerPackListResponse> single = repository.client.getApi().getStickers();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The request fails with a timeout after 30000 ms, runs on the io scheduler and
                // delivers on the main thread. StickerListObserver receives the emitter and the
                // presenter's CompositeDisposable.
                single.timeout(30000L, unit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StickerListObserver(compositeDisposable, repository, emitter, 1));
                return;
            }
            emitter.invoke(cached.getData());
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 22), 2000L);
    }

    /**
     * Loads an interstitial only when none is held, the remote config flag allows it and the user
     * is not upgraded.
     */
    public final void showInterstitialAd() {
        if (loadingDialog == null) {
            boolean showInterstitial;
            RemoteConfigManager adHelperSea = getRemoteConfigManager();
            try {
                // Any exception while reading the flag is printed and the flag is treated as true.
                showInterstitial = adHelperSea.getRemoteConfig().getBoolean("key_is_show_inter_sticker_detail");
            } catch (Exception e) {
                e.printStackTrace();
                showInterstitial = true;
            }
            if (showInterstitial && !isUpgraded) {
                SEApplication application = SEApplication.instance;
                SEApplication currentApplication = SEApplication.Companion.getInstance();
                EvbeRenDialogAction showLoading = new EvbeRenDialogAction(this, 0);
                // If ads are ready, the load runs now. Otherwise the action is stored as the
                // application's onAdsInitialized callback, replacing any callback already stored
                // there.
                if (currentApplication.isAdsInitialized) {
                    showLoading.invoke();
                    return;
                }
                currentApplication.onAdsInitialized = showLoading;
            }
        }
    }

    public final void openStickerDetail() {
        StickerItem stickerModel = selectedSticker;
        if (stickerModel != null) {
            Intent intent = new Intent(getAppContext(), DetailStickerActivitySea.class);
            // The sticker goes in the extra sticker_model_detail, and request code 111 is the one
            // onActivityResult checks before refreshing the adapter.
            intent.putExtra("sticker_model_detail", stickerModel);
            // Launch now if attached to a router, otherwise once one is set
            startActivityForResult(intent, 111);
        }
    }

    /**
     * Chooses the layout manager from the device_type integer resource: above 2 it becomes the
     * grid span count, otherwise a vertical, non-reversed list is used. For example, 3 gives a
     * three-column grid, while 2 or 1 gives a single list. This runs on every render, so each
     * state replaces the layout manager.
     */
    public final void setupRecyclerLayout() {
        int spanCount = getAppContext().getResources().getInteger(R.integer.device_type);
        if (spanCount > 2) {
            ViewBindingHolder binding = this.binding;
            Intrinsics.checkNotNull(binding);
            getAppContext();
            ((RecyclerView) binding.fourthView).setLayoutManager(new GridLayoutManager(getAppContext(), spanCount));
            return;
        }
        ViewBindingHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        getAppContext();
        ((RecyclerView) binding.fourthView).setLayoutManager(new LinearLayoutManager(getAppContext(), 1, false));
    }

    /**
     * Applies a state: it submits the state's data, then, for non-empty data, passes false for the
     * progress bar and hidden-progress layout to g_2.X. Empty data leaves them as they were.
     */
    @Override
    public final void render(Object o3) {
        EvbeRenState stateMain = (EvbeRenState) o3;
        setupRecyclerLayout();
        getStickerAdapter().submitList(stateMain.data);
        if (!((Collection) stateMain.data).isEmpty()) {
            ViewBindingHolder binding = this.binding;
            Intrinsics.checkNotNull(binding);
            g_2.X((ProgressBar) binding.thirdView, false);
            ViewBindingHolder binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            g_2.X((LinearLayout) binding2.secondView, false);
        }
        // Recomputed on each render, so a state that clears both flags re-enables interstitial
        // loading.
        isUpgraded = stateMain.upgradedSubs || stateMain.upgraded;
        if (!isUpgraded) {
            showInterstitialAd();
            return;
        }
        // For upgraded users, a list of more than three items whose index-2 entry is not a
        // StickerItem is copied without that entry and resubmitted. For example, five items with a
        // non-sticker at index 2 become four, while a list of exactly three is left alone. Working
        // on a copy leaves the adapter's current list unmodified.
        if (getStickerAdapter().items.size() > 3 && !(getStickerAdapter().items.get(2) instanceof StickerItem)) {
            List items = new ArrayList();
            items.addAll((Collection) getStickerAdapter().items);
            items.remove(2);
            getStickerAdapter().submitList(items);
        }
    }

    @Override
    public final void onActivityResult(final int aRequestCode, final int aResultCode, final Intent aData) {
        // -1 is Activity.RESULT_OK, so only a successful return from the detail screen refreshes
        // the adapter; other codes and results are ignored.
        if (aResultCode == -1 && aRequestCode == 111) {
            getStickerAdapter().refresh();
        }
    }

    @Override
    public final void onViewCreated(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Presenter presenter2 = presenter;
        if (presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        presenter2.bind(this);
    }

    /**
     * Fails with a NullPointerException naming the first required child missing from the layout.
     * id is updated before each lookup so the message names the right view. ivBack, tvNoItem and
     * tvNoItem2 are only checked for presence and are not kept.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");

        View view = inflater.inflate(R.layout.fragment_sticker_store, container, false);
        int id = R.id.ivBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (imageView != null) {
            id = R.id.layoutHideProgressBar;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutHideProgressBar);
            if (linearLayout != null) {
                id = R.id.loadingDialog;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loadingDialog);
                if (progressBar != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.tvNoItem;
                        LiteTextView liteTextView = (LiteTextView) ViewBindings.findChildViewById(view, R.id.tvNoItem);
                        if (liteTextView != null) {
                            id = R.id.tvNoItem2;
                            LiteTextView liteTextView2 = (LiteTextView) ViewBindings.findChildViewById(view, R.id.tvNoItem2);
                            if (liteTextView2 != null) {
                                id = R.id.upgradeLayout;
                                LiteTextView liteTextView3 = (LiteTextView) ViewBindings.findChildViewById(view, R.id.upgradeLayout);
                                if (liteTextView3 != null) {
                                    // Maps the linear layout, progress bar, recycler view and
                                    // upgrade text into the holder's second to fifth views. It
                                    // must be assigned before setupRecyclerLayout and
                                    // loadStickers, because both read it.
                                    binding = new ViewBindingHolder((ConstraintLayout) view, linearLayout, progressBar, recyclerView, liteTextView3, 16);
                                    recyclerView.setAdapter(getStickerAdapter());
                                    setupRecyclerLayout();
                                    ViewBindingHolder binding = this.binding;
                                    Intrinsics.checkNotNull(binding);
                                    RecyclerView recyclerView2 = (RecyclerView) binding.fourthView;
                                    recyclerView2.setHasFixedSize(true);
                                    getStickerAdapter().selection = new ClickListener(this, 26);
                                    ViewBindingHolder binding2 = this.binding;
                                    Intrinsics.checkNotNull(binding2);
                                    GalleryClickDispatcher dispatcher = new GalleryClickDispatcher(this, 20);
                                    LiteTextView liteTextView4 = (LiteTextView) binding2.fifthView;
                                    liteTextView4.setOnClickListener(dispatcher);
                                    loadStickers();
                                    Context context = inflater.getContext();
                                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                    // The inflated layout is not returned. The fragment's view is
                                    // this ComposeView, and the inflated views are reached only
                                    // through binding, which the kind-1 composable passes to
                                    // n2_2.c.
                                    ComposeView composeView = new ComposeView(context);
                                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                                    composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1321618623, true, new EvbeRenComposable(this, 0)));
                                    return composeView;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * This getter and the two below throw UninitializedPropertyAccessException naming the property
     * when the field is null, rather than returning null.
     */
    @Override
    public final Presenter getPresenter() {
        ThemePresenter presenter2 = presenter;
        if (presenter2 != null) {
            return presenter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final Context getAppContext() {
        Context context2 = context;
        if (context2 != null) {
            return context2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final ChatListAdapter getStickerAdapter() {
        ChatListAdapter chatListAdapter = stickerAdapter;
        if (chatListAdapter != null) {
            return chatListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stickerModelAdapterSea");
        throw null;
    }
}
