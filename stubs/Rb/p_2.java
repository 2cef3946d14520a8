// Stands in for the state object of the backdrop (frosted toolbar) library that the store screen's
// layout draws with; the library is not served by the registry. It keeps what the backdrop source
// last recorded, for the effect layers drawn over it.
package Rb;

/** The backdrop state: the content last recorded by the backdrop source, with its size. */
public class p_2 {
    /** The recorded content (a graphics layer), or null before the source drew. */
    public Object recorded;
    public int width;
    public int height;

    /** Keeps what the source drew, with its size in pixels. */
    public void record(Object content, int width, int height) {
        this.recorded = content;
        this.width = width;
        this.height = height;
    }
}
