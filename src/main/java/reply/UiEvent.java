/*
 * A set of small lambdas chosen by kind, with no state beyond the kind itself. They test view ids,
 * numeric ids, message parts, Realm results and conversations, build attachments and URI sources,
 * and produce ReplyState copies for newState updates. Each branch casts its input to the type it
 * expects and null-checks it, so each instance must receive the input type its kind implies.
 * Boolean results come back boxed, and the RxJava wrappers in this package unbox them in their
 * test methods.
 */
package reply;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.measurement.MessagePartChecks;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import model.Attachment;
import model.Message;
import model.MmsPart;
import model.Conversation;
import model.Recipient;
import model.UriSource;

public final class UiEvent implements Function1 {
    // Selects which of the small lambdas this instance stands for.
    public final int kind;

    /**
     * Only the kind is stored, so instances with the same kind behave identically.
     */
    public UiEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Integer integer = (Integer) object;
                Intrinsics.checkNotNullParameter(integer, "it");
                // True only when the input equals this fixed id; kinds 2, 4 and 6 do the same
                // against their own constants.
                if (integer.intValue() == 2131362593) {
                    return true;
                }
                return false;
            }
            case 1: {
                Long id = (Long) object;
                Intrinsics.checkNotNullParameter(id, "id");
                // -1 gives false and any other value, including 0, gives true; kinds 3 and 5
                // repeat this test.
                if (id.longValue() != -1L) {
                    return true;
                }
                return false;
            }
            case 2: {
                Integer integer = (Integer) object;
                Intrinsics.checkNotNullParameter(integer, "it");
                if (integer.intValue() == 2131362542) {
                    return true;
                }
                return false;
            }
            case 3: {
                Long id = (Long) object;
                Intrinsics.checkNotNullParameter(id, "id");
                if (id.longValue() != -1L) {
                    return true;
                }
                return false;
            }
            case 4: {
                Integer integer = (Integer) object;
                Intrinsics.checkNotNullParameter(integer, "it");
                if (integer.intValue() == 2131362027) {
                    return true;
                }
                return false;
            }
            case 5: {
                Long id = (Long) object;
                Intrinsics.checkNotNullParameter(id, "id");
                if (id.longValue() != -1L) {
                    return true;
                }
                return false;
            }
            case 6: {
                Integer integer = (Integer) object;
                Intrinsics.checkNotNullParameter(integer, "it");
                if (integer.intValue() == 2131361998) {
                    return true;
                }
                return false;
            }
            case 7: {
                Message composeDraftEvent = (Message) object;
                Intrinsics.checkNotNullParameter(composeDraftEvent, "message");
                return composeDraftEvent.hasContent();
            }
            case 8: {
                MmsPart part = (MmsPart) object;
                Intrinsics.checkNotNullParameter(part, "part");
                // A part that is media or SMIL gives true. Kind 9 is the exact complement, so
                // every part passes exactly one of kinds 8 and 9.
                if (!MessagePartChecks.isMediaPart(part)) {
                    if (MessagePartChecks.isSmilPart(part)) {
                        return true;
                    }
                    return false;
                }
                return true;
            }
            case 9: {
                MmsPart part = (MmsPart) object;
                Intrinsics.checkNotNullParameter(part, "part");
                if (!MessagePartChecks.isMediaPart(part)) {
                    if (!MessagePartChecks.isSmilPart(part)) return true;
                    return false;
                }
                return false;
            }
            case 10: {
                List list = (List) object;
                Intrinsics.checkNotNullParameter(list, "selection");
                // Returns the element count boxed as an Integer; for example, a two-item selection
                // gives 2.
                return list.size();
            }
            case 11: {
                Uri uri = (Uri) object;
                Intrinsics.checkNotNullParameter(uri, "uri");
                // Kinds 11 and 12 differ only in the last constructor argument, 6 versus 2.
                return new Attachment.Image(uri, null, 6);
            }
            case 12: {
                Uri uri = (Uri) object;
                Intrinsics.checkNotNullParameter(uri, "uri");
                return new Attachment.Image(uri, null, 2);
            }
            case 13: {
                RealmResults results = (RealmResults) object;
                Intrinsics.checkNotNullParameter(results, "it");
                // Kinds 13 and 22 perform the same loaded check.
                return results.isLoaded();
            }
            case 14: {
                ReplyState state = (ReplyState) object;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                // Kinds 14 and 16 make identical calls, as do 18 and 19. Across kinds 14 to 21,
                // only the mask varies, apart from kind 15's -1L and kind 20's true.
                return ReplyState.copy(state, null, null, null, null, false, 0L, 0, null, false, null, null, null, null, 0x1FFFFE);
            }
            case 15: {
                ReplyState state = (ReplyState) object;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                // Passes -1L in the slot where ThreadIdStateUpdate kind 0 puts the thread id.
                return ReplyState.copy(state, null, null, null, null, false, -1L, 0, null, false, null, null, null, null, 0x1FF3FF);
            }
            case 16: {
                ReplyState state = (ReplyState) object;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                return ReplyState.copy(state, null, null, null, null, false, 0L, 0, null, false, null, null, null, null, 0x1FFFFE);
            }
            case 17: {
                ReplyState state = (ReplyState) object;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                return ReplyState.copy(state, null, null, null, null, false, 0L, 0, null, false, null, null, null, null, 0x1FFFFF);
            }
            case 18: {
                ReplyState state = (ReplyState) object;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                return ReplyState.copy(state, null, null, null, null, false, 0L, 0, null, false, null, null, null, null, 0x1EFFFF);
            }
            case 19: {
                ReplyState state = (ReplyState) object;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                return ReplyState.copy(state, null, null, null, null, false, 0L, 0, null, false, null, null, null, null, 0x1EFFFF);
            }
            case 20: {
                ReplyState state = (ReplyState) object;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                // Matches kinds 18 and 19 except for true in the ninth argument after the state;
                // ReplyPermissionAction kind 1 posts this instance to the reducer.
                return ReplyState.copy(state, null, null, null, null, false, 0L, 0, null, true, null, null, null, null, 0x1EFFFF);
            }
            case 21: {
                ReplyState state = (ReplyState) object;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                return ReplyState.copy(state, null, null, null, null, false, 0L, 0, null, false, null, null, null, null, 0x1FFEFF);
            }
            case 22: {
                RealmResults results = (RealmResults) object;
                Intrinsics.checkNotNullParameter(results, "it");
                return results.isLoaded();
            }
            case 23: {
                AbstractCollection collection = (RealmResults) object;
                Intrinsics.checkNotNullParameter(collection, "it");
                // True for an empty result set, false as soon as it holds any row.
                if (collection.isEmpty()) {
                    return true;
                }
                return false;
            }
            case 24: {
                Conversation conversation = (Conversation) object;
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                if (conversation.isArchived()) {
                    return true;
                }
                return false;
            }
            case 25: {
                RealmObject realmObject = (Conversation) object;
                // Kinds 25 and 26 use Realm's isLoaded and isValid checks. The input is cast to
                // Conversation first, so any other Realm object throws.
                Intrinsics.checkNotNullParameter(realmObject, "it");
                if (realmObject.isLoaded()) {
                    return true;
                }
                return false;
            }
            case 26: {
                RealmObject realmObject = (Conversation) object;
                Intrinsics.checkNotNullParameter(realmObject, "it");
                if (realmObject.isValid()) {
                    return true;
                }
                return false;
            }
            case 27: {
                Conversation conversation = (Conversation) object;
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                if (conversation.isPinned()) {
                    return true;
                }
                return false;
            }
            case 28: {
                Uri uri = (Uri) object;
                Intrinsics.checkNotNullParameter(uri, "uri");
                return new UriSource(uri);
            }
        }
        // Default for kinds outside 0 to 28: returns the conversation's first recipient. This path
        // has no null check, and CollectionsKt.first throws NoSuchElementException when the
        // recipient list is empty.
        return (Recipient) CollectionsKt.first(((Conversation) object).getRecipients());
    }
}
