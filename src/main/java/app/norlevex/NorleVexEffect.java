/*
 * Handles values arriving at the emoji view model, with the constructor id choosing the behaviour.
 * Ids 0 and 2 forward the in-app and subscription flags as BooleanFunction events. Id 1 forwards a
 * loaded emoji list, or a separate event when the list is null. Any other id toggles an emoji's
 * favorite state. It writes the new value to a per-emoji preference, updates the repository and,
 * when adding, posts an incremented favorite count to the server. It then returns the row position
 * so the stream can refresh that row.
 */
package app.norlevex;

import app.actions2.MappingFunction;

import network.SeaApi;

import app.viewhost.RenderPresenter;

import data.CompositeDisposableConsumer;
import app.data2.ThemeSettingsRepository;

import flags.BooleanFunction;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.sticker.model.EmojiModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lists.ListAction;

import pa.AnalyticsTracker;

import repository.EmojiRepository;

public final class NorleVexEffect implements Function1 {
    public final int id;
    public final NorleVexViewModel viewModel;

    public NorleVexEffect(NorleVexViewModel norleVexViewModel, int i10) {
        this.id = i10;
        this.viewModel = norleVexViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool;
        switch (this.id) {
            case 0:
                bool = (Boolean) obj;
                NorleVexViewModel norleVexViewModel = this.viewModel;
                // The second argument tells this in-app event apart from the subscription event,
                // which is sent with 17.
                norleVexViewModel.eventSubject.onNext(new BooleanFunction(bool, 16));
                return Unit.INSTANCE;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                RenderPresenter baseViewModel = this.viewModel;
                // A null list is sent as its own event, so a null never reaches the list action.
                if (arrayList != null) {
                    baseViewModel.eventSubject.onNext(new ListAction(2, arrayList));
                } else {
                    baseViewModel.eventSubject.onNext(new MappingFunction(28));
                }
                return Unit.INSTANCE;
            case 2:
                bool = (Boolean) obj;
                NorleVexViewModel norleVexViewModel2 = this.viewModel;
                norleVexViewModel2.eventSubject.onNext(new BooleanFunction(bool, 17));
                return Unit.INSTANCE;
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "pairEmoji");
                EmojiModel emojiItem = (EmojiModel) pair.getFirst();
                int intValue = ((Number) pair.getSecond()).intValue();
                // The item itself is not changed here, so favorite still holds the old value below
                // and decides between adding and removing.
                boolean z5 = !emojiItem.favorite;
                NorleVexViewModel norleVexViewModel3 = this.viewModel;
                AnalyticsTracker.preferenceFor(norleVexViewModel3.prefs, emojiItem.getId()).set(z5);
                boolean favorite = emojiItem.favorite;
                EmojiRepository emojiRepository = norleVexViewModel3.emojiRepository;
                if (!favorite) {
                    ThemeSettingsRepository themeSettingsRepository = (ThemeSettingsRepository) emojiRepository;
                    themeSettingsRepository.addFavorite(emojiItem);
                    int emojiId = emojiItem.getId();
                    // The server gets the item's stored count plus one; for example, an emoji at 4
                    // favorites sends numFavorite 5.
                    int numFavorite = emojiItem.getNumFavorite();
                    CompositeDisposable compositeDisposable = norleVexViewModel3.disposables;
                    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                    SeaApi seaApi = themeSettingsRepository.retrofitClient.getApi();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", emojiId);
                    map.put("numFavorite", numFavorite + 1);
                    Single<String> single = seaApi.updateFavoriteCount(map);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // The request runs on the io scheduler, fails after 20000 ms (20 s), and
                    // delivers its result on the main thread to a consumer that is given the view
                    // model's disposables.
                    single.timeout(20000L, unit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompositeDisposableConsumer(compositeDisposable));
                } else {
                    int emojiId2 = emojiItem.getId();
                    ((ThemeSettingsRepository) emojiRepository).removeFavorite(emojiId2);
                }
                // The returned position becomes the value emitted by the mapped click stream.
                return Integer.valueOf(intValue);
        }
    }
}
