package app.factory;

import kotlin.jvm.functions.Function2;

/** Combines the contacts screen's state with a new value into the next ContactsState. */
public interface ContactsStateReducer extends Function2 {
}
