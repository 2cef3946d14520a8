/*
 * Mutable width and height pair. The no-argument constructor gives 1 by 1, and toString prints
 * width, 'x', height, such as 2.0x3.0.
 */
package app.animation;

public final class Size {
    public float width;
    public float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Size() {
        this(1.0F, 1.0F);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.width);
        builder.append('x');
        builder.append(this.height);
        return builder.toString();
    }

}
