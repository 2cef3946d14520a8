/*
 * Being a fun interface, any lambda that takes a Cursor can serve as a mapper.
 */
package mapper

import android.database.Cursor

/**
 * Turns the row a cursor stands on into a model object.
 */
fun interface CursorMapper {
    fun map(cursor: Cursor): Any?
}
