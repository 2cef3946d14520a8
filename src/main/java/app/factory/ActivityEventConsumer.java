package app.factory;

import kotlin.jvm.functions.Function1;

/** A screen's handler of the events one of its streams emits (one value each). */
public interface ActivityEventConsumer extends Function1 {
}
