package repository

import mapper.CursorMapper

/**
 * Reads rows of the phone's stores through a cursor and turns each into a model with its mapper.
 */
open class CursorRepository(val mapper: CursorMapper)
