package app.mapper;

import android.database.Cursor;

import app.mappers.Mapper;

import model.Conversation;

/** Reads the threads of the phone's store into conversations. */
public interface CursorToConversation extends Mapper<Cursor, Conversation> {

    /** All threads of the store, or null when the store can't be read. */
    Cursor getConversationsCursor();
}
