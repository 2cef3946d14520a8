/*
 * Another adapter from a Kotlin function object to RxJava's Consumer, Function, BiFunction and
 * Predicate. Its kind numbers do not match RxDispatchFunction's; for example, kind 4 there feeds a
 * ReplyBindingConsumer, while here it maps through a ShareTargetFilter. The same kind value is
 * read by every callback and picks both the cast of the wrapped function and the cast of its
 * result. An instance therefore only works through the callback whose switch or default branch
 * expects its target type. No work is done here beyond the casts and null checks; behaviour lives
 * in the wrapped functions.
 */
package reply;

import app.archived.ShareTargetFilter;
import app.conversation.DispatchFunction;
import app.factory.SelectorFunction;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import model.Attachment;

import model.Conversation;
import model.UriSource;

import java.util.List;

public final class RxMapDispatch implements Consumer, Function, BiFunction, Predicate {
    // Selects which wrapped lambda and which cast each callback uses.
    public final int kind;
    public final kotlin.Function function;

    public RxMapDispatch(kotlin.Function function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Mapping: kind 4 turns the input into an ObservableSource through a ShareTargetFilter. Kinds
     * 8 and 9 expect an Attachment from a UiEvent, kind 19 a UriSource, and kind 20 a String. Any
     * other kind maps through a ConversationActionConsumer to an Attachment.Contact.
     */
    @Override
    public Object apply(Object p0) {
        switch (this.kind) {
            case 4: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObservableSource) ((ShareTargetFilter) this.function).invoke(p0);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Among UiEvent's branches, kinds 11 and 12 are the ones that build Attachment
                // values, as images from a Uri.
                return (Attachment) ((UiEvent) this.function).invoke(p0);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Attachment) ((UiEvent) this.function).invoke(p0);
            }
            case 19: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Pairs with UiEvent kind 28, which wraps a Uri in a UriSource.
                return (UriSource) ((UiEvent) this.function).invoke(p0);
            }
            case 20: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (String) ((UiEvent) this.function).invoke(p0);
            }
        }
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Attachment.Contact) ((ConversationActionConsumer) this.function).invoke(p0);
    }

    /**
     * Kinds 3 and 5 run a ReplyPermissionAction and drop its result, and 6 and 24 run a
     * ReplyEventPoster. Kinds 7 and 25 go to a ComposeActionHandler, 22 and 28 to a
     * DispatchFunction, and 1 to a ReplyBindingConsumer. Kinds 0, 2, 11, 12, 16 and 23, and every
     * unlisted kind, go to a ConversationActionConsumer. For example, kind 3 wrapping a
     * ReplyPermissionAction of kind 2 clears the dismiss flag and closes the reply on each event.
     */
    @Override
    public void accept(Object p0) {
        switch (this.kind) {
            case 0: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 1: {
                ((ReplyBindingConsumer) this.function).invoke(p0);
                break;
            }
            case 2: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 3: {
                ((ReplyPermissionAction) this.function).invoke(p0);
                break;
            }
            case 5: {
                ((ReplyPermissionAction) this.function).invoke(p0);
                break;
            }
            case 6: {
                ((ReplyEventPoster) this.function).invoke(p0);
                break;
            }
            case 7: {
                ((ComposeActionHandler) this.function).invoke(p0);
                break;
            }
            case 11: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 12: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 16: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 22: {
                ((DispatchFunction) this.function).invoke(p0);
                break;
            }
            case 23: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 24: {
                ((ReplyEventPoster) this.function).invoke(p0);
                break;
            }
            case 25: {
                ((ComposeActionHandler) this.function).invoke(p0);
                break;
            }
            case 28: {
                ((DispatchFunction) this.function).invoke(p0);
                break;
            }
            default: {
                ((ConversationActionConsumer) this.function).invoke(p0);
            }
        }
    }

    /**
     * Every kind, listed or not, asks a UiEvent, so the branches all take one path. The result
     * must be a non-null Boolean.
     */
    @Override
    public boolean test(Object p0) {
        switch (this.kind) {
            case 13: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
            case 17: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
        }
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) ((UiEvent) this.function).invoke(p0);
    }

    /**
     * Combiner: kind 10 casts the SelectorFunction's result to Conversation, and kind 21 and every
     * other kind cast it to List. Both inputs are null-checked first.
     */
    @Override
    public Object apply(Object p0, Object p1) {
        switch (this.kind) {
            case 10: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                return (Conversation) ((SelectorFunction) this.function).invoke(p0, p1);
            }
            case 21: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                return (List) ((SelectorFunction) this.function).invoke(p0, p1);
            }
        }
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (List) ((SelectorFunction) this.function).invoke(p0, p1);
    }
}
