/*
 * Builds the app's shared objects on demand and hands them to screens, receivers and services.
 * Nearly every shared object sits behind a Dagger DoubleCheck provider. The first get() builds the
 * object, pulling in the providers it depends on, and every later get() returns that same object.
 * The constructor wires the core providers in dependency order. The field initializers after it,
 * which Java runs before the constructor body, reach those providers through getter methods that
 * read the fields only at get() time. install() must run before instance() is used, and many
 * methods are aliases for the same shared objects.
 */
package app.inject;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import app.billing.BillingManager;
import app.data2.ContactRepository;
import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.data2.SyncRepository;
import app.filter.ContactFilter;
import app.filter.ConversationFilter;
import app.filter.PhoneNumberFilter;
import app.filter.RecipientFilter;
import app.mapper.CursorToContact;
import app.mapper.CursorToMessage;
import app.mapper.CursorToPart;
import app.permission.IdGenerator;
import app.permission.PermissionChecker;
import app.phone.PhoneNumberChecker;
import app.rating.CursorToConversationImpl;
import app.rating.CursorToRecipientImpl;
import app.theme.DateFormatter;
import app.theme.ServiceFactory;
import app.theme.TextStyler;
import app.theme.ThemeColors;
import app.ui.ComposeNavigator;
import config.RemoteConfigManager;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import pa.AnalyticsTracker;

/**
 * The app's object graph: one of each repository, helper and setting holder, made on first use and
 * shared. The members injectors in this package fill the screens, receivers and services from it.
 */
public final class AppComponent {
    /**
     * Null until install() runs. A later install() replaces it, while objects already taken from
     * the earlier graph stay as they were.
     */
    private static AppComponent instance;

    /**
     * The public providers are read directly by the injectors. The private ones below are reached
     * only through typed methods that cast their get() result.
     */
    public final Provider contextProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider themeColorsProvider;
    public final Provider phoneNumberCheckerProvider;
    public final Provider remoteConfigManagerProvider;
    public final Provider navigatorProvider;
    private final Provider billingManagerProvider;
    private final Provider syncRepositoryProvider;
    private final Provider messageRepositoryProvider;
    private final Provider conversationRepositoryProvider;
    private final Provider contactRepositoryProvider;
    private final Provider permissionCheckerProvider;
    private final Provider textStylerProvider;

    /**
     * Only the preferences file is opened here. Every other object is wrapped in a provider and
     * built on its first get(), so a dependency is made only once something asks for it.
     */
    public AppComponent(Context context) {
        // The shared objects outlive any single screen, so they get the application context. The
        // passed context is kept only when getApplicationContext() returns null.
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        contextProvider = () -> application;
        // The settings live in the file that PrefsStore reads at start, so the language agrees.
        SharedPreferences sharedPreferences = application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE);
        // A plain lambda over the captured object, so it always returns the same SharedPreferences
        // without needing memoising.
        Provider sharedPreferencesProvider = () -> sharedPreferences;
        // Memoised, so every get() of this provider returns the same RxSharedPreferences wrapper
        // over that file.
        Provider rxPreferencesProvider = DoubleCheck.provider(() -> RxSharedPreferences.create(sharedPreferences));
        // Its get() result is what the lambdas below cast to AnalyticsTracker. The factory
        // receives the providers themselves, not their values.
        analyticsTrackerProvider = DoubleCheck.provider(new ServiceFactory(contextProvider, rxPreferencesProvider, sharedPreferencesProvider, 1));
        phoneNumberCheckerProvider = DoubleCheck.provider(() -> new PhoneNumberChecker(application));
        // The same factory class with other dependencies and a different last argument. Its result
        // is what textStylerProvider and the themed screens cast to ThemeColors.
        themeColorsProvider = DoubleCheck.provider(new ServiceFactory(contextProvider, phoneNumberCheckerProvider, analyticsTrackerProvider, 0));
        // Each lambda here reads only providers assigned above it. Java requires a blank final
        // field to be definitely assigned before a constructor lambda reads it by its simple name,
        // so putting these lines out of dependency order would not compile. The first get() here
        // also builds the analytics tracker if it does not exist yet.
        remoteConfigManagerProvider = DoubleCheck.provider(() -> new RemoteConfigManager(application, (AnalyticsTracker) analyticsTrackerProvider.get()));
        navigatorProvider = DoubleCheck.provider(() -> new ComposeNavigator(application));
        billingManagerProvider = DoubleCheck.provider(() -> new BillingManager(application));
        // One IdGenerator for the graph, given to both the sync and the message repositories.
        Provider idGeneratorProvider = DoubleCheck.provider(IdGenerator::new);
        // The cursor mappers are new objects owned by this repository alone. Only the phone
        // checker and the id generator are shared, and the first get() builds them if needed.
        syncRepositoryProvider = DoubleCheck.provider(() -> new SyncRepository(application, new CursorToConversationImpl(application),
                new CursorToMessage(application, new CursorToPart(application)), new CursorToRecipientImpl(application),
                new CursorToContact(application), (PhoneNumberChecker) phoneNumberCheckerProvider.get(), (IdGenerator) idGeneratorProvider.get()));
        // Takes the same SyncRepository that syncRepository() returns, so building the message
        // repository first also builds the sync one.
        messageRepositoryProvider = DoubleCheck.provider(() -> new MessageRepository(application, (IdGenerator) idGeneratorProvider.get(),
                (PhoneNumberChecker) phoneNumberCheckerProvider.get(), (SyncRepository) syncRepositoryProvider.get()));
        conversationRepositoryProvider = DoubleCheck.provider(() -> {
            // One PhoneNumberFilter goes both into ContactFilter and straight to RecipientFilter,
            // which ConversationFilter then wraps. This repository also gets its own new cursor
            // mappers, separate from the sync repository's.
            PhoneNumberFilter numbers = new PhoneNumberFilter();
            return new ConversationRepository(application, new ConversationFilter(new RecipientFilter(new ContactFilter(numbers), numbers)),
                    new CursorToConversationImpl(application), new CursorToRecipientImpl(application),
                    (PhoneNumberChecker) phoneNumberCheckerProvider.get(), (RemoteConfigManager) remoteConfigManagerProvider.get());
        });
        contactRepositoryProvider = DoubleCheck.provider(() -> new ContactRepository(application, (AnalyticsTracker) analyticsTrackerProvider.get()));
        permissionCheckerProvider = DoubleCheck.provider(() -> new PermissionChecker(application));
        // Its first get() builds the analytics tracker and the theme colours if they do not exist
        // yet.
        textStylerProvider = DoubleCheck.provider(() -> new TextStyler((AnalyticsTracker) analyticsTrackerProvider.get(),
                (ThemeColors) themeColorsProvider.get()));
    }

    /** The graph that the application made at start. */
    public static AppComponent instance() {
        // Returns null before install() has run, so callers that dereference it, such as
        // resolveResourceIds, would throw.
        return instance;
    }

    /**
     * Package-private; install() sets it right after building a graph.
     */
    static void setInstance(AppComponent component) {
        instance = component;
    }

    public Provider getContextProvider() {
        return contextProvider;
    }

    public Provider getAnalyticsProvider() {
        return analyticsTrackerProvider;
    }

    public Provider getPhoneNumberCheckerProvider() {
        return phoneNumberCheckerProvider;
    }

    public Provider getThemeColorsProvider() {
        return themeColorsProvider;
    }

    /**
     * The typed getters cast the raw Provider's result. The cast holds only because each matching
     * lambda builds that exact type, so changing what a lambda builds means changing its cast too.
     */
    public BillingManager billingManager() {
        return (BillingManager) billingManagerProvider.get();
    }

    public SyncRepository syncRepository() {
        return (SyncRepository) syncRepositoryProvider.get();
    }

    public MessageRepository messageRepository() {
        return (MessageRepository) messageRepositoryProvider.get();
    }

    public ConversationRepository conversationRepository() {
        return (ConversationRepository) conversationRepositoryProvider.get();
    }

    public ContactRepository contactRepository() {
        return (ContactRepository) contactRepositoryProvider.get();
    }

    public PermissionChecker permissionChecker() {
        return (PermissionChecker) permissionCheckerProvider.get();
    }

    public TextStyler textHelper() {
        return (TextStyler) textStylerProvider.get();
    }

    // What the injectors give the receivers and services.

    /** The night mode of the settings, applied to the screens. */
    public final Provider nightModeManagerProvider = DoubleCheck.provider(() -> new app.phone.WidgetSettings((Context) getContextProvider().get(),
            (AnalyticsTracker) getAnalyticsProvider().get(), new app.permission.AppContext((Context) getContextProvider().get())));
    /**
     * Field initializers run before the constructor body, while contextProvider and the other
     * constructor fields are still unassigned. These lambdas therefore go through the getter
     * methods, which read the fields only when get() is first called after construction.
     */
    private final Provider blockingClientProvider = DoubleCheck.provider(() -> new app.blocking.BlockingClient((PhoneNumberChecker) getPhoneNumberCheckerProvider().get()));
    /**
     * Built from the memoised conversation and message repositories, so notifications work on the
     * same repository objects as the screens.
     */
    private final Provider notificationHelperProvider = DoubleCheck.provider(() -> new app.theme.NotificationHelper((Context) getContextProvider().get(),
            conversationRepository(), (AnalyticsTracker) getAnalyticsProvider().get(), messageRepository(), (PhoneNumberChecker) getPhoneNumberCheckerProvider().get()));

    public app.blocking.BlockingClient blockingClient() {
        return (app.blocking.BlockingClient) blockingClientProvider.get();
    }

    public app.theme.NotificationHelper notificationHelper() {
        return (app.theme.NotificationHelper) notificationHelperProvider.get();
    }

    /** Marks conversations read; a new one for each caller. */
    public interactor.MarkOperation markOperation() {
        // The operation itself is new on each call, but the repositories and the notification
        // helper it receives are the shared ones.
        return new interactor.MarkOperation(conversationRepository(), messageRepository(), notificationHelper());
    }

    // --- The activity injectors (ActivitySubcomponentBuilder's subcomponents) ---

    /** Formats the dates of message, search and media lists; one for the app. */
    public final Provider dateFormatterProvider = DoubleCheck.provider(() -> new DateFormatter((Context) getContextProvider().get()));

    // The start path: installing the graph at start.

    /** Makes the application's graph and keeps it as instance(). */
    public static AppComponent install(Context context) {
        // The graph is built fully before it becomes visible through instance(), and the caller
        // gets back the same object that instance() now returns.
        AppComponent component = new AppComponent(context);
        setInstance(component);
        return component;
    }

    // The theme classes and widgets.

    /**
     * The resource ids that the array resource arrayRes lists (0 for an entry that is no
     * resource), read with the application's resources.
     */
    public static java.util.List<Integer> resolveResourceIds(int arrayRes) {
        // Reads the static instance, so install() must have run first. The resources come from the
        // application context that the graph holds.
        android.content.res.TypedArray array = ((Context) instance().contextProvider.get()).getResources().obtainTypedArray(arrayRes);
        java.util.List<Integer> ids = new java.util.ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // An entry that is not a resource reference gives the default 0. For example, an array
            // of a drawable, a plain string and another drawable yields the first id, 0, then the
            // second id.
            ids.add(array.getResourceId(i, 0));
        }
        // Recycled only after the loop, because the TypedArray may not be read once it has gone
        // back to the pool.
        array.recycle();
        return ids;
    }

    // The start path (splash and language screens).

    /** Loads the consent form and the interstitial of the start screens; one for the app. */
    public final Provider consentFormLoaderProvider = DoubleCheck.provider(() -> new consent.ConsentFormLoader((Context) getContextProvider().get(),
            (AnalyticsTracker) getAnalyticsProvider().get()));

    // lead: the blocked-conversations screen.

    /** The app's notifications (the name the blocked-conversations screen uses). */
    public app.theme.NotificationHelper notificationManager() {
        return notificationHelper();
    }

    // The chat bubble view (textHelper() is above).

    /** The theme colours (ThemeColors), the same provider as themeColorsProvider. */
    public Provider getThemeProvider() {
        return themeColorsProvider;
    }

    // The store's repositories (themes, sticker packs, emojis) that the store screens'
    // injectors (la_2, qh, font.FontRequestWorker) give their view models; one of each for the app.

    /** The store server's client (theme, sticker and emoji lists). */
    private final Provider seaClientProvider = DoubleCheck.provider(() -> new network.SeaRetrofitClient((Context) getContextProvider().get()));
    /** The client that downloads the store's archives. */
    private final Provider downloadClientProvider = DoubleCheck.provider(() -> new network.DownloadRetrofitClient((Context) getContextProvider().get()));
    /**
     * Shares the store server client and the download client with the sticker repository, since
     * both of those providers are memoised.
     */
    private final Provider themeRepositoryProvider = DoubleCheck.provider(() -> new app.data2.ThemeRepository((Context) getContextProvider().get(),
            (AnalyticsTracker) getAnalyticsProvider().get(), (ThemeColors) getThemeColorsProvider().get(),
            (network.SeaRetrofitClient) seaClientProvider.get(), (network.DownloadRetrofitClient) downloadClientProvider.get()));
    /**
     * The RecentStickerManager is created inside the lambda, so the memoised repository has
     * exactly one. Remote config comes through getRemoteConfigProvider() because this initializer
     * runs before the constructor sets that field.
     */
    private final Provider stickerRepositoryProvider = DoubleCheck.provider(() -> new app.data2.StickerRepository((Context) getContextProvider().get(),
            (network.SeaRetrofitClient) seaClientProvider.get(), new recent.RecentStickerManager((Context) getContextProvider().get()),
            (network.DownloadRetrofitClient) downloadClientProvider.get(), (RemoteConfigManager) getRemoteConfigProvider().get()));
    /** The store of emojis and kaomoji (ThemeSettingsRepository), one for the app; the emoji keyboard reads it. */
    public final Provider<repository.EmojiRepository> emojiRepositoryProvider = DoubleCheck.provider(() -> new app.data2.ThemeSettingsRepository((Context) getContextProvider().get(),
            (AnalyticsTracker) getAnalyticsProvider().get(), (network.SeaRetrofitClient) seaClientProvider.get(),
            new app.emoji.RecentEmojiManager((Context) getContextProvider().get())));

    /** The remote config holder's provider, read lazily (the field is set in the constructor). */
    private Provider getRemoteConfigProvider() {
        return remoteConfigManagerProvider;
    }

    /** The store's themes: lists, downloads and the saved themes. */
    public app.data2.ThemeRepository themeRepository() {
        return (app.data2.ThemeRepository) themeRepositoryProvider.get();
    }

    /** The store's sticker packs: lists, downloads and the recent stickers. */
    public app.data2.StickerRepository stickerRepository() {
        return (app.data2.StickerRepository) stickerRepositoryProvider.get();
    }

    /** The emojis and kaomoji of the store and the compose screens, with the recent ones. */
    public repository.EmojiRepository emojiRepository() {
        // Typed as the EmojiRepository interface. favoriteRepository() returns this same object
        // cast to ThemeSettingsRepository, and that cast holds because the lambda builds that
        // class.
        return (repository.EmojiRepository) emojiRepositoryProvider.get();
    }

    // The spine of the start path (the injectors).

    private final Provider listRepositoryProvider = DoubleCheck.provider(() -> new repository.ListRepository((Context) getContextProvider().get()));

    /** The repository of the sticker tag list; one for the app. */
    public repository.ListRepository listRepository() {
        return (repository.ListRepository) listRepositoryProvider.get();
    }

    // The settings and store screens.

    /** The app's navigator, the same one as navigatorProvider gives. */
    public ComposeNavigator navigator() {
        return (ComposeNavigator) navigatorProvider.get();
    }

    // The conversation details screen.

    /** The message store, as the details screen reads its media parts. */
    public app.data2.ServiceLocator getMessageStore() {
        // Returns the shared MessageRepository under the ServiceLocator type, so callers reach it
        // only through that type's methods.
        return messageRepository();
    }

    /** The conversation store (the name the details screen uses). */
    public ConversationRepository getConversationStore() {
        return conversationRepository();
    }

    /** The app's notifications (the name the details screen uses). */
    public app.theme.NotificationHelper getNotificationHelper() {
        return notificationHelper();
    }

    /** Marks conversations read (the name the details screen uses). */
    public interactor.MarkOperation getMarkRead() {
        return markOperation();
    }

    /** The block/unblock confirmation (the name the details and blocked-messages screens use). */
    public app.blocking.BlockingDialog getContactsBinding() {
        // A new dialog object on each call, built around the shared conversation repository,
        // blocking client and analytics tracker.
        return new app.blocking.BlockingDialog(conversationRepository(), blockingClient(), (AnalyticsTracker) getAnalyticsProvider().get());
    }

    /** The addresses in a destination typed or stored as several, separated by commas or semicolons. */
    public static java.util.List<String> splitRecipients(String destination) {
        java.util.List<String> addresses = new java.util.ArrayList<>();
        // Splits on every comma or semicolon, and a null destination throws. For example, "a; b,,c
        // " splits to "a", " b", "" and "c ", which trim to a, b, an empty piece and c.
        for (String part : destination.split("[,;]")) {
            String address = part.trim();
            // Drops empty or blank pieces. The example above ends as a, b and c, and an empty or
            // all-separator destination yields an empty list.
            if (!address.isEmpty()) {
                addresses.add(address);
            }
        }
        return addresses;
    }

    /** The permission checker of this graph. */
    public static PermissionChecker getPermissionChecker(AppComponent component) {
        // Returns the graph's memoised checker; the argument must not be null.
        return component.permissionChecker();
    }

    // The conversation screen's delete.

    /** Recounts the unread badge after conversations were deleted; a new one for each caller. */
    public app.threads.FlowableMapper getUpdateBadge() {
        // A new UpdateBadge on each call, returned as FlowableMapper, over the shared conversation
        // repository.
        return new app.threads.UpdateBadge(conversationRepository());
    }

    // The theme store and my-theme screens.

    /** The store server's client (the theme store asks for it when it is built). */
    public Provider getRetrofitClientSeaProvider() {
        // These getters hand out the memoised providers themselves, so every screen that calls
        // get() on them shares one client or repository. getRepositoryProvider and
        // getThemeRepositoryProvider return the very same provider.
        return seaClientProvider;
    }

    /** The theme repository, under the name the theme store uses. */
    public Provider getRepositoryProvider() {
        return themeRepositoryProvider;
    }

    /** The theme repository, under the name the my-theme screen uses. */
    public Provider getThemeRepositoryProvider() {
        return themeRepositoryProvider;
    }

    /** The sticker repository, under the name the my-theme screen uses. */
    public Provider getStickerRepositoryProvider() {
        return stickerRepositoryProvider;
    }

    /** The app's interstitial manager. */
    public Provider getAdsManagerProvider() {
        // Returns a new provider on each call that defers to AdsManager.getInstance() on every
        // get(). Nothing is memoised here, so the result is whatever that method gives.
        return ads.AdsManager::getInstance;
    }

    /** The favourite emojis' store (the emoji repository), under the name the my-theme screen uses. */
    public app.data2.ThemeSettingsRepository favoriteRepository() {
        return (app.data2.ThemeSettingsRepository) emojiRepositoryProvider.get();
    }

    // The store screens' repository and their purchase state.
    /** The sticker repository, under the name the store home screen uses. */
    public app.data2.StickerRepository storeRepository() {
        // storeRepository, storeSettings and purchaseState are aliases returning the shared
        // sticker repository or the shared billing manager.
        return stickerRepository();
    }

    /** The billing manager, whose purchase flags the store home screen follows. */
    public BillingManager storeSettings() {
        return billingManager();
    }

    /** The billing manager, under the name the sticker store screen asks for it by. */
    public BillingManager purchaseState() {
        return billingManager();
    }

    // The settings screens' choice dialogs (a MenuAdapter in n1.A, the title set by n1.B).
    public com.google.android.gms.internal.measurement.n1 newDialog() {
        // A new n1 on each call. Its field A gets a MenuAdapter built from the shared theme
        // colours and the application context.
        com.google.android.gms.internal.measurement.n1 dialog = new com.google.android.gms.internal.measurement.n1(22, null, null);
        dialog.A = new app.ui.MenuAdapter((ThemeColors) themeColorsProvider.get(), (Context) contextProvider.get());
        return dialog;
    }

    /** {@link #newDialog} under the name the font settings screen uses. */
    public com.google.android.gms.internal.measurement.n1 createSettingsDialog() {
        return newDialog();
    }

    /** The purchase state of the settings tab. */
    public L9.SettingsRepository settingsRepository() {
        // A new SettingsRepository on each call, all of them over the one shared billing manager.
        return new L9.SettingsRepository(billingManager());
    }
    // The bubble settings screen.

    /** The navigator that the bubble style presenter takes (the same provider as navigatorProvider). */
    public final Provider settingsRepositoryProvider = () -> navigator();
    // The rating prompt's stored state (the sessions, rated and dismissed preferences).
    public final Provider ratePromptStateProvider = DoubleCheck.provider(() -> {
        // Reads the context at get() time, after the constructor has set contextProvider.
        Context context = (Context) getContextProvider().get();
        // Makes its own RxSharedPreferences wrapper over the same file name the constructor opens,
        // plus a new AnalyticsManager. Memoising means both are created only once.
        return new app.rating.RatePromptState(RxSharedPreferences.create(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)),
                new analytics.AnalyticsManager(context));
    });

    /** The rating prompt's state, one for the app. */
    public app.rating.RatePromptState ratePromptState() {
        return (app.rating.RatePromptState) ratePromptStateProvider.get();
    }
}
