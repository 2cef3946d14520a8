// Stands in for the haze blur library (dev.chrisbanes.haze): the registry doesn't serve it, so it can't be had.
// This stand-in draws no blur; the state only ties a blur source to the effects that would read it.
package dev.chrisbanes.haze;

/** The state that a blur source and the blurred surfaces over it share (dialogs, bars, cards). */
public final class HazeState {
}
