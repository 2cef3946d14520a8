/*
 * Callbacks around scrolling and flinging whose defaults consume nothing. The scroll hooks return
 * 0 and the fling hooks return a zero Velocity, so an implementer overrides only the hooks it
 * needs.
 */
package app.layout.scroll;

import units.Velocity;

import kotlin.coroutines.Continuation;

public interface ScrollSource {
    default Object preFling(long available, Continuation completion) {
        return new Velocity(0L);
    }

    default long onPostScroll(int source, long consumed, long available) {
        return 0L;
    }

    default Object onPostFling(long consumed, long available, Continuation completion) {
        return new Velocity(0L);
    }

    default long onPreScroll(long available, int source) {
        return 0L;
    }
}
