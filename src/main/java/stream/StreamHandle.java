/*
 * Handle subtype declaring no members; it only gives a narrower type.
 */
package stream;

import nodes.Handle;

public interface StreamHandle extends Handle {
}
