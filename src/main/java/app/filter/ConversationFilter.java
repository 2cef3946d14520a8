/*
 * Holds the RecipientFilter it is given, refusing null through the Kotlin parameter check before
 * the field is set.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

/** Matches conversations to a search query by their recipients. */
public final class ConversationFilter {
    public final RecipientFilter recipientFilter;

    public ConversationFilter(RecipientFilter recipientFilter) {
        Intrinsics.checkNotNullParameter(recipientFilter, "recipientFilter");
        this.recipientFilter = recipientFilter;
    }
}
