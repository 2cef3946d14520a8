/*
 * Abstract base type with no members of its own.
 */
package app.model2;

public abstract class BaseEventSink {

}
