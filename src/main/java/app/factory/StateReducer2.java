/*
 * Turns one fixed list into a state update or a list test, picked by case number. Most cases
 * return a copy of a screen state with the list, or its size, written into one field. Case 10
 * instead tests whether a conversation has as many recipients as the list has entries, and case 20
 * appends the list to another list. Each state copy goes through that state's copy$default, whose
 * trailing integer tells it which fields to take from newState and which from the arguments.
 */
package app.factory;

import app.actions2.ThreadState;
import app.blocked.ui.BlockedMessagesState;
import mainscreen.ConversationsState;
import app.dispatch2.MainState;
import app.store.StoreState;
import app.evberen.EvbeRenState;
import app.themestore.ThemeStoreState;
import io.realm.RealmResults;

import app.lists.ListState;

import model.Conversation;

import reply.ReplyState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class StateReducer2 implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int caseId;
    /**
     * Cases 0, 3 to 9 and 14 to 20 stop with NullPointerException on a null list, through
     * checkNotNull or size(). Cases 1, 2, 11, 12 and the default pass it on unchecked.
     */
    public final List items;

    public StateReducer2(int i6, List list) {
        this.caseId = i6;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                ContactsState newState = (ContactsState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                // Mask 29 is binary 11101: bits 0, 2, 3 and 4 are set, so the null and false
                // arguments in those slots are replaced by newState's values, and only bit 1, the
                // list slot, takes the argument.
                return ContactsState.copy$default(newState, null, list, false, false, null, 29);
            }
            case 1: {
                ThemeStoreState newState = (ThemeStoreState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // Alongside the list, the second slot is set to true, while mask 12 leaves the
                // last two slots to newState.
                return ThemeStoreState.copy$default(newState, this.items, true, false, false, 12);
            }
            case 2: {
                MainState newState = (MainState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // items must be a RealmResults or the cast throws ClassCastException; it becomes
                // the data of a fresh ConversationsState with fixed flags, passed as the first
                // copy argument.
                return MainState.copy$default(newState, new ConversationsState((RealmResults) this.items, 0, false, true, true, false), false, null, 0, false, false, false, false, null, false, false, 262141);
            }
            case 3: {
                MainState newState = (MainState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                // The flag after the list is true exactly when the list has at least one entry, so
                // an empty list gives false.
                return MainState.copy$default(newState, null, false, null, 0, false, false, false, false, list, !((Collection) list).isEmpty(), false, 237567);
            }
            case 4: {
                ListState newState = (ListState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                // Mask 1 keeps newState's first field and takes the list as the second, so the
                // false argument is not used.
                return ListState.copy$default(newState, false, list, 1);
            }
            case 5: {
                ReplyState newState = (ReplyState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                // Cases 5 to 9 each write the same list into a different ReplyState slot; only the
                // argument position and the mask change between them.
                return ReplyState.copy$default(newState, null, null, null, null, false, 0L, 0, null, false, list, null, null, null, 1966079);
            }
            case 6: {
                ReplyState newState = (ReplyState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                return ReplyState.copy$default(newState, null, null, null, null, false, 0L, 0, null, false, null, null, list, null, 1572863);
            }
            case 7: {
                ReplyState newState = (ReplyState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                return ReplyState.copy$default(newState, null, null, null, null, false, 0L, 0, list, false, null, null, null, null, 2064383);
            }
            case 8: {
                ReplyState newState = (ReplyState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                return ReplyState.copy$default(newState, null, null, null, null, false, 0L, 0, null, false, null, list, null, null, 1835007);
            }
            case 9: {
                ReplyState newState = (ReplyState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                return ReplyState.copy$default(newState, null, null, null, null, false, 0L, 0, null, false, null, null, null, list, 1048575);
            }
            case 10:
                // Used as a predicate: true when the conversation's recipient count equals the
                // list size, for example 3 recipients against a list of 3. The list's contents are
                // never compared.
                return ((Conversation) obj).getRecipients().size() == this.items.size();
            case 11: {
                StoreState newState = (StoreState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // Cases 11 and 12 differ in which slot gets the list, first or second, and which
                // boolean is set to true.
                return StoreState.copy$default(newState, this.items, null, null, false, false, true, false, false, 222);
            }
            case 12: {
                StoreState newState = (StoreState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                return StoreState.copy$default(newState, null, this.items, null, false, false, false, false, true, 125);
            }
            case 13: {
                BlockedMessagesState newState = (BlockedMessagesState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                int size = this.items.size();
                RealmResults data = newState.data;
                // Unlike the other state cases, this builds a new BlockedMessagesState directly,
                // keeping newState's data and storing only the list's size, not the list.
                return new BlockedMessagesState(data, size);
            }
            case 14: {
                ThreadState newState = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                // Cases 14 to 19 each place the list in a different ThreadState argument slot,
                // with a matching mask.
                return ThreadState.copy$default(newState, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, list, 50331647);
            }
            case 15: {
                ThreadState newState = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                return ThreadState.copy$default(newState, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, list, false, null, null, false, null, null, null, null, 67043327);
            }
            case 16: {
                ThreadState newState = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                return ThreadState.copy$default(newState, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, list, null, null, 62914559);
            }
            case 17: {
                ThreadState newState = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                return ThreadState.copy$default(newState, false, 0L, list, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 67108855);
            }
            case 18: {
                ThreadState newState = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                return ThreadState.copy$default(newState, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, list, null, null, null, 65011711);
            }
            case 19: {
                ThreadState newState = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                List list = this.items;
                Intrinsics.checkNotNull(list);
                return ThreadState.copy$default(newState, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, list, null, 58720255);
            }
            case 20: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                Collection collection = (Collection) list;
                List extra = this.items;
                Intrinsics.checkNotNull(extra);
                // Returns a new list with obj's elements first and then items, so [a, b] plus [c]
                // gives [a, b, c]; neither input is changed.
                return CollectionsKt.plus(collection, (Iterable) extra);
            }
            default: {
                EvbeRenState newState = (EvbeRenState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // Any case number not matched above, such as 21 or a negative one, lands here and
                // writes the list into EvbeRenState's first slot.
                return EvbeRenState.copy$default(newState, this.items, false, false, 14);
            }
        }
    }

    /**
     * Fixes caseId at 10, so this constructor always yields the recipient-count predicate.
     */
    public StateReducer2(List list) {
        this.caseId = 10;
        this.items = (List) list;
    }
}
