/*
 * Shows every ThemeEntity in the default Realm, sorted by id, in a ViewPager and applies the one
 * the user chooses. Dependencies come from AppComponent at construction. onCreateView fills the
 * pager; onViewCreated subscribes to the billing streams, which decide whether an interstitial is
 * requested, and to themeSubject, which records each picked theme's id as the global theme at
 * once. applyTheme then saves the theme for thread 0, flips the refresh preference and restarts
 * the main screen. Each Realm access opens and closes its own instance, so only copies or plain
 * values leave these methods.
 */
package app.theme.choose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ads.ConsentManager;

import app.ads.core.InterstitialAd;
import app.billing.BillingManager;
import app.data2.ThemeRepository;
import app.databinding.ContactsBinding;
import app.inject.AppComponent;
import app.media.GalleryClickDispatcher;
import app.model.ThemeItem;
import app.pager.ChoosePagerAdapter;
import app.viewhost.BaseFragment;
import app.viewhost.Presenter;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.SEApplication;
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import config.RemoteConfigManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pa.AnalyticsTracker;

/**
 * The theme chooser: the app's themes (those stored in the themes table, such as the built-in
 * ones) in a pager, and a button that applies the one on screen. The click (GalleryClickDispatcher
 * kind 14) sends the theme's name to themeSubject, may show an interstitial first, and then calls
 * applyTheme, which copies the theme into the global settings and opens the main screen.
 */
public final class ChooseThemeFragment extends BaseFragment {
    public ContactsBinding binding;
    public ChoosePagerAdapter choosePagerAdapter;
    public final Context context;
    public final ThemeRepository themeRepository;
    public final AnalyticsTracker prefs;
    public final BillingManager billingManager;
    /** The names of the themes picked with the apply button, in order. */
    public final PublishSubject<String> themeSubject = PublishSubject.create();
    /** The interstitial shown before a theme is applied; null until one is requested. */
    public InterstitialAd interstitialAd;
    /** Set while the user owns the "remove ads" purchase or the subscription: no interstitial. */
    public boolean interstitialSkipped;
    /** The id of the theme last picked, or -1 before a pick. */
    public long pickedThemeId = -1L;
    /** Holds the screen's subscriptions (its owner), which end with the screen. */
    public final Presenter presenter = new Presenter(Unit.INSTANCE) {
    };

    /**
     * Dependencies are read from AppComponent.instance() when the fragment is built, so the
     * component must exist before any instance is created.
     */
    public ChooseThemeFragment() {
        AppComponent component = AppComponent.instance();
        remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
        context = (Context) component.contextProvider.get();
        themeRepository = component.themeRepository();
        prefs = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        billingManager = component.billingManager();
    }

    @Override
    public final Presenter getPresenter() {
        return presenter;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // The binding is inflated without attaching to the container; the adapter is set on the
        // pager before the themes are loaded into it.
        binding = ContactsBinding.inflate(inflater, container, false);
        choosePagerAdapter = new ChoosePagerAdapter(context);
        binding.pager.setAdapter(choosePagerAdapter);
        // loadThemes reads Realm synchronously on the calling thread while the view is built.
        choosePagerAdapter.setThemes(loadThemes());
        binding.applyButton.setOnClickListener(new GalleryClickDispatcher(this, 14));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CompositeDisposable disposables = (CompositeDisposable) presenter.owner;
        // Either purchase takes the interstitial away; without them one is requested for the
        // apply button.
        DisposableKt.plusAssign(disposables, Observable.combineLatest(billingManager.distinctInApp, billingManager.distinctSubscriptions,
                (inApp, subscribed) -> inApp || subscribed).observeOn(AndroidSchedulers.mainThread()).subscribe(skipped -> {
                    interstitialSkipped = skipped;
                    if (!skipped) {
                        // Each false emission calls this again, but the null check in
                        // loadInterstitial keeps it to a single request.
                        loadInterstitial();
                    }
                }, Throwable::printStackTrace));
        // A pick is recorded as the global theme at once, before any interstitial.
        DisposableKt.plusAssign(disposables, themeSubject.subscribe(name -> {
            // An unknown name yields null, and the pick is then ignored.
            ThemeEntity entity = findTheme(name);
            if (entity != null) {
                pickedThemeId = entity.getId();
                AnalyticsTracker.themeId(prefs, 0L).set(entity.getId());
            }
        }, Throwable::printStackTrace));
    }

    /** Requests the interstitial once, as soon as the ads are set up. */
    public final void loadInterstitial() {
        // This guard makes repeated calls harmless once an ad object exists.
        if (interstitialAd != null) {
            return;
        }
        SEApplication application = SEApplication.Companion.getInstance();
        if (application.isAdsInitialized) {
            Activity activity = getActivity();
            if (activity != null) {
                // When the fragment is detached, no ad is loaded and no retry is scheduled.
                interstitialAd = ConsentManager.getInstance().loadInterstitial(activity, activity.getString(R.string.interstitial_choose_theme),
                        ChooseThemeFragment.class.getSimpleName());
            }
            return;
        }
        // Until the ads are initialised, the request is stored as a callback that calls this
        // method again; it replaces any callback stored before.
        application.pendingInterstitialAction = () -> {
            loadInterstitial();
            return Unit.INSTANCE;
        };
    }

    /**
     * Copies the theme with this name into the global settings, tells the screens to refresh and
     * opens the main screen in place of this one. An unknown name applies nothing.
     */
    public final void applyTheme(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Realm realm = Realm.getDefaultInstance();
        ThemeEntity entity = realm.where(ThemeEntity.class).equalTo("nameTheme", name).findFirst();
        if (entity != null) {
            // The live entity is used before realm.close below, because a managed Realm object
            // cannot be read after its instance closes.
            themeRepository.saveTheme(entity, 0L);
            AnalyticsTracker.themeId(prefs, 0L).set(entity.getId());
            // Toggling instead of setting a fixed value guarantees that the preference changes, so
            // observers of the refresh flag see a new value every time.
            prefs.refreshToggle.set(!prefs.refreshToggle.get());
        }
        realm.close();
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // The theme is saved even if the fragment is detached; only the restart of the main
            // screen is skipped.
            activity.finish();
        }
    }

    /** The stored theme with this name (a copy, usable after the database is closed), or null. */
    public final ThemeEntity findTheme(String name) {
        Realm realm = Realm.getDefaultInstance();
        ThemeEntity entity = realm.where(ThemeEntity.class).equalTo("nameTheme", name).findFirst();
        // copyFromRealm detaches the object, so the caller can read it after the close on the next
        // line.
        ThemeEntity copy = entity != null ? realm.copyFromRealm(entity) : null;
        realm.close();
        return copy;
    }

    /** The stored themes in the order of their ids, as pager items. */
    public final ArrayList<ThemeItem> loadThemes() {
        ArrayList<ThemeItem> items = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        // The fields are read into ThemeItem before close, because the results become invalid once
        // the instance is closed.
        RealmResults<ThemeEntity> themes = realm.where(ThemeEntity.class).sort("id").findAll();
        for (ThemeEntity theme : themes) {
            items.add(new ThemeItem(theme.getNameTheme(), theme.getKeyTheme(), theme.getImageThumb()));
        }
        realm.close();
        return items;
    }
}
