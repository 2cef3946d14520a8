/*
 * Builds the dependency graph at application start and hands it to the application. Realm is set
 * up first, AppComponent.install makes the component, and every activity, receiver and service
 * class is mapped to a provider of its injector builder. The four maps become dagger.android
 * dispatching injectors, which look up the exact runtime class, so a class missing from its map
 * cannot be injected. The application's billing and remote config fields are set last, from the
 * same component.
 */
package injection;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import app.inject.ActivitySubcomponentBuilder;
import app.inject.AppComponent;
import app.inject.DefaultSmsActivityBuilder;
import app.inject.MmsReceiverBuilder;
import app.inject.StoreActivityBuilder;
import app.inject.SwitchingInjectorProvider;

import com.jalrifen.formessenger.messages.commonsea.SEApplication;
import com.jalrifen.formessenger.messages.datasea.receiver.BlockThreadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.BootReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.DeleteMessagesReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkArchivedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkReadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkSeenReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsReceivedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsSentReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsUpdatedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.NightModeReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.RemoteMessagingReceiver;
import com.jalrifen.formessenger.messages.datasea.receiver.SendScheduledMessageReceiver;
import com.jalrifen.formessenger.messages.datasea.receiver.SendSmsReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsDeliveredReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsProviderChangedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsSentReceiverSea;
import com.jalrifen.formessenger.messages.datasea.service.AutoDeleteService;
import com.jalrifen.formessenger.messages.datasea.service.HeadlessSmsSendService;
import com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea;
import com.jalrifen.formessenger.messages.featuresea.choosetheme.ChooseThemeActivity;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;
import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;
import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea;
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea;
import com.jalrifen.formessenger.messages.featuresea.scheduledsea.ScheduledActivitySea;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.SettingsActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.aboutsea.AboutActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.background.BackgroundActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.bubblesea.BubbleActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.fontsea.FontActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.general.SettingGeneralActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.language.LanguageActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.swipesea.SwipeActionActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.stickersea.EvbeRenActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.themesea.ThemeStoreActivitySea;

import config.RemoteConfigManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Installs the app's object graph when the application starts: it makes the AppComponent (kept as
 * AppComponent.instance()), gives the application the injectors that AndroidInjection asks it for,
 * one injector builder per activity, receiver and service class, and fills the application's own
 * fields from the graph.
 */
public final class AppInjector {
    private AppInjector() {
    }

    /**
     * Must run before any activity, receiver or service asks for injection, because the
     * dispatching injectors are set only here.
     */
    public static void install(SEApplication application) {
        // The graph's stores read Realm, so Realm is set up first, with its default configuration.
        Realm.init(application);
        // An empty builder gives Realm's default settings; every store that reads the default
        // Realm follows whatever is configured here.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        // The lambdas below capture this component, so every builder they make draws on this one
        // graph.
        AppComponent component = AppComponent.install(application);

        // Each injection gets a new builder from its provider, since a builder holds the instance
        // it was seeded with. SwitchingInjectorProvider ids follow the order of its switch.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities = new HashMap<>();
        // Across the activity, receiver and service maps the SwitchingInjectorProvider ids run
        // from 0 to 29, each used once; for example, 1 and 11 are the two services and 3 is the
        // first receiver. A new class needs an id that the switch handles and that no other entry
        // uses.
        activities.put(AboutActivitySea.class, () -> new SwitchingInjectorProvider(component, 0));
        activities.put(BackgroundActivity.class, () -> new SwitchingInjectorProvider(component, 2));
        activities.put(BlockingActivitySea.class, () -> new SwitchingInjectorProvider(component, 4));
        activities.put(BubbleActivitySea.class, () -> new SwitchingInjectorProvider(component, 6));
        activities.put(ChooseThemeActivity.class, () -> new SwitchingInjectorProvider(component, 7));
        activities.put(ConversationInfoActivitySea.class, () -> new SwitchingInjectorProvider(component, 8));
        activities.put(FontActivitySea.class, () -> new SwitchingInjectorProvider(component, 10));
        activities.put(LanguageActivity.class, () -> new SwitchingInjectorProvider(component, 12));
        activities.put(MyThemeActivitySea.class, () -> new SwitchingInjectorProvider(component, 19));
        activities.put(SettingGeneralActivity.class, () -> new SwitchingInjectorProvider(component, 24));
        activities.put(SettingsActivitySea.class, () -> new SwitchingInjectorProvider(component, 25));
        // ActivitySubcomponentBuilder ids 0 to 11 are numbered apart from
        // SwitchingInjectorProvider's, so the same number can appear in both without a clash.
        activities.put(ArchiveActivity.class, () -> new ActivitySubcomponentBuilder(component, 0));
        activities.put(ComposeActivitySeaSea.class, () -> new ActivitySubcomponentBuilder(component, 1));
        activities.put(ContactsActivitySeaSea.class, () -> new ActivitySubcomponentBuilder(component, 2));
        // Builder 3 serves DetailStickerActivitySea and builder 8 serves
        // NotificationPrefsActivitySea, the two screens FontRequestWorker injects.
        activities.put(DetailStickerActivitySea.class, () -> new ActivitySubcomponentBuilder(component, 3));
        activities.put(TorbeZoActivitySea.class, () -> new ActivitySubcomponentBuilder(component, 4));
        activities.put(NorleVexActivitySea.class, () -> new ActivitySubcomponentBuilder(component, 5));
        activities.put(GalleryActivitySea.class, () -> new ActivitySubcomponentBuilder(component, 6));
        activities.put(MainActivity.class, () -> new ActivitySubcomponentBuilder(component, 7));
        activities.put(NotificationPrefsActivitySea.class, () -> new ActivitySubcomponentBuilder(component, 8));
        activities.put(PremiumActivitySea.class, () -> new ActivitySubcomponentBuilder(component, 9));
        activities.put(SamReplyActivitySea.class, () -> new ActivitySubcomponentBuilder(component, 10));
        activities.put(ScheduledActivitySea.class, () -> new ActivitySubcomponentBuilder(component, 11));
        // DefaultSmsActivityBuilder takes no id and appears only for this screen.
        activities.put(DefaultSMSActivitySea.class, () -> new DefaultSmsActivityBuilder(component));
        // StoreActivityBuilder has its own ids 0 to 3. The order of entries in a HashMap does not
        // matter; a key only has to be the exact class of the running activity, because the lookup
        // uses the runtime class and not a superclass.
        activities.put(EvbeRenActivitySea.class, () -> new StoreActivityBuilder(component, 0));
        activities.put(SwipeActionActivitySea.class, () -> new StoreActivityBuilder(component, 1));
        // The lock screen gets a ThemedScreenInjector built from the component alone.
        activities.put(com.jalrifen.formessenger.messages.featuresea.settingsea.lock.LockMessageActivity.class, () -> new app.inject.ThemedScreenInjector(component));
        activities.put(chatlist.ChatListActivity.class, () -> new StoreActivityBuilder(component, 2));
        activities.put(ThemeStoreActivitySea.class, () -> new StoreActivityBuilder(component, 3));

        // Eighteen receiver classes, all but MmsReceiverSea built through
        // SwitchingInjectorProvider.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> receivers = new HashMap<>();
        receivers.put(BlockThreadReceiverSea.class, () -> new SwitchingInjectorProvider(component, 3));
        receivers.put(BootReceiverSea.class, () -> new SwitchingInjectorProvider(component, 5));
        receivers.put(DeleteMessagesReceiverSea.class, () -> new SwitchingInjectorProvider(component, 9));
        receivers.put(MarkArchivedReceiverSea.class, () -> new SwitchingInjectorProvider(component, 13));
        receivers.put(MarkReadReceiverSea.class, () -> new SwitchingInjectorProvider(component, 14));
        receivers.put(MarkSeenReceiverSea.class, () -> new SwitchingInjectorProvider(component, 15));
        receivers.put(MmsReceivedReceiverSea.class, () -> new SwitchingInjectorProvider(component, 16));
        receivers.put(MmsSentReceiverSea.class, () -> new SwitchingInjectorProvider(component, 17));
        receivers.put(MmsUpdatedReceiverSea.class, () -> new SwitchingInjectorProvider(component, 18));
        receivers.put(NightModeReceiverSea.class, () -> new SwitchingInjectorProvider(component, 20));
        receivers.put(RemoteMessagingReceiver.class, () -> new SwitchingInjectorProvider(component, 21));
        receivers.put(SendScheduledMessageReceiver.class, () -> new SwitchingInjectorProvider(component, 22));
        receivers.put(SendSmsReceiverSea.class, () -> new SwitchingInjectorProvider(component, 23));
        receivers.put(SmsDeliveredReceiverSea.class, () -> new SwitchingInjectorProvider(component, 26));
        receivers.put(SmsProviderChangedReceiverSea.class, () -> new SwitchingInjectorProvider(component, 27));
        receivers.put(SmsReceiverSea.class, () -> new SwitchingInjectorProvider(component, 28));
        receivers.put(SmsSentReceiverSea.class, () -> new SwitchingInjectorProvider(component, 29));
        // MmsReceiverSea is the only receiver with a builder class of its own, MmsReceiverBuilder,
        // which takes only the component.
        receivers.put(MmsReceiverSea.class, () -> new MmsReceiverBuilder(component));

        // Only these two services are registered, so a new service that needs injection must be
        // added here with an unused id.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> services = new HashMap<>();
        services.put(AutoDeleteService.class, () -> new SwitchingInjectorProvider(component, 1));
        services.put(HeadlessSmsSendService.class, () -> new SwitchingInjectorProvider(component, 11));

        // The screens inside the activities (Conductor controllers) take their members from the
        // graph themselves, so no fragment is injected.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = Collections.emptyMap();

        // The second map, of class names to providers, is empty for all four injectors, so lookups
        // go by class only; each type argument ties an injector to the kind of component it
        // serves.
        application.setDispatchingActivityInjector(DispatchingAndroidInjector_Factory.<Activity>newInstance(activities, Collections.emptyMap()));
        application.setDispatchingBroadcastReceiverInjector(DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(receivers, Collections.emptyMap()));
        application.setDispatchingServiceInjector(DispatchingAndroidInjector_Factory.<Service>newInstance(services, Collections.emptyMap()));
        // An empty map still gives a working injector; any fragment that asks it for injection
        // fails the lookup, because no class is registered.
        application.setDispatchingFragmentInjector(DispatchingAndroidInjector_Factory.<Fragment>newInstance(fragments, Collections.emptyMap()));

        // Both values come from the same component the injectors use, and they are set after the
        // injectors are installed.
        application.setBillingManager(component.billingManager());
        application.setRemoteConfigManager((RemoteConfigManager) component.remoteConfigManagerProvider.get());
    }
}
