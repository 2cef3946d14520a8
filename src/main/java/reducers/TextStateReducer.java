/*
 * Stores a text and a kind. Every invoke builds a fresh app.billing.StateReducer from them and
 * returns its result, so both reducers give the same state for the same input.
 */
package reducers;

import kotlin.jvm.functions.Function1;

/**
 * Reduces a screen state with a text value; kind picks the state and the field, as in the
 * billing package's StateReducer, which does the work.
 */
public final class TextStateReducer implements Function1 {
    public final String value;
    public final int kind;

    public TextStateReducer(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return new app.billing.StateReducer(value, kind).invoke(state);
    }
}
