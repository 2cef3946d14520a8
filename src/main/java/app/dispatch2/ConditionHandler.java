/*
 * Packs many small one-argument lambdas into one Function1, with the kind fixed at construction
 * choosing which branch of invoke runs on every call. Most branches are predicates. They test a
 * string, a query, a flag, a list or an integer and return a boxed Boolean. The other branches map
 * a value: they trim a query, pair a compose item with false, build a new state, or take an id, an
 * address or a first element. Every branch casts its argument to the type it expects, so input of
 * another type throws ClassCastException. The handler keeps no state beyond its kind, so callers
 * must choose the kind and pass matching input.
 */
package app.dispatch2;

import recipients.ComposeItem;
import model.Conversation;
import model.Recipient;

import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ConditionHandler implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own case, and any other value,
     * negatives included, runs the default branch. The field is final, so a handler's behaviour
     * never changes after construction.
     */
    public final int kind;

    public ConditionHandler(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String key = (String) obj;
                // Each branch that checks for null throws at once on a null argument, before any
                // other work; case 21 is the only branch with no such check.
                Intrinsics.checkNotNullParameter(key, "key");
                // The substring test is case-sensitive because the ignore-case flag is false:
                // "pref_key_theme_recipient_5" passes, while the same text in upper case fails.
                return Boolean.valueOf(StringsKt.contains(key, "key_theme_recipient", false));
            case 1:
                String key2 = (String) obj;
                Intrinsics.checkNotNullParameter(key2, "it");
                // Accepts every non-null string, so as a filter it lets everything through.
                return Boolean.TRUE;
            case 2:
                Boolean resumed = (Boolean) obj;
                Intrinsics.checkNotNullParameter(resumed, "resumed");
                // Returns the flag unchanged; cases 5 and 10 behave the same way.
                return resumed;
            case 3:
                MainState newState = (MainState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // Returns a new MainState made by copy$default instead of handing back the given
                // object. Cases 16 and 17 pass each other's arguments exactly, but a different
                // final integer from this case.
                return MainState.copy$default(newState, null, false, null, 0, false, false, false, false, null, false, false, 262111);
            case 4:
                ComposeItem composeItem = (ComposeItem) obj;
                Intrinsics.checkNotNullParameter(composeItem, "composeItem");
                // Pairs the item with false, so the second part of the result is always false.
                return new Pair(composeItem, Boolean.FALSE);
            case 5:
                Boolean resumed2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(resumed2, "resumed");
                return resumed2;
            case 6:
                HashMap result2 = (HashMap) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                // True only for a map with at least one entry, so an empty result is filtered out.
                return Boolean.valueOf(!result2.isEmpty());
            case 7:
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(triple, "it");
                // All three parts must be true. The && stops at the first false, and a null part
                // throws when it is unboxed. Example: (true, false, true) returns false without
                // reading the third part.
                return Boolean.valueOf(((Boolean) triple.getFirst()).booleanValue() && ((Boolean) triple.getSecond()).booleanValue() && ((Boolean) triple.getThird()).booleanValue());
            case 8:
                CharSequence query = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(query, "query");
                // A query needs at least two characters: "a" gives false and "ab" gives true.
                // Whitespace counts, so " a" also passes.
                return Boolean.valueOf(query.length() >= 2);
            case 9:
                CharSequence query2 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(query2, "query");
                // Strips leading and trailing whitespace, so "  hi " becomes "hi"; spaces inside
                // the text stay.
                return StringsKt.trim(query2);
            case 10:
                Boolean sync = (Boolean) obj;
                Intrinsics.checkNotNullParameter(sync, "sync");
                return sync;
            case 11:
                Boolean resumed3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(resumed3, "resumed");
                // Inverts the flag, so the result is true only while the flag is false.
                return Boolean.valueOf(!resumed3.booleanValue());
            case 12:
                Integer itemId = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId, "itemId");
                // Each itemId case tests equality with one fixed value. Cases 12 and 25 compare
                // against the same value, as do 13 and 27, and 14 and the default branch.
                return Boolean.valueOf(itemId.intValue() == 2131361922);
            case 13:
                Integer itemId2 = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId2, "itemId");
                return Boolean.valueOf(itemId2.intValue() == 2131362993);
            case 14:
                Integer itemId3 = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId3, "itemId");
                return Boolean.valueOf(itemId3.intValue() == 2131362098);
            case 15:
                Integer itemId4 = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId4, "itemId");
                return Boolean.valueOf(itemId4.intValue() == 2131361901);
            case 16:
                MainState newState2 = (MainState) obj;
                Intrinsics.checkNotNullParameter(newState2, "$this$newState");
                return MainState.copy$default(newState2, null, false, null, 0, false, false, false, false, null, false, false, 262139);
            case 17:
                MainState newState3 = (MainState) obj;
                Intrinsics.checkNotNullParameter(newState3, "$this$newState");
                return MainState.copy$default(newState3, null, false, null, 0, false, false, false, false, null, false, false, 262139);
            case 18:
                List conversations = (List) obj;
                Intrinsics.checkNotNullParameter(conversations, "conversations");
                // True only for exactly one conversation; an empty list and a list of two both
                // give false.
                return Boolean.valueOf(conversations.size() == 1);
            case 19:
                List conversations2 = (List) obj;
                Intrinsics.checkNotNullParameter(conversations2, "conversations");
                // Takes the first element and casts it to Long; on an empty list, first throws
                // NoSuchElementException.
                return (Long) CollectionsKt.first(conversations2);
            case 20:
                Conversation conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                // Maps a conversation to its id.
                return conversation.getId();
            case 21:
                RealmList recipients = (RealmList) obj;
                // An empty list yields a null recipient, which makes this branch return null.
                Recipient recipient = (Recipient) CollectionsKt.firstOrNull((List) recipients);
                if (recipient != null) {
                    String address = recipient.getAddress();
                    // An address comes back only for a single recipient with a non-null address.
                    // One recipient gives its address; two recipients give null, even when the
                    // first one has an address.
                    if (address != null && recipients.size() == 1) {
                        return address;
                    }
                    return null;
                }
                return null;
            case 22:
                Integer itemId5 = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId5, "itemId");
                return Boolean.valueOf(itemId5.intValue() == 2131362581);
            case 23:
                Integer itemId6 = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId6, "itemId");
                return Boolean.valueOf(itemId6.intValue() == 2131362999);
            case 24:
                Integer itemId7 = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId7, "itemId");
                return Boolean.valueOf(itemId7.intValue() == 2131362613);
            case 25:
                Integer itemId8 = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId8, "itemId");
                return Boolean.valueOf(itemId8.intValue() == 2131361922);
            case 26:
                Integer itemId9 = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId9, "itemId");
                return Boolean.valueOf(itemId9.intValue() == 2131363000);
            case 27:
                Integer itemId10 = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId10, "itemId");
                return Boolean.valueOf(itemId10.intValue() == 2131362993);
            case 28:
                Integer itemId11 = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId11, "itemId");
                return Boolean.valueOf(itemId11.intValue() == 2131361970);
            // Any kind outside 0 to 28 lands here.
            default:
                Integer itemId12 = (Integer) obj;
                Intrinsics.checkNotNullParameter(itemId12, "itemId");
                return Boolean.valueOf(itemId12.intValue() == 2131362098);
        }
    }
}
