package app.mytheme;

import app.viewhost.Presenter;
import app.billing.BillingManager;
import app.data2.StickerRepository;
import app.data2.ThemeRepository;
import app.data2.ThemeSettingsRepository;
import app.entity.EmojiEntity;
import app.entity.StickerEntity;
import pa.AnalyticsTracker;
import app.theme.ThemeColors;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds its state from database queries and subscribes to billing flags. Both subscriptions are
 * tied to the disposables, so they end when it is cleared.
 */
public final class MyThemeViewModel extends Presenter {
    /** The base class's names for the disposables, the intent subject and the state subject. */
    public final Object disposables = this.owner;
    public final Object intentSubject = this.payload;
    public final Object stateSubject = this.state;
    public final Object events = this.payload;

    public final ThemeColors colors;
    public final AnalyticsTracker prefs;
    public final ThemeRepository realm;
    public final StickerRepository dataSource;
    public final ThemeSettingsRepository favorites;

    public MyThemeViewModel(AnalyticsTracker prefs, ThemeColors colors, ThemeRepository realm, BillingManager billing, StickerRepository dataSource, ThemeSettingsRepository favorites) {
        super(createInitialState(prefs, colors));
        this.prefs = prefs;
        this.colors = colors;
        this.realm = realm;
        this.dataSource = dataSource;
        this.favorites = favorites;

        DisposableKt.plusAssign((CompositeDisposable) this.disposables, billing.distinctSubscriptions.subscribe(new RxCallbackAdapter(new MyThemeDataSource(this, 0), 4)));
        DisposableKt.plusAssign((CompositeDisposable) this.disposables, billing.distinctInApp.subscribe(new RxCallbackAdapter(new MyThemeDataSource(this, 5), 7)));
    }

    private static MyThemeState createInitialState(AnalyticsTracker prefs, ThemeColors colors) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(colors, "colors");
        
        // Each query opens its own realm instance, and none of them is closed here.
        RealmQuery queryS = Realm.getDefaultInstance().where(StickerEntity.class);
        queryS.sort("position", Sort.DESCENDING);
        RealmResults dataSticker = queryS.findAllAsync();

        RealmQuery queryE = Realm.getDefaultInstance().where(EmojiEntity.class);
        queryE.equalTo("isFavorite", Boolean.TRUE);
        queryE.sort("position", Sort.DESCENDING);
        RealmResults dataEmoji = queryE.findAllAsync();

        RealmResults dataMyTheme = Realm.getDefaultInstance().where(ThemeEntity.class).findAllAsync();

        // The flags and ids start at zero or false until billing or preference events update them.
        return new MyThemeState(dataSticker, dataEmoji, dataMyTheme, 0L, false, false, 0L);
    }

    /**
     * Exchanges the sort orders of two sticker rows. A null row or a bad index leaves the order
     * unchanged; the exception is only logged.
     */
    public static void swapThemeOrder(RealmResults list, int from, int to) {
        try {
            StickerEntity main = (StickerEntity) list.get(from);
            StickerEntity sub = (StickerEntity) list.get(to);

            if (main != null && sub != null) {
                int nextOrder = sub.getPosition();
                sub.setPosition(main.getPosition());
                main.setPosition(nextOrder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as for stickers but for emojis. It must run inside a write transaction.
     */
    public static void swapEmojiOrder(RealmResults list, int from, int to) {
        try {
            EmojiEntity main = (EmojiEntity) list.get(from);
            EmojiEntity sub = (EmojiEntity) list.get(to);

            if (main != null && sub != null) {
                int nextOrder = sub.getPosition();
                sub.setPosition(main.getPosition());
                main.setPosition(nextOrder);
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    // The my-theme fragment's names.

    /** The same view model, with the favourites store before the sticker store (the fragment's order). */
    public MyThemeViewModel(AnalyticsTracker prefs, ThemeColors colors, ThemeRepository realm, BillingManager billing, ThemeSettingsRepository favorites, StickerRepository dataSource) {
        this(prefs, colors, realm, billing, dataSource, favorites);
    }

    /** Renders the states on the view until its lifecycle ends. */
    public final void onAttach(app.viewhost.BackgroundContract view) {
        bind(view);
    }

    /** Loads the theme stored for the conversation (0 for the app's own theme) into the state. */
    public final Object loadThemes(long themeId) {
        return new MyThemeDataSource(this, 6).invoke(themeId);
    }

    // The handlers that the my-theme fragment's click streams call.

    /** The latest state (the state subject's value). */
    private MyThemeState currentState() {
        return (MyThemeState) ((io.reactivex.subjects.BehaviorSubject) this.stateSubject).getValue();
    }

    /** The check mark of the favourite sticker at the position (an Integer): as onStickerFavoriteSelected. */
    public final Object onStickerClick(Object position) {
        return onStickerFavoriteSelected(currentState().getStickerFavorites().get((Integer) position));
    }

    /** The check mark of the favourite emoji at the position (an Integer): as onEmojiFavoriteSelected. */
    public final Object onEmojiClick(Object position) {
        return onEmojiFavoriteSelected(currentState().getEmojiFavorites().get((Integer) position));
    }

    /** A favourite sticker (a StickerEntity) picked: it is taken out of the favourites (MyThemeDataSource's last kind). */
    public final Object onStickerFavoriteSelected(Object sticker) {
        return new MyThemeDataSource(this, 7).invoke(((StickerEntity) sticker).getId());
    }

    /** A favourite emoji (an EmojiEntity) picked: its favourite mark is toggled (MyThemeDataSource kind 4). */
    public final Object onEmojiFavoriteSelected(Object emoji) {
        return new MyThemeDataSource(this, 4).invoke(((EmojiEntity) emoji).getId());
    }

    /**
     * A click sent on the screen's settingsChanges, with the latest state: the theme dialog's Apply
     * (MyThemeCallbacks kind 0, sent while the picked theme is still pending on the screen) saves
     * that theme as onThemeSelected does; the theme action button (nothing pending) opens the
     * theme store from the screen's activity.
     */
    public final Object onSettingsClick(com.bluelinelabs.conductor.Controller screen, MyThemeState state) {
        Object pending = screen instanceof MyThemeFragment ? ((MyThemeFragment) screen).pendingResult.getValue() : null;
        if (pending instanceof ThemeEntity) {
            this.realm.saveTheme((ThemeEntity) pending, state.recipientId);
            return kotlin.Unit.INSTANCE;
        }
        android.app.Activity activity = screen.getActivity();
        if (activity != null) {
            activity.startActivity(new android.content.Intent(activity, com.jalrifen.formessenger.messages.featuresea.storesea.themesea.ThemeStoreActivitySea.class));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A theme (a ThemeEntity) chosen: it is saved as the theme of the state's conversation (0 for the app's own). */
    public final Object onThemeSelected(Object theme) {
        this.realm.saveTheme((ThemeEntity) theme, currentState().recipientId);
        return kotlin.Unit.INSTANCE;
    }
}
