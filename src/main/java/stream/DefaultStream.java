/*
 * Concrete, final stream type that adds no state or behavior of its own; everything comes from
 * AbstractStream.
 */
package stream;

import nodes.Callback;
import nodes.Scope;
import nodes.Strategy;

import dispatch.Dispatcher;

import sinks.Sink;

import ids.Identifier;

import kotlin.coroutines.CoroutineContext;

public final class DefaultStream extends AbstractStream {
    /**
     * Forwards all eleven arguments unchanged and in the same order to AbstractStream.
     */
    public DefaultStream(Scope scope, Dispatcher consumer, int payload, Strategy onReceive,
            boolean block, Identifier attachments, Callback emitItem, Sink intent, int notification,
            boolean item, CoroutineContext afterProcess) {
        super(scope, consumer, payload, onReceive, block, attachments, emitItem, intent, notification, item,
                afterProcess);
    }
}
