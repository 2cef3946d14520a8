/*
 * Builds the AndroidInjector for one of thirty target classes, with the class chosen by a fixed
 * index. A caller first hands the object to seedInstance, which checks its type and nullness and
 * keeps it. Build then throws until an object is held, and otherwise returns a new injector made
 * only from the component and a sub-index. Ids 0 to 29 rotate over three injector classes: id n
 * goes to ActivityMembersInjector when n mod 3 is 0, SecondaryMembersInjector when it is 1, and
 * ReceiverMembersInjector when it is 2, each with sub-index n / 3. The held object itself is never
 * passed to the injector.
 */
package app.inject;

import dagger.android.AndroidInjector;

import app.flow.RequirementMessages;

import java.util.Objects;

import com.jalrifen.formessenger.messages.datasea.receiver.BlockThreadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.BootReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.DeleteMessagesReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkArchivedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkReadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkSeenReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsReceivedReceiverSea;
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
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.SettingsActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.aboutsea.AboutActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.background.BackgroundActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.bubblesea.BubbleActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.fontsea.FontActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.general.SettingGeneralActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.language.LanguageActivity;
import com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea;

/**
 * One instance serves one target class. Because target is never cleared, build can be called again
 * after a single seeding and returns a fresh injector each time.
 */
public final class SwitchingInjectorProvider extends AndroidInjector.Builder {
    /**
     * Handed unchanged to every injector that build returns.
     */
    public final AppComponent component;
    /**
     * Set by seedInstance and read by build only for its null check, so it serves as a guard that
     * seeding happened. It is public and not final, so any code holding this builder can also
     * overwrite it.
     */
    public Object target;
    /**
     * Fixed at construction. The values 0 to 28 each name a class, and any other value falls to
     * the SmsSentReceiverSea branch in both methods. The two switches must therefore keep the same
     * numbering.
     */
    public final int switching_id;

    /**
     * No range check is done; the index is only read by the two switches below.
     */
    public SwitchingInjectorProvider(AppComponent appComponent, int index) {
        this.switching_id = index;
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector build() {
        switch (this.switching_id) {
            case 0:
                // The check only looks at whether target is null; the type was already enforced by
                // the cast in seedInstance.
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(AboutActivitySea.class, new StringBuilder(), " must be set"));
                }
                // Sub-index 0 makes ActivityMembersInjector cast to AboutActivitySea, the same
                // class this id seeds, so the two stay in step.
                return new ActivityMembersInjector(component, 0);
            case 1:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(AutoDeleteService.class, new StringBuilder(), " must be set"));
                }
                // Id 1 gives 1 mod 3 = 1 and 1 / 3 = 0, so this is the secondary injector with
                // sub-index 0.
                return new SecondaryMembersInjector(component, 0);
            case 2:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(BackgroundActivity.class, new StringBuilder(), " must be set"));
                }
                // Id 2 is the first receiver-family id: 2 mod 3 = 2 and 2 / 3 = 0.
                return new ReceiverMembersInjector(component, 0);
            case 3:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(BlockThreadReceiverSea.class, new StringBuilder(), " must be set"));
                }
                // Id 3 wraps round to the activity family with sub-index 1, whose inject casts to
                // BlockThreadReceiverSea, the class checked here.
                return new ActivityMembersInjector(component, 1);
            case 4:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(BlockingActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new SecondaryMembersInjector(component, 1);
            case 5:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(BootReceiverSea.class, new StringBuilder(), " must be set"));
                }
                return new ReceiverMembersInjector(component, 1);
            case 6:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(BubbleActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new ActivityMembersInjector(component, 2);
            case 7:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(ChooseThemeActivity.class, new StringBuilder(), " must be set"));
                }
                return new SecondaryMembersInjector(component, 2);
            case 8:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(ConversationInfoActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new ReceiverMembersInjector(component, 2);
            case 9:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(DeleteMessagesReceiverSea.class, new StringBuilder(), " must be set"));
                }
                // Id 9 maps to ActivityMembersInjector index 3, whose inject builds a
                // DeleteMessageHandler for the receiver.
                return new ActivityMembersInjector(component, 3);
            case 10:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(FontActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new SecondaryMembersInjector(component, 3);
            case 11:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(HeadlessSmsSendService.class, new StringBuilder(), " must be set"));
                }
                // Id 11 = 3 × 3 + 2, so HeadlessSmsSendService is handled by the receiver-family
                // injector with sub-index 3.
                return new ReceiverMembersInjector(component, 3);
            case 12:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(LanguageActivity.class, new StringBuilder(), " must be set"));
                }
                return new ActivityMembersInjector(component, 4);
            case 13:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(MarkArchivedReceiverSea.class, new StringBuilder(), " must be set"));
                }
                return new SecondaryMembersInjector(component, 4);
            case 14:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(MarkReadReceiverSea.class, new StringBuilder(), " must be set"));
                }
                // Id 14 = 3 × 4 + 2 gives ReceiverMembersInjector(component, 4) for
                // MarkReadReceiverSea.
                return new ReceiverMembersInjector(component, 4);
            case 15:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(MarkSeenReceiverSea.class, new StringBuilder(), " must be set"));
                }
                // Id 15 gives 15 / 3 = 5, the ActivityMembersInjector branch that creates a
                // ParamsFlowableMapper from the message repository.
                return new ActivityMembersInjector(component, 5);
            case 16:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(MmsReceivedReceiverSea.class, new StringBuilder(), " must be set"));
                }
                return new SecondaryMembersInjector(component, 5);
            case 17:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(MmsSentReceiverSea.class, new StringBuilder(), " must be set"));
                }
                return new ReceiverMembersInjector(component, 5);
            case 18:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(MmsUpdatedReceiverSea.class, new StringBuilder(), " must be set"));
                }
                // Id 18 maps to index 6 and id 27 to index 9. Both of those activity-family
                // branches build an MmsHandler from the same two repositories.
                return new ActivityMembersInjector(component, 6);
            case 19:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(MyThemeActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new SecondaryMembersInjector(component, 6);
            case 20:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(NightModeReceiverSea.class, new StringBuilder(), " must be set"));
                }
                return new ReceiverMembersInjector(component, 6);
            case 21:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(RemoteMessagingReceiver.class, new StringBuilder(), " must be set"));
                }
                // Id 21 gives sub-index 7, the branch that fills the repositories, notification
                // helper, binder and context builder of RemoteMessagingReceiver.
                return new ActivityMembersInjector(component, 7);
            case 22:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(SendScheduledMessageReceiver.class, new StringBuilder(), " must be set"));
                }
                return new SecondaryMembersInjector(component, 7);
            case 23:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(SendSmsReceiverSea.class, new StringBuilder(), " must be set"));
                }
                return new ReceiverMembersInjector(component, 7);
            case 24:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(SettingGeneralActivity.class, new StringBuilder(), " must be set"));
                }
                return new ActivityMembersInjector(component, 8);
            case 25:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(SettingsActivitySea.class, new StringBuilder(), " must be set"));
                }
                // Id 25 = 3 × 8 + 1, so SettingsActivitySea is handled by SecondaryMembersInjector
                // with sub-index 8, while id 24 uses ActivityMembersInjector with the same
                // sub-index.
                return new SecondaryMembersInjector(component, 8);
            case 26:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(SmsDeliveredReceiverSea.class, new StringBuilder(), " must be set"));
                }
                return new ReceiverMembersInjector(component, 8);
            case 27:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(SmsProviderChangedReceiverSea.class, new StringBuilder(), " must be set"));
                }
                // Id 27 is the last activity-family id: 27 / 3 = 9.
                return new ActivityMembersInjector(component, 9);
            case 28:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(SmsReceiverSea.class, new StringBuilder(), " must be set"));
                }
                return new SecondaryMembersInjector(component, 9);
            // Covers id 29 and every value outside 0 to 28, matching the default of seedInstance,
            // so both branches require a SmsSentReceiverSea.
            default:
                if (target == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(SmsSentReceiverSea.class, new StringBuilder(), " must be set"));
                }
                return new ReceiverMembersInjector(component, 9);
        }
    }

    @Override
    public final void seedInstance(Object target) {
        switch (this.switching_id) {
            case 0:
                AboutActivitySea aboutActivitySea = (AboutActivitySea) target;
                // The cast lets null through, so this check is what keeps a null out of target.
                Objects.requireNonNull(aboutActivitySea);
                this.target = aboutActivitySea;
                return;
            case 1:
                // Id 1 must receive an AutoDeleteService, which build then pairs with the
                // secondary injector at sub-index 0.
                AutoDeleteService autoDeleteService = (AutoDeleteService) target;
                Objects.requireNonNull(autoDeleteService);
                this.target = autoDeleteService;
                return;
            case 2:
                BackgroundActivity backgroundActivity = (BackgroundActivity) target;
                Objects.requireNonNull(backgroundActivity);
                this.target = backgroundActivity;
                return;
            case 3:
                BlockThreadReceiverSea blockThreadReceiverSea = (BlockThreadReceiverSea) target;
                Objects.requireNonNull(blockThreadReceiverSea);
                this.target = blockThreadReceiverSea;
                return;
            case 4:
                BlockingActivitySea blockingActivitySea = (BlockingActivitySea) target;
                Objects.requireNonNull(blockingActivitySea);
                this.target = blockingActivitySea;
                return;
            case 5:
                BootReceiverSea bootReceiverSea = (BootReceiverSea) target;
                Objects.requireNonNull(bootReceiverSea);
                this.target = bootReceiverSea;
                return;
            case 6:
                BubbleActivitySea bubbleActivitySea = (BubbleActivitySea) target;
                Objects.requireNonNull(bubbleActivitySea);
                this.target = bubbleActivitySea;
                return;
            case 7:
                ChooseThemeActivity chooseThemeActivity = (ChooseThemeActivity) target;
                Objects.requireNonNull(chooseThemeActivity);
                this.target = chooseThemeActivity;
                return;
            case 8:
                ConversationInfoActivitySea conversationInfoActivitySea = (ConversationInfoActivitySea) target;
                Objects.requireNonNull(conversationInfoActivitySea);
                this.target = conversationInfoActivitySea;
                return;
            case 9:
                DeleteMessagesReceiverSea deleteMessagesReceiverSea = (DeleteMessagesReceiverSea) target;
                Objects.requireNonNull(deleteMessagesReceiverSea);
                this.target = deleteMessagesReceiverSea;
                return;
            case 10:
                FontActivitySea fontActivitySea = (FontActivitySea) target;
                Objects.requireNonNull(fontActivitySea);
                this.target = fontActivitySea;
                return;
            case 11:
                HeadlessSmsSendService headlessSmsSendService = (HeadlessSmsSendService) target;
                Objects.requireNonNull(headlessSmsSendService);
                this.target = headlessSmsSendService;
                return;
            case 12:
                LanguageActivity languageActivity = (LanguageActivity) target;
                Objects.requireNonNull(languageActivity);
                this.target = languageActivity;
                return;
            case 13:
                // Id 13 stores a MarkArchivedReceiverSea, and build then returns
                // SecondaryMembersInjector with 13 / 3 = 4.
                MarkArchivedReceiverSea markArchivedReceiverSea = (MarkArchivedReceiverSea) target;
                Objects.requireNonNull(markArchivedReceiverSea);
                this.target = markArchivedReceiverSea;
                return;
            case 14:
                MarkReadReceiverSea markReadReceiverSea = (MarkReadReceiverSea) target;
                Objects.requireNonNull(markReadReceiverSea);
                this.target = markReadReceiverSea;
                return;
            case 15:
                MarkSeenReceiverSea markSeenReceiverSea = (MarkSeenReceiverSea) target;
                Objects.requireNonNull(markSeenReceiverSea);
                this.target = markSeenReceiverSea;
                return;
            case 16:
                MmsReceivedReceiverSea mmsReceivedReceiverSea = (MmsReceivedReceiverSea) target;
                Objects.requireNonNull(mmsReceivedReceiverSea);
                this.target = mmsReceivedReceiverSea;
                return;
            case 17:
                MmsSentReceiverSea mmsSentReceiverSea = (MmsSentReceiverSea) target;
                Objects.requireNonNull(mmsSentReceiverSea);
                this.target = mmsSentReceiverSea;
                return;
            case 18:
                MmsUpdatedReceiverSea mmsUpdatedReceiverSea = (MmsUpdatedReceiverSea) target;
                Objects.requireNonNull(mmsUpdatedReceiverSea);
                this.target = mmsUpdatedReceiverSea;
                return;
            case 19:
                // Id 19 = 3 × 6 + 1, so build pairs this MyThemeActivitySea with
                // SecondaryMembersInjector(component, 6).
                MyThemeActivitySea myThemeActivitySea = (MyThemeActivitySea) target;
                Objects.requireNonNull(myThemeActivitySea);
                this.target = myThemeActivitySea;
                return;
            case 20:
                NightModeReceiverSea nightModeReceiverSea = (NightModeReceiverSea) target;
                Objects.requireNonNull(nightModeReceiverSea);
                this.target = nightModeReceiverSea;
                return;
            case 21:
                RemoteMessagingReceiver remoteMessagingReceiver = (RemoteMessagingReceiver) target;
                Objects.requireNonNull(remoteMessagingReceiver);
                this.target = remoteMessagingReceiver;
                return;
            case 22:
                // Id 22 = 3 × 7 + 1, so the stored SendScheduledMessageReceiver leads build to
                // SecondaryMembersInjector with sub-index 7.
                SendScheduledMessageReceiver sendScheduledMessageReceiver = (SendScheduledMessageReceiver) target;
                Objects.requireNonNull(sendScheduledMessageReceiver);
                this.target = sendScheduledMessageReceiver;
                return;
            case 23:
                SendSmsReceiverSea sendSmsReceiverSea = (SendSmsReceiverSea) target;
                Objects.requireNonNull(sendSmsReceiverSea);
                this.target = sendSmsReceiverSea;
                return;
            case 24:
                SettingGeneralActivity settingGeneralActivity = (SettingGeneralActivity) target;
                Objects.requireNonNull(settingGeneralActivity);
                this.target = settingGeneralActivity;
                return;
            case 25:
                SettingsActivitySea settingsActivitySea = (SettingsActivitySea) target;
                Objects.requireNonNull(settingsActivitySea);
                this.target = settingsActivitySea;
                return;
            case 26:
                // Id 26 = 3 × 8 + 2, so build returns ReceiverMembersInjector(component, 8) for
                // this class.
                SmsDeliveredReceiverSea smsDeliveredReceiverSea = (SmsDeliveredReceiverSea) target;
                Objects.requireNonNull(smsDeliveredReceiverSea);
                this.target = smsDeliveredReceiverSea;
                return;
            case 27:
                SmsProviderChangedReceiverSea smsProviderChangedReceiverSea = (SmsProviderChangedReceiverSea) target;
                Objects.requireNonNull(smsProviderChangedReceiverSea);
                this.target = smsProviderChangedReceiverSea;
                return;
            case 28:
                SmsReceiverSea smsReceiverSea = (SmsReceiverSea) target;
                Objects.requireNonNull(smsReceiverSea);
                this.target = smsReceiverSea;
                return;
            default:
                // Any id from 29 up, or below 0, lands here, so such a builder accepts only a
                // SmsSentReceiverSea.
                SmsSentReceiverSea smsSentReceiverSea = (SmsSentReceiverSea) target;
                Objects.requireNonNull(smsSentReceiverSea);
                this.target = smsSentReceiverSea;
                return;
        }
    }
}
