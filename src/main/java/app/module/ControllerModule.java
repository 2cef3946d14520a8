/*
 * Reads the thread id from a controller assigned to the public field. provideThreadId throws
 * NullPointerException if it is called before the field is set.
 */
package app.module;

import app.conversation.ConversationFragment;

/** Gives the details screen's objects the values that come from its controller (the thread id). */
public final class ControllerModule {
    public ConversationFragment controller;

    /** The id of the conversation the controller shows. */
    public final long provideThreadId() {
        return controller.controllerId;
    }
}
