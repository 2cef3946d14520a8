/*
 * Declares a single callback, onChange, that receives a ChangeEvent.
 */
package app.callbacks;

import change.ChangeEvent;

public interface ChangeListener {
    void onChange(ChangeEvent call);
}
