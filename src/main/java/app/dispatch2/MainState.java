/*
 * A snapshot of thirteen main-screen values held in final fields. equals compares all thirteen,
 * hashCode folds the same fields, and copy$default builds a changed copy from a bit mask. The
 * constructor null-checks only syncing, and copy$default also checks composeItemsSea. page,
 * syncing and composeItemsSea must not be null, because equals and hashCode call methods on them.
 * toString prints the fields together with several fixed false entries that have no field here.
 */
package app.dispatch2;

import java.util.List;

import app.common.ComposerUtils;
import sync.SyncState;
import kotlin.jvm.internal.Intrinsics;
import mainscreen.MainPage;

public final class MainState {
    public final List composeItemsSea;
    public final boolean contactPermission;
    public final int countUnread;
    public final boolean defaultSms;
    public final boolean drawerOpen;
    public final boolean hasPhone;
    public final boolean isOtherApp;
    public final boolean isPremium;
    public final boolean isShowContact;
    public final boolean isTerm;
    public final MainPage page;
    public final SyncState syncing;
    public final boolean smsPermission;

    public MainState(MainPage page, boolean drawerOpen, boolean isPremium, SyncState syncing, int countUnread, boolean defaultSms, boolean smsPermission, boolean contactPermission, boolean hasPhone, List composeItemsSea, boolean isShowContact, boolean isTerm, boolean isOtherApp) {
        Intrinsics.checkNotNullParameter(syncing, "syncing");
        this.page = page;
        this.drawerOpen = drawerOpen;
        this.isPremium = isPremium;
        this.syncing = syncing;
        this.countUnread = countUnread;
        this.defaultSms = defaultSms;
        this.smsPermission = smsPermission;
        this.contactPermission = contactPermission;
        this.hasPhone = hasPhone;
        this.composeItemsSea = composeItemsSea;
        this.isShowContact = isShowContact;
        this.isTerm = isTerm;
        this.isOtherApp = isOtherApp;
    }

    // A clear bit in the mask takes the argument, a set bit keeps the current value; drawerOpen falls back to false and isTerm is always kept
    public static MainState copy$default(MainState mainState, MainPage page, boolean isPremium, SyncState syncState, int countUnread, boolean defaultSms, boolean smsPermission, boolean contactPermission, boolean hasPhone, List composeItemsSea, boolean isShowContact, boolean isOtherApp, int mask) {
        // Bits 0x1, 0x8, 0x10, 0x40, 0x8000 and 0x10000 are never read. Example: mask 0x2000 keeps
        // composeItemsSea and takes every other field from the arguments, with drawerOpen set to
        // false and isTerm kept.
        MainPage page2 = (mask & 2) != 0 ? mainState.page : page;
        boolean drawerOpen2 = (mask & 4) != 0 ? mainState.drawerOpen : false;
        boolean isPremium2 = (mask & 0x20) != 0 ? mainState.isPremium : isPremium;
        SyncState syncState2 = (mask & 0x80) != 0 ? mainState.syncing : syncState;
        int countUnread2 = (mask & 0x100) != 0 ? mainState.countUnread : countUnread;
        boolean defaultSms2 = (mask & 0x200) != 0 ? mainState.defaultSms : defaultSms;
        boolean smsPermission2 = (mask & 0x400) != 0 ? mainState.smsPermission : smsPermission;
        boolean contactPermission2 = (mask & 0x800) != 0 ? mainState.contactPermission : contactPermission;
        boolean hasPhone2 = (mask & 0x1000) != 0 ? mainState.hasPhone : hasPhone;
        List composeItemsSea2 = (mask & 0x2000) != 0 ? mainState.composeItemsSea : composeItemsSea;
        boolean isShowContact2 = (mask & 0x4000) != 0 ? mainState.isShowContact : isShowContact;
        boolean isTerm2 = mainState.isTerm;
        boolean isOtherApp2 = (mask & 0x20000) != 0 ? mainState.isOtherApp : isOtherApp;
        // The checks run on the chosen values. A null argument whose bit is set is ignored, but a
        // null argument that is taken fails here.
        Intrinsics.checkNotNullParameter(syncState2, "syncing");
        Intrinsics.checkNotNullParameter(composeItemsSea2, "composeItemsSea");
        return new MainState(page2, drawerOpen2, isPremium2, syncState2, countUnread2, defaultSms2, smsPermission2, contactPermission2, hasPhone2, composeItemsSea2, isShowContact2, isTerm2, isOtherApp2);
    }

    public final List getComposeItemsSea() {
        return this.composeItemsSea;
    }

    public final boolean getContactPermission() {
        return this.contactPermission;
    }

    public final int getCountUnread() {
        return this.countUnread;
    }

    public final boolean getDefaultSms() {
        return this.defaultSms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainState)) {
            return false;
        }
        MainState mainState = (MainState) obj;
        // Fields are compared in declaration order. syncing uses Intrinsics.areEqual, which also
        // treats two nulls as equal, while page and composeItemsSea use their own equals.
        return this.page.equals(mainState.page) && this.drawerOpen == mainState.drawerOpen && this.isPremium == mainState.isPremium && Intrinsics.areEqual(this.syncing, mainState.syncing) && this.countUnread == mainState.countUnread && this.defaultSms == mainState.defaultSms && this.smsPermission == mainState.smsPermission && this.contactPermission == mainState.contactPermission && this.hasPhone == mainState.hasPhone && this.composeItemsSea.equals(mainState.composeItemsSea) && this.isShowContact == mainState.isShowContact && this.isTerm == mainState.isTerm && this.isOtherApp == mainState.isOtherApp;
    }

    public final MainPage getPage() {
        return this.page;
    }

    public final boolean getSmsPermission() {
        return this.smsPermission;
    }

    public final SyncState getSyncing() {
        return this.syncing;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of false times 31 and folds each field in with multiplier 31
        // through the ComposerUtils helpers, with fixed false slots between some fields. Those
        // constants are the same for every instance, so equal states still hash equally.
        int seed = Boolean.hashCode(false) * 31;
        int head = ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(ComposerUtils.hashBoolean((this.page.hashCode() + seed) * 31, 31, this.drawerOpen), 31, false), 31, false), 31, this.isPremium), 31, false);
        int mid = (this.syncing.hashCode() + head) * 31;
        int tail = ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(ComposerUtils.hashObject(ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(ComposerUtils.hashInt(this.countUnread, mid, 31), 31, this.defaultSms), 31, this.smsPermission), 31, this.contactPermission), 31, this.hasPhone), 31, this.composeItemsSea), 31, this.isShowContact), 31, this.isTerm), 31, false);
        // isOtherApp is added last, without a further multiply.
        return Boolean.hashCode(this.isOtherApp) + tail;
    }

    public final boolean isOtherApp() {
        return this.isOtherApp;
    }

    public final boolean isTerm() {
        return this.isTerm;
    }

    @Override
    public final String toString() {
        // hasError, upgraded, upgradedSub, showRating and isChooseTheme are printed as a literal
        // false. They are not fields of this class.
        StringBuilder sb = new StringBuilder("MainState(hasError=false, page=");
        sb.append(this.page);
        sb.append(", drawerOpen=");
        sb.append(this.drawerOpen);
        sb.append(", upgraded=false, upgradedSub=false, isPremium=");
        sb.append(this.isPremium);
        sb.append(", showRating=false, syncing=");
        sb.append(this.syncing);
        sb.append(", countUnread=");
        sb.append(this.countUnread);
        sb.append(", defaultSms=");
        sb.append(this.defaultSms);
        sb.append(", smsPermission=");
        sb.append(this.smsPermission);
        sb.append(", contactPermission=");
        sb.append(this.contactPermission);
        sb.append(", hasPhone=");
        sb.append(this.hasPhone);
        sb.append(", composeItemsSea=");
        sb.append(this.composeItemsSea);
        sb.append(", isShowContact=");
        sb.append(this.isShowContact);
        sb.append(", isTerm=");
        sb.append(this.isTerm);
        sb.append(", isChooseTheme=false, isOtherApp=");
        // The last value and the closing parenthesis are passed to ComposerUtils.appendAndClose,
        // and its result is returned.
        return ComposerUtils.appendAndClose(sb, this.isOtherApp, ')');
    }
}
