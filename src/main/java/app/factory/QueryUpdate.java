/*
 * Builds the next contacts state from the previous one by copying it with the typed text as the
 * query, leaving every other field as it was; kind is stored but invoke never reads it.
 */
package app.factory;

import kotlin.jvm.functions.Function1;

/**
 * A contacts screen update (a function of the state) that takes the typed search text as the new
 * query. kind is kept as given (the search stream passes 1).
 */
public final class QueryUpdate implements Function1 {
    public final CharSequence text;
    public final int kind;

    public QueryUpdate(CharSequence text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        // The text is copied into a String here, so later changes to a mutable CharSequence do not
        // reach the state.
        String query = text.toString();
        // Mask 30 keeps every field but the query.
        return ContactsState.copy((ContactsState) state, query, null, false, false, null, 30);
    }
}
