/*
 * Holds its own copy of the given attachments, so later changes to the passed list don't reach it.
 */
package app.attachments;

import java.util.ArrayList;
import java.util.List;

import model.Attachment;

/** The attachments handed to a new message (e.g. shared images or a contact card). */
public final class Attachments extends ArrayList<Attachment> {
    public Attachments(List<Attachment> attachments) {
        super(attachments);
    }
}
