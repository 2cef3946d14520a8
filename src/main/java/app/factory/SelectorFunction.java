/*
 * Packs many unrelated two-argument functions behind one Function2, choosing the body by the kind
 * fixed at construction. Most cases null-check their arguments and return one of them, or a value
 * taken from it, unchanged. Two cases drive Compose, either running a content call or skipping the
 * group according to the change bits. One case applies a reducer to a state, and three build new
 * lists by appending to or removing from the given list. A kind with no case throws
 * IllegalArgumentException carrying the kind.
 */
package app.factory;





import androidx.compose.material3.MaterialThemeKt;

import app.defaultsms.ui.DefaultSmsScreenKt;

import model.Attachment;
import model.Conversation;
import app.model.Media;
import model.MmsPart;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Each case is a separate two-argument lambda; several of them save state as lists.
public final class SelectorFunction implements Function2 {
    /**
     * Kinds 1, 5 to 9 and 15 have no case and reach the throwing default, as does any value above
     * 23 or below 0.
     */
    public final int kind;

    public SelectorFunction(int i) {
        this.kind = i;
    }

    /**
     * In most cases the arguments are cast before the null checks run, so a wrong argument type
     * fails with ClassCastException rather than the null-check exception.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    // The Integer is ignored yet must still be non-null; the state passes through
                    // as is.
                    Integer integer = (Integer) first;
                    ContactsState state = (ContactsState) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(state, "state");
                    return state;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    // With changed equal to 2 the low two bits give false, letting the composer
                    // decide whether to skip; with 0 or 1 they give true, asking it to run the
                    // body. Bit 0 is passed as the flags argument.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        DefaultSmsScreenKt.DefaultSmsContent(null, composer, 0);
                    } else {
                        // Skipping keeps the output this group produced on the previous run.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The mask 7 marks the first three parameters as defaulted, so the three
                        // nulls are replaced by MaterialTheme's own defaults and only the content
                        // lambda is supplied.
                        MaterialThemeKt.MaterialTheme(null, null, null, (Function2) DefaultSmsScreenKt.contentLambda, composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Applies the reducer to the current state and returns what it gives back, so
                    // a stream of reducers can be folded into successive states.
                    Function1 reducer = (Function1) second;
                    Intrinsics.checkNotNullParameter(first, "state");
                    Intrinsics.checkNotNullParameter(reducer, "reducer");
                    return reducer.invoke(first);
                }
            case 10:
                {
                    Integer integer = (Integer) first;
                    MmsPart part = (MmsPart) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(part, "part");
                    // Returns the part's id through the Realm accessor; kind 11 does exactly the
                    // same.
                    return part.realmGet$id();
                }
            case 11:
                {
                    Integer integer = (Integer) first;
                    MmsPart part = (MmsPart) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(part, "part");
                    return part.realmGet$id();
                }
            case 12:
                {
                    Unit unit = (Unit) first;
                    kotlin.Pair pair = (kotlin.Pair) second;
                    Intrinsics.checkNotNullParameter(unit, "<unused var>");
                    Intrinsics.checkNotNullParameter(pair, "pair");
                    // Only the pair's first element is kept, cast to Long; a different type there
                    // throws ClassCastException.
                    return (Long) pair.getFirst();
                }
            case 13:
                {
                    Boolean upgradedSubs = (Boolean) first;
                    Boolean upgraded = (Boolean) second;
                    Intrinsics.checkNotNullParameter(upgradedSubs, "upgradedSubs");
                    Intrinsics.checkNotNullParameter(upgraded, "upgraded");
                    // Unboxes both and returns true if either is true, e.g. false and true give
                    // true; when the first is true the second is not read.
                    return upgradedSubs || upgraded;
                }
            // Kinds 14, 16, 17 and 18 ignore the Integer and return the second argument unchanged.
            case 14:
                {
                    Integer integer = (Integer) first;
                    List conversations = (List) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversations, "conversations");
                    return conversations;
                }
            case 16:
                {
                    Integer integer = (Integer) first;
                    Conversation conversation = (Conversation) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 17:
                {
                    Integer integer = (Integer) first;
                    List messages = (List) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(messages, "messages");
                    return messages;
                }
            case 18:
                {
                    Integer integer = (Integer) first;
                    Conversation conversation = (Conversation) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 19:
                {
                    Media attachment = (Media) first;
                    List attachments = (List) second;
                    Intrinsics.checkNotNullParameter(attachment, "attachment");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    // plus returns a new list with the attachment last, leaving the input list as
                    // it was; an attachment already present is added again.
                    return kotlin.collections.CollectionsKt.plus((Collection) attachments, attachment);
                }
            case 20:
                {
                    Attachment attachment = (Attachment) first;
                    List attachments = (List) second;
                    Intrinsics.checkNotNullParameter(attachment, "attachment");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    // Same as kind 19, for Attachment values.
                    return kotlin.collections.CollectionsKt.plus((Collection) attachments, attachment);
                }
            case 21:
                {
                    Media bitmap = (Media) first;
                    List attachments = (List) second;
                    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    Iterable iterable = (Iterable) attachments;
                    ArrayList remaining = new ArrayList<>();
                    for (Object item : iterable) {
                        // Removal compares references, not equals, so every occurrence of this
                        // exact object goes and equal but distinct objects stay; e.g. [a, b, a]
                        // without a gives [b].
                        if ((Media) item != bitmap) {
                            remaining.add(item);
                        }
                    }
                    // A new list is returned even when nothing was removed.
                    return remaining;
                }
            case 22:
                {
                    Unit unit = (Unit) first;
                    CharSequence body = (CharSequence) second;
                    Intrinsics.checkNotNullParameter(unit, "<unused var>");
                    Intrinsics.checkNotNullParameter(body, "body");
                    // Discards the Unit and forwards the body text.
                    return body;
                }
            case 23:
                {
                    Unit unit = (Unit) first;
                    Boolean upgraded = (Boolean) second;
                    Intrinsics.checkNotNullParameter(unit, "<unused var>");
                    Intrinsics.checkNotNullParameter(upgraded, "upgraded");
                    return upgraded;
                }
            default:
                // The other kinds were the library's lambdas (SelectorFunctionMerged).
                throw new IllegalArgumentException(String.valueOf(this.kind));
        }
    }
}
