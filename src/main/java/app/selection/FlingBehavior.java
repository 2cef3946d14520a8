/*
 * Contract for an object that runs a fling inside a suspending block and applies scroll deltas,
 * with enabled and scrollable flags that default to true.
 */
package app.selection;

import coroutineimpl.ContinuationBase;
import functions.ComposableFunction2;
import overscroll.ScrollPriority;

public interface FlingBehavior {
    boolean isInProgress();

    Object fling(ScrollPriority priority, ComposableFunction2 block, ContinuationBase continuation);

    default boolean isEnabled() {
        return true;
    }

    float scrollBy(float f);

    default boolean canScroll() {
        return true;
    }
}
