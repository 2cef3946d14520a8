/*
 * Keeps one QueueHandle, set once at construction and read through the public final field.
 */
package app.dispatch2;

import app.threads.QueueHandle;

/** A screen's holder of the use case that one of its actions starts. */
public class DispatchHost {
    public final QueueHandle queue;

    public DispatchHost(QueueHandle queue) {
        this.queue = queue;
    }
}
