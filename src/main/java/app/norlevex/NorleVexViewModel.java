/*
 * Drives the emoji list screen for one tag. It starts from a default NorleVexState and sends
 * events through the base presenter's eventSubject. The constructor subscribes to the billing
 * manager's in-app and subscription streams. loadEmojiList fetches or reuses a page of emojis for
 * a tag. observeState binds the activity and maps its favorite clicks to toggles whose returned
 * positions refresh adapter rows. The billing subscriptions are held in disposables, while the
 * click stream is tied to the activity's lifecycle.
 */
package app.norlevex;

import app.actions2.FunctionAdapter;

import network.SeaApi;
import network.SeaRetrofitClient;

import app.viewhost.RenderPresenter;

import app.billing.BillingManager;

import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import consumers.ErrorAdapter;

import data.TagListObserver;
import app.data2.ThemeSettingsRepository;

import reply.ErrorConsumerWrapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import pages.EmojiListPage;

import pa.AnalyticsTracker;

import repository.EmojiRepository;

import app.ui.ComposeNavigator;

public final class NorleVexViewModel extends RenderPresenter {
    public final String tagEmoji;
    public final AnalyticsTracker prefs;
    public final EmojiRepository emojiRepository;

    public NorleVexViewModel(String str, AnalyticsTracker analyticsTracker, BillingManager billingManager, ComposeNavigator composeNavigator, EmojiRepository emojiRepository2) {
        // The initial state has an empty list, both purchase flags false, and isDataLoadSuccess
        // true rather than false.
        super(new NorleVexState(new ArrayList<>(), false, false, true));
        Intrinsics.checkNotNullParameter(str, "tagEmoji");
        Intrinsics.checkNotNullParameter(analyticsTracker, "prefs");
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        Intrinsics.checkNotNullParameter(composeNavigator, "navigator");
        Intrinsics.checkNotNullParameter(emojiRepository2, "emojiRepository");
        this.tagEmoji = str;
        this.prefs = analyticsTracker;
        this.emojiRepository = emojiRepository2;
        // Both subscriptions are added to disposables. Effect ids 0 and 2 turn each emitted flag
        // into an event on eventSubject.
        DisposableKt.plusAssign(this.disposables, billingManager.distinctInApp.subscribe(new FunctionAdapter(new NorleVexEffect(this, 0), 18)));
        DisposableKt.plusAssign(this.disposables, billingManager.distinctSubscriptions.subscribe(new FunctionAdapter(new NorleVexEffect(this, 2), 19)));
    }

    public final String getTagEmoji() {
        return this.tagEmoji;
    }

    public final void loadEmojiList(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        NorleVexEffect onLoaded = new NorleVexEffect(this, 1);
        ThemeSettingsRepository repository = (ThemeSettingsRepository) this.emojiRepository;
        repository.getClass();
        CompositeDisposable compositeDisposable = this.disposables;
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // The cache is keyed by the tag string itself, so "top", "new" and every other tag each
        // have their own entry.
        EmojiListPage cachedPage = (EmojiListPage) repository.cache.get(str);
        // Cached pages are delivered directly; otherwise the page is fetched for the tag.
        if (cachedPage == null) {
            // Two tags have their own endpoints. Any other string is sent in a map, so the tag
            // "cat" becomes {tag=cat}.
            boolean equals = str.equals("top");
            SeaRetrofitClient client = repository.retrofitClient;
            Single<EmojiListPage> single;
            if (equals) {
                single = client.getApi().getTopEmojis();
            } else if (str.equals("new")) {
                single = client.getApi().getNewEmojis();
            } else {
                SeaApi seaApi = client.getApi();
                HashMap<String, Object> map = new HashMap<>();
                map.put("tag", str);
                single = seaApi.getEmojisByTag(map);
            }
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Fetched results arrive on the main thread after a 20000 ms timeout. The observer
            // also receives the repository, the tag and onLoaded.
            single.timeout(20000L, unit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TagListObserver(compositeDisposable, repository, str, onLoaded, 0));
            return;
        }
        // On a cache hit no request is made, and the page's items go straight to onLoaded on the
        // caller's thread.
        onLoaded.invoke(cachedPage.getItems());
    }

    public final void observeState(NorleVexActivitySea norleVexActivitySea) {
        bindView(norleVexActivitySea);
        // Clicks are mapped on the computation scheduler, so the preference write and repository
        // update done by the toggle run off the main thread.
        Observable observeOn = ((Subject) norleVexActivitySea.lazyEmojiViewModel.getValue()).observeOn(Schedulers.computation());
        FunctionAdapter mapper = new FunctionAdapter(new NorleVexEffect(this, 3), 20);
        BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();
        ObservableMap map = new ObservableMap<>(observeOn, mapper);
        // AutoDispose ties the subscription to the activity's lifecycle, and positions come back
        // to the main thread before the adapter is touched.
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(norleVexActivitySea))
                .apply(map.observeOn(AndroidSchedulers.mainThread()));
        FunctionAdapter onItemChanged = new FunctionAdapter(new NorleVexConsumer(norleVexActivitySea, 1), 21);
        // Each emitted position refreshes one adapter row, and errors go to a dedicated error
        // consumer instead of being left unhandled.
        proxy.subscribe(onItemChanged, new ErrorAdapter(new ErrorConsumerWrapper(24), 21));
    }
}
