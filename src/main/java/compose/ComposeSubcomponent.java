/*
 * Injects three messaging activities from one AppComponent: the constructor overload the caller
 * picks fixes kind, and inject switches on it to cast the target and fill that activity's fields.
 * Shared services such as theme colours, repositories, the phone checker, the tracker and the
 * navigator come from the component, while adapters and helpers are built new on each inject. The
 * compose screen gets a ViewModelFactory whose model is built on first request, the reply screen
 * gets one from ReplyViewModel, and the main screen gets none. The builder's activity and module
 * are stored, but inject writes only to the target it is given.
 */
package compose;

import android.content.Context;

import app.activity.ActivityHolder;
import app.actions2.ComposeViewModel;
import app.actions2.IntentExtractor;
import app.media3.IntentSource;
import app.permission.PermissionChecker;
import app.remote.ContextBuilder;
import app.threads.ConversationBinder;
import app.threads.DeleteMessageHandler;
import app.ui.ViewModelFactory;
import recent.RecentStickerManager;

import app.chat.ChatListAdapter;
import app.inject.ActivitySubcomponentBuilder;
import app.inject.AppComponent;
import app.phone.PhoneNumberChecker;
import app.theme.DateFormatter;
import app.theme.ThemeColors;
import app.ui.ComposeNavigator;
import app.ui.MenuAdapter;
import app.ui.list.MultiTypeAdapter;
import app.ui.recycler.ConversationAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;

import conversations.ItemListener;

import io.reactivex.disposables.CompositeDisposable;

import com.jalrifen.formessenger.messages.commonsea.base.SamActivity;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import config.RemoteConfigManager;
import dagger.android.AndroidInjector;
import pa.AnalyticsTracker;

/**
 * The injector of one messaging screen, chosen by the constructor: ComposeActivitySeaSea (no
 * marker), MainActivity (byte marker) or SamReplyActivitySea (char marker).
 *
 * The fields whose classes the tree doesn't hold yet are left alone: the main
 * screen's contacts binding, ad helper and initializer (none of which it reads).
 */
public final class ComposeSubcomponent implements AndroidInjector {
    /** 0 compose, 1 main, 2 quick reply. */
    public final int kind;
    public final AppComponent appComponent;
    public final SamActivity activity;
    public final Object module;

    /**
     * Without a marker the subcomponent injects the compose screen.
     */
    public ComposeSubcomponent(AppComponent appComponent, ActivitySubcomponentBuilder builder) {
        this(appComponent, builder, 0);
    }

    /**
     * Only the parameter type matters: any byte value selects kind 1, the main screen.
     */
    public ComposeSubcomponent(AppComponent appComponent, ActivitySubcomponentBuilder builder, byte marker) {
        this(appComponent, builder, 1);
    }

    /**
     * Any char value selects kind 2, the quick reply screen.
     */
    public ComposeSubcomponent(AppComponent appComponent, ActivitySubcomponentBuilder builder, char marker) {
        this(appComponent, builder, 2);
    }

    /**
     * Every public constructor ends here, so kind is the only thing that differs between them.
     */
    private ComposeSubcomponent(AppComponent appComponent, ActivitySubcomponentBuilder builder, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.activity = builder.activity;
        this.module = builder.module;
    }

    /**
     * The compose screen's view model: the search query, thread, recipients and shared text of the
     * screen's intent, and the app's repositories.
     */
    private static ComposeViewModel composeViewModel(AppComponent component, ComposeActivitySeaSea activity) {
        // The holder and IntentSource are shared by every IntentExtractor below, so all intent
        // values come from this one activity.
        ActivityHolder holder = new ActivityHolder(activity);
        IntentSource module = new IntentSource();
        // Context, permissions and prefs are fetched once here and the same objects go to several
        // collaborators below.
        Context context = (Context) component.contextProvider.get();
        PermissionChecker permissions = component.permissionChecker();
        AnalyticsTracker prefs = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        // Each IntentExtractor reads the intent value picked by its number and is cast to the type
        // the constructor expects, so a value of another type throws ClassCastException; the nulls
        // are constructor arguments not supplied here. DeleteMessageHandler, ConversationBinder,
        // ContextBuilder and RecentStickerManager are made new for each model.
        ComposeViewModel viewModel = new ComposeViewModel((String) new IntentExtractor(module, holder, 1).get(), (Long) new IntentExtractor(module, holder, 5).get(),
                (java.util.List) new IntentExtractor(module, holder, 0).get(), (String) new IntentExtractor(module, holder, 4).get(), null, null,
                component.contactRepository(), context, null, null, component.billingManager(), null, component.conversationRepository(),
                new DeleteMessageHandler(component.conversationRepository(), component.messageRepository(), component.notificationHelper()),
                null, null, null, (ComposeNavigator) component.navigatorProvider.get(), permissions,
                (PhoneNumberChecker) component.phoneNumberCheckerProvider.get(), prefs, null,
                new ConversationBinder(context, component.conversationRepository(), component.messageRepository(), prefs), null,
                component.stickerRepository(), new ContextBuilder(context, permissions), null, new RecentStickerManager(context), null, null);
        // The images or contact cards of a share, and whether the screen opened to schedule.
        viewModel.onShared((java.util.List) new IntentExtractor(module, holder, 3).get(), (Boolean) new IntentExtractor(module, holder, 2).get());
        // onShared has already run, so the shared items are in place before the screen first reads
        // the model.
        return viewModel;
    }

    @Override
    public final void inject(Object target) {
        // Held in a local so the Provider lambda in the compose case can capture it.
        AppComponent component = this.appComponent;
        // Any kind other than 0 or 1 falls to default, the reply screen; each case casts the
        // target, so a target of the wrong activity throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ComposeActivitySeaSea composeActivity = (ComposeActivitySeaSea) target;
                composeActivity.themeColors = (ThemeColors) component.themeColorsProvider.get();
                composeActivity.conversationRepository = component.conversationRepository();
                composeActivity.messageRepository = component.messageRepository();
                composeActivity.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                composeActivity.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                Context context = (Context) component.contextProvider.get();
                ThemeColors colors = (ThemeColors) component.themeColorsProvider.get();
                // Mode 3 lists the attachments, mode 4 the recipient chips.
                composeActivity.attachmentAdapterSea = new ChatListAdapter(context, colors, 3);
                // Unlike the attachments adapter, the chips adapter takes only the colours.
                composeActivity.chipsAdapterSea = new ChatListAdapter(colors);
                composeActivity.dateFormatterSea = (DateFormatter) component.dateFormatterProvider.get();
                // Kind 0 lists the emoji groups, kind 1 the sticker folders.
                composeActivity.emojiComposePagerAdapterSea = new MultiTypeAdapter(context, colors, 0);
                composeActivity.stickerComposePagerAdapter = new MultiTypeAdapter(context, colors, 1);
                composeActivity.navigator = (ComposeNavigator) component.navigatorProvider.get();
                composeActivity.remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
                // The messages, the favourite emojis and the kaomoji pages.
                composeActivity.messageAdapter = new com.jalrifen.formessenger.messages.featuresea.composea.MessagesAdapter();
                composeActivity.emojiFavoriteComposeAdapterSea = new emoji.FavoriteEmojiAdapter(colors);
                composeActivity.pageKaoEmojiPageAdapter = new kaomoji.KaomojiPagerAdapter(colors);
                // The view model reads the screen's intent (IntentExtractor) when the screen first asks for it.
                javax.inject.Provider<ComposeViewModel> viewModel = () -> composeViewModel(component, composeActivity);
                // The map holds only ComposeViewModel, so the factory serves that one class; each
                // get on the Provider runs composeViewModel and builds a fresh model.
                composeActivity.viewModelFactory = new ViewModelFactory(java.util.Collections.singletonMap(ComposeViewModel.class, viewModel));
                // Each case returns at once, so no field of another screen is ever set.
                return;
            }
            case 1: {
                // The main screen gets no view model factory here, and none of the compose
                // screen's emoji, sticker or attachment adapters.
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.themeColors = (ThemeColors) component.themeColorsProvider.get();
                mainActivity.conversationRepository = component.conversationRepository();
                mainActivity.messageRepository = component.messageRepository();
                mainActivity.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                mainActivity.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                mainActivity.navigator = (ComposeNavigator) component.navigatorProvider.get();
                // The search results show dates and open conversations.
                mainActivity.searchAdapter = new MenuAdapter((ThemeColors) component.themeColorsProvider.get(), (Context) component.contextProvider.get(),
                        (DateFormatter) component.dateFormatterProvider.get(), (ComposeNavigator) component.navigatorProvider.get());
                mainActivity.remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
                mainActivity.permissionManager = component.permissionChecker();
                // The context and formatter fetched here are shared by the adapter,
                // messageFormatter and the analytics instance below.
                Context mainContext = (Context) component.contextProvider.get();
                DateFormatter dateFormatter = (DateFormatter) component.dateFormatterProvider.get();
                // The conversation rows show their dates; the swipe callback is attached to the
                // adapter by the screen.
                mainActivity.conversationsAdapterSea = new ConversationAdapter(mainContext, dateFormatter);
                mainActivity.itemTouchCallback = new ItemListener();
                // messageFormatter is the same DateFormatter object the conversation adapter
                // received.
                mainActivity.messageFormatter = dateFormatter;
                // A new CompositeDisposable on every inject, so each activity instance has its own
                // to clear.
                mainActivity.disposables = new CompositeDisposable();
                // FirebaseAnalytics.getInstance returns the app-wide analytics instance for this
                // context.
                mainActivity.eventTracker = FirebaseAnalytics.getInstance(mainContext);
                return;
            }
            default: {
                // The reply screen gets the same shared services and the attachment, emoji and
                // sticker adapters the compose screen gets, but no chips adapter, date formatter
                // or remote config.
                SamReplyActivitySea replyActivity = (SamReplyActivitySea) target;
                replyActivity.themeColors = (ThemeColors) component.themeColorsProvider.get();
                replyActivity.conversationRepository = component.conversationRepository();
                replyActivity.messageRepository = component.messageRepository();
                replyActivity.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                replyActivity.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                Context context = (Context) component.contextProvider.get();
                ThemeColors colors = (ThemeColors) component.themeColorsProvider.get();
                // Mode 3, as for the compose screen's attachments list.
                replyActivity.attachmentAdapterSea = new ChatListAdapter(context, colors, 3);
                replyActivity.emojiComposePagerAdapterSea = new MultiTypeAdapter(context, colors, 0);
                replyActivity.stickerComposePagerAdapter = new MultiTypeAdapter(context, colors, 1);
                replyActivity.navigator = (ComposeNavigator) component.navigatorProvider.get();
                // The messages, the favourite emojis and the kaomoji pages.
                replyActivity.messageAdapter = new com.jalrifen.formessenger.messages.featuresea.seareply.ReplyMessagesAdapter(context);
                // The same colours object feeds the pager, favourites and kaomoji adapters of this
                // screen.
                replyActivity.emojiFavoriteComposeAdapterSea = new emoji.FavoriteEmojiAdapter(colors);
                replyActivity.pageKaoEmojiPageAdapter = new kaomoji.KaomojiPagerAdapter(colors);
                // The view model of the screen's thread.
                replyActivity.viewModelFactory = reply.ReplyViewModel.factory(component, replyActivity);
                return;
            }
        }
    }
}
