package app.mapper;

import android.database.Cursor;

import app.mappers.Mapper;

import model.Recipient;

/** Reads the canonical addresses of the phone's store into recipients. */
public interface CursorToRecipient extends Mapper<Cursor, Recipient> {

    /** All canonical addresses of the store, or null when the store can't be read. */
    Cursor getRecipientCursor();
}
