/*
 * Carries out the my-theme view model's one-argument actions, with the kind fixed at construction
 * choosing which. Some kinds turn a value into an event on the view model's events subject, such
 * as the billing flags or the stored theme of a conversation. Others toggle a favourite through
 * the favourites store or a preference. The rest open the default Realm, run a write transaction
 * on the favourite emojis or the stickers, and close the Realm again. RxCallbackAdapter wraps
 * these actions so Rx streams can call them.
 */
package app.mytheme;

import R.ActionDispatcher;
import app.data2.ThreadUpdateTransaction;
import app.entity.EmojiEntity;
import app.entity.StickerEntity;
import kotlin.io.CloseableKt;
import app.model.FavoriteItem;
import pa.AnalyticsTracker;
import reducers.BooleanReducer;
import app.transaction.StickerSwapTransaction;

import io.reactivex.subjects.PublishSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MyThemeDataSource implements Function1 {
    public final int kind;
    public final MyThemeViewModel owner;

    public MyThemeDataSource(MyThemeViewModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        MyThemeViewModel viewModel = this.owner;
        switch (this.kind) {
            case 0:
                Boolean subscribed = (Boolean) p0;
                // The subscription flag is posted as a BooleanReducer built with 19, where kind 5
                // posts the in-app flag built with 18.
                BooleanReducer event = new BooleanReducer(subscribed, 19);
                ((PublishSubject) viewModel.events).onNext(event);
                return Unit.INSTANCE;
            case 1:
                FavoriteItem item = (FavoriteItem) p0;
                Intrinsics.checkNotNullParameter(item, "it");
                // Flips only the favourites store entry; kind 4 also flips the stored preference.
                viewModel.favorites.toggle(item.id);
                return Unit.INSTANCE;
            case 2:
                Pair pair = (Pair) p0;
                Intrinsics.checkNotNullParameter(pair, "pair");
                Realm realm = Realm.getDefaultInstance();
                // First is the index the item moves from and second the index it moves to, both
                // counted in the results queried below.
                int fromPos = ((Number) pair.getFirst()).intValue();
                int newPos = ((Number) pair.getSecond()).intValue();
                RealmQuery query = realm.where(EmojiEntity.class);
                query.equalTo("isFavorite", Boolean.TRUE);
                // Uses the same filter and descending position order as the state's dataEmoji, so
                // indices from the shown list address the same rows here.
                query.sort("position", Sort.DESCENDING);
                RealmResults results = query.findAll();
                RealmSwapListener listener = new RealmSwapListener(viewModel, results, fromPos, newPos, realm);
                // The transaction runs on this thread, and the realm is closed only after the
                // swaps are written.
                realm.executeTransaction(listener);
                realm.close();
                return Unit.INSTANCE;
            case 3:
                Pair stickerPair = (Pair) p0;
                Intrinsics.checkNotNullParameter(stickerPair, "pair");
                Realm stickerRealm = Realm.getDefaultInstance();
                int stickerFrom = ((Number) stickerPair.getFirst()).intValue();
                int stickerTo = ((Number) stickerPair.getSecond()).intValue();
                RealmQuery stickerQuery = stickerRealm.where(StickerEntity.class);
                // Covers all stickers, not just favourites, in the descending position order of
                // the state's dataSticker.
                stickerQuery.sort("position", Sort.DESCENDING);
                RealmResults stickers = stickerQuery.findAll();
                StickerSwapTransaction swap = new StickerSwapTransaction(viewModel, stickers, stickerFrom, stickerTo);
                stickerRealm.executeTransaction(swap);
                stickerRealm.close();
                return Unit.INSTANCE;
            case 4:
                Integer id = (Integer) p0;
                Intrinsics.checkNotNullParameter(id, "id");
                int prefId = id;
                AnalyticsTracker prefs = viewModel.prefs;
                // Reads the current value and stores its negation. A stored false becomes true ^
                // false = true, and a stored true becomes false.
                AnalyticsTracker.preferenceFor(prefs, prefId).set(true ^ (Boolean) AnalyticsTracker.preferenceFor(prefs, id).get());
                int favoriteId = id;
                // Then toggles the favourites store for the same id.
                viewModel.favorites.toggle(favoriteId);
                return Unit.INSTANCE;
            case 5:
                Boolean inApp = (Boolean) p0;
                BooleanReducer inAppEvent = new BooleanReducer(inApp, 18);
                ((PublishSubject) viewModel.events).onNext(inAppEvent);
                return Unit.INSTANCE;
            case 6:
                Long recipientId = (Long) p0;
                Intrinsics.checkNotNullParameter(recipientId, "it");
                AnalyticsTracker trackerPrefs = viewModel.prefs;
                // Reads the theme id stored for this conversation. The result of get(...) must not
                // be null, or the check below throws.
                Object stored = AnalyticsTracker.themeId(trackerPrefs, recipientId).get();
                Intrinsics.checkNotNullExpressionValue(stored, "get(...)");
                long value = ((Number) stored).longValue();
                // Posts the conversation id together with its stored theme id;
                // MyThemeViewModel.loadThemes calls this kind.
                ActionDispatcher action = new ActionDispatcher(recipientId, value, 5);
                ((PublishSubject) viewModel.events).onNext(action);
                return Unit.INSTANCE;
            default:
                Integer stickerId = (Integer) p0;
                Intrinsics.checkNotNullParameter(stickerId, "id");
                // getClass on dataSource throws NullPointerException if it is null, before the
                // realm is opened.
                viewModel.dataSource.getClass();
                Realm realm2 = Realm.getDefaultInstance();
                try {
                    // Brings this instance up to date so the query sees writes made elsewhere.
                    realm2.refresh();
                    // Select the sticker rows whose "id" equals the given value.
                    RealmQuery query2 = realm2.where(StickerEntity.class);
                    query2.equalTo("id", stickerId);
                    RealmResults matches = query2.findAll();
                    // Applies ThreadUpdateTransaction built with 12 to every matching row inside
                    // one write transaction.
                    ThreadUpdateTransaction transaction = new ThreadUpdateTransaction(matches, 12);
                    realm2.executeTransaction(transaction);
                } catch (Throwable error) {
                    // On failure, closeFinally closes the realm and the original error is
                    // rethrown, so the close below is reached only on success.
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(realm2, error);
                    }
                }
                realm2.close();
                return Unit.INSTANCE;
        }
    }
}
