/*
 * One Function1 class whose kind selects one of thirty small conversions. These include reducers
 * for ThreadState and NorleVexState, Realm readiness checks, id and size extractors, vCard parsing
 * and formatting, and builders for text views. When built with a target, it forwards every value
 * to that function and ignores kind. Each branch casts obj to the type it expects, so a kind
 * paired with the wrong input throws ClassCastException, and most branches also reject null
 * through Kotlin's parameter checks.
 */
package app.actions2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;

import app.norlevex.NorleVexState;
import app.theme.ThemeCompose;
import vcard.VCardFormatter;

import ezvcard.Ezvcard;
import ezvcard.VCard;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

public final class MappingFunction implements Function1 {
    public final int kind;
    /** A function this one hands every value to instead (the two-argument form); null for the others. */
    public final Function1 target;

    public MappingFunction(int kind) {
        this.kind = kind;
        this.target = null;
    }

    /** Maps each value with target (a Function1); kind is only the caller's tag. */
    public MappingFunction(Object target, int kind) {
        this.kind = kind;
        // A target that is not a Function1 fails here with ClassCastException, at construction
        // rather than at first use.
        this.target = (Function1) target;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.target != null) {
            return this.target.invoke(obj);
        }
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return unit;
            case 1:
                ((Throwable) obj).printStackTrace();
                return unit;
            case 2:
                model.Conversation conversation = (model.Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                return Long.valueOf(conversation.realmGet$id());
            case 3:
                RealmResults messages = (RealmResults) obj;
                Intrinsics.checkNotNullParameter(messages, "messages");
                return o1_2.j(messages);
            case 4:
                ConversationState conversationState = (ConversationState) obj;
                Intrinsics.checkNotNullParameter(conversationState, "it");
                return conversationState.currentValue;
            case 5:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // True only for the empty string: "" gives true, while " " gives false.
                if (str.length() != 0) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 6:
                RealmResults messages2 = (RealmResults) obj;
                Intrinsics.checkNotNullParameter(messages2, "messages");
                return messages2.isLoaded();
            case 7:
                RealmResults messages3 = (RealmResults) obj;
                Intrinsics.checkNotNullParameter(messages3, "messages");
                return messages3.isValid();
            case 8:
                Unit ignored = (Unit) obj;
                return unit;
            case 9:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "messages");
                model.Message composeDraftEvent = (model.Message) kotlin.collections.CollectionsKt.lastOrNull(list);
                // Returns the id of the last message in the list, or -1 when the list is empty;
                // for example, ids [4, 9] give 9.
                return composeDraftEvent != null ? composeDraftEvent.getId() : -1;
            case 10:
                RealmResults messages4 = (RealmResults) obj;
                Intrinsics.checkNotNullParameter(messages4, "it");
                // True only when the results are both loaded and valid; if either check fails, the
                // result is false.
                if (!messages4.isLoaded() || !messages4.isValid()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 11:
                RealmObject conversation2 = (model.Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation2, "conversation");
                return Boolean.valueOf(conversation2.isLoaded());
            case 12:
                ThreadState conversationState2 = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(conversationState2, "$this$newState");
                // Kinds 12 and 16 to 19 pass the same mask and only default values, so they build
                // the same copy; kind 15 differs only in its mask.
                return ThreadState.copy(conversationState2, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 66977791);
            case 13:
                model.MmsPart composeNavigationEvent = (model.MmsPart) obj;
                Intrinsics.checkNotNullParameter(composeNavigationEvent, "part");
                // True only when both checks on the part return false.
                return Boolean.valueOf((j1_2.x(composeNavigationEvent) || j1_2.y(composeNavigationEvent)) ? false : true);
            case 14:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "selection");
                return list2.size();
            case 15:
                ThreadState conversationState3 = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(conversationState3, "$this$newState");
                return ThreadState.copy(conversationState3, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 67076095);
            case 16:
                ThreadState conversationState4 = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(conversationState4, "$this$newState");
                return ThreadState.copy(conversationState4, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 66977791);
            case 17:
                ThreadState conversationState5 = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(conversationState5, "$this$newState");
                return ThreadState.copy(conversationState5, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 66977791);
            case 18:
                ThreadState conversationState6 = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(conversationState6, "$this$newState");
                return ThreadState.copy(conversationState6, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 66977791);
            case 19:
                ThreadState conversationState7 = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(conversationState7, "$this$newState");
                return ThreadState.copy(conversationState7, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 66977791);
            case 20:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                LiteTextView liteTextView = new LiteTextView(context, null);
                liteTextView.setText(context.getString(2131952382));
                liteTextView.setTextSize(13.0f);
                // Typeface style 1 is bold, and setTextSize takes sp, so this label is 13sp bold,
                // against 11sp in kind 21.
                liteTextView.setTypeface(liteTextView.getTypeface(), 1);
                liteTextView.setIncludeFontPadding(false);
                return liteTextView;
            case 21:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "ctx");
                // Builds the same kind of view as kind 20, but with a different string, a smaller
                // size and the default typeface style.
                TextView textView = new LiteTextView(context2, null);
                textView.setText(context2.getString(2131952381));
                textView.setTextSize(11.0f);
                textView.setIncludeFontPadding(false);
                return textView;
            case 22:
                ThemeCompose themeCompose = (ThemeCompose) obj;
                int i = TorbeZoActivitySea.DEFAULT_INDEX;
                return unit;
            case 23:
                Throwable error = (Throwable) obj;
                int i2 = TorbeZoActivitySea.DEFAULT_INDEX;
                return unit;
            case 24:
                // Parses the string as vCard text and keeps only the first card; any later cards
                // in the text are dropped.
                return Ezvcard.parse((String) obj).first();
            case 25:
                VCard vCard = (VCard) obj;
                Intrinsics.checkNotNullParameter(vCard, "vcard");
                String formatted = VCardFormatter.format(vCard);
                // A null from the formatter becomes an empty string, so this branch always returns
                // a String.
                return formatted == null ? "" : formatted;
            case 26:
                ThemeCompose themeCompose2 = (ThemeCompose) obj;
                int i3 = NorleVexActivitySea.DEFAULT_INDEX;
                return unit;
            case 27:
                Throwable error2 = (Throwable) obj;
                int i4 = NorleVexActivitySea.DEFAULT_INDEX;
                return unit;
            case 28:
                NorleVexState norleVexState = (NorleVexState) obj;
                Intrinsics.checkNotNullParameter(norleVexState, "$this$newState");
                return NorleVexState.copy(norleVexState, null, false, false, false, 7);
            default:
                model.Recipient recipient = (model.Recipient) obj;
                // Unlike most branches, this one has no null check, so a null obj throws as soon
                // as getContact is called.
                model.Contact contact = recipient.getContact();
                String str2 = null;
                // The contact's name is used only when a contact exists and its name is non-null;
                // in every other case, including a contact with a null name, the address is
                // returned.
                if (contact == null || (str2 = contact.getName()) == null) {
                    str2 = recipient.getAddress();
                }
                return str2;
        }
    }
}
