/*
 * Two constants; code that stores them by ordinal sees LEFT as 0 and RIGHT as 1.
 */
package swipe;

/** The side of a conversation row that a swipe action is set for. */
public enum SwipeSide {
    LEFT,
    RIGHT
}
