/*
 * Declares a single conversion from a stored Message to a screen's display object.
 */
package app.theme;

import model.Message;

/** Turns a stored message into what a screen shows for it. */
public interface MessageMapper {
    Object map(Message message);
}
