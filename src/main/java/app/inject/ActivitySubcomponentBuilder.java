package app.inject;

import dagger.android.AndroidInjector;

import app.flow.RequirementMessages;

import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.measurement.n1;
import com.jalrifen.formessenger.messages.commonsea.base.SamActivity;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;
import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea;
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea;
import com.jalrifen.formessenger.messages.featuresea.scheduledsea.ScheduledActivitySea;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;

public final class ActivitySubcomponentBuilder extends AndroidInjector.Builder {
    public Object module;
    public SamActivity activity;
    public final int index;
    public final AppComponent appComponent;

    public ActivitySubcomponentBuilder(AppComponent appComponent, int index) {
        this.index = index;
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector build() {
        switch (this.index) {
            case 0:
                if (this.module == null) {
                    this.module = new shared.SharedModule(15);
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(ArchiveActivity.class, new StringBuilder(), " must be set"));
                }
                return new qh(this.appComponent, this);
            case 1:
                if (this.module == null) {
                    this.module = new compose.ComposeModule();
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(ComposeActivitySeaSea.class, new StringBuilder(), " must be set"));
                }
                return new compose.ComposeSubcomponent(this.appComponent, this);
            case 2:
                if (this.module == null) {
                    this.module = new contacts.ContactsModule(4);
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(ContactsActivitySeaSea.class, new StringBuilder(), " must be set"));
                }
                return new n1(this.appComponent, this);
            case 3:
                if (this.module == null) {
                    this.module = new sticker.StickerModule(0);
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(DetailStickerActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new font.FontRequestWorker(this.appComponent, this);
            case 4:
                if (this.module == null) {
                    this.module = new detail.TorbeZoModule(18);
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(TorbeZoActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new la_2(this.appComponent, this);
            case 5:
                if (this.module == null) {
                    this.module = new compose.ComposeModule();
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(NorleVexActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new qh(this.appComponent, this, (byte) 0);
            case 6:
                if (this.module == null) {
                    this.module = new event.PageChangeEvent(13);
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(GalleryActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new n1(this.appComponent, this, (byte) 0);
            case 7:
                if (this.module == null) {
                    this.module = new event.PageChangeEvent(14);
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(MainActivity.class, new StringBuilder(), " must be set"));
                }
                return new compose.ComposeSubcomponent(this.appComponent, this, (byte) 0);
            case 8:
                if (this.module == null) {
                    this.module = new shared.SharedModule(18);
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(NotificationPrefsActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new font.FontRequestWorker(this.appComponent, this, (byte) 0);
            case 9:
                if (this.module == null) {
                    this.module = new contacts.ContactsModule(20);
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(PremiumActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new la_2(this.appComponent, this, (byte) 0);
            case 10:
                if (this.module == null) {
                    this.module = new event.PageChangeEvent(21);
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(SamReplyActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new compose.ComposeSubcomponent(this.appComponent, this, '\u0000');
            default:
                if (this.module == null) {
                    this.module = new event.PageChangeEvent(20);
                }
                if (this.activity == null) {
                    throw new IllegalStateException(RequirementMessages.buildMessage(ScheduledActivitySea.class, new StringBuilder(), " must be set"));
                }
                return new qh(this.appComponent, this, '\u0000');
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        switch (this.index) {
            case 0:
                ArchiveActivity archiveActivity = (ArchiveActivity) obj;
                archiveActivity.getClass();
                this.activity = archiveActivity;
                return;
            case 1:
                ComposeActivitySeaSea composeActivitySea = (ComposeActivitySeaSea) obj;
                composeActivitySea.getClass();
                this.activity = composeActivitySea;
                return;
            case 2:
                ContactsActivitySeaSea contactsActivitySea = (ContactsActivitySeaSea) obj;
                contactsActivitySea.getClass();
                this.activity = contactsActivitySea;
                return;
            case 3:
                DetailStickerActivitySea detailStickerActivitySea = (DetailStickerActivitySea) obj;
                detailStickerActivitySea.getClass();
                this.activity = detailStickerActivitySea;
                return;
            case 4:
                TorbeZoActivitySea torbeZoActivitySea = (TorbeZoActivitySea) obj;
                torbeZoActivitySea.getClass();
                this.activity = torbeZoActivitySea;
                return;
            case 5:
                NorleVexActivitySea norleVexActivitySea = (NorleVexActivitySea) obj;
                norleVexActivitySea.getClass();
                this.activity = norleVexActivitySea;
                return;
            case 6:
                GalleryActivitySea galleryActivitySea = (GalleryActivitySea) obj;
                galleryActivitySea.getClass();
                this.activity = galleryActivitySea;
                return;
            case 7:
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.getClass();
                this.activity = mainActivity;
                return;
            case 8:
                NotificationPrefsActivitySea notificationPrefsActivitySea = (NotificationPrefsActivitySea) obj;
                notificationPrefsActivitySea.getClass();
                this.activity = notificationPrefsActivitySea;
                return;
            case 9:
                PremiumActivitySea premiumActivitySea = (PremiumActivitySea) obj;
                premiumActivitySea.getClass();
                this.activity = premiumActivitySea;
                return;
            case 10:
                SamReplyActivitySea samReplyActivitySea = (SamReplyActivitySea) obj;
                samReplyActivitySea.getClass();
                this.activity = samReplyActivitySea;
                return;
            default:
                ScheduledActivitySea scheduledActivitySea = (ScheduledActivitySea) obj;
                scheduledActivitySea.getClass();
                this.activity = scheduledActivitySea;
                return;
        }
    }
}
