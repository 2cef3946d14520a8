/*
 * Node whose transform builds another StreamBuilder from two sources, a list and a coroutine
 * context.
 */
package stream;

import sources.Source;

import nodes.Node;

import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;

public interface StreamBuilder extends Node {
    StreamBuilder transform(Source source, ArrayList list, Source source2, CoroutineContext coroutineContext);
}
