/*
 * Holds a single mutable value, currentValue, which the constructor sets and any caller may
 * overwrite.
 */
package app.actions2;

/** A screen value as its stream holds it: currentValue is the value last emitted. */
public class ConversationState {
    public Object currentValue;

    public ConversationState(Object currentValue) {
        this.currentValue = currentValue;
    }
}
