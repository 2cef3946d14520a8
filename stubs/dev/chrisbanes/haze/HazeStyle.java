// Stands in for the haze blur library (dev.chrisbanes.haze): the registry doesn't serve it, so it can't be had.
// This stand-in draws no blur; a style only carries the colours its maker gives.
package dev.chrisbanes.haze;

/** How a blurred surface looks: its background colour and the tint laid over the blur (packed Compose colours). */
public final class HazeStyle {
    public final long backgroundColor;
    public final long tint;

    public HazeStyle(long backgroundColor, long tint) {
        this.backgroundColor = backgroundColor;
        this.tint = tint;
    }
}
