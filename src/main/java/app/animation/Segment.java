/*
 * Mutable holder of a start point, start and end values, scale and rotation.
 */
package app.animation;

public final class Segment {
    public float startX;
    public float startY;
    public Object startValue;
    public Object endValue;
    public float scaleX;
    public float scaleY;
    public float rotation;
}
