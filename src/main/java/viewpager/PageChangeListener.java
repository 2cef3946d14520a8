/*
 * A callback interface with three scroll events: pager state changes, page selections and the
 * progress between pages, passed as plain ints and floats.
 */
package viewpager;

/**
 * Follows a dots indicator's pager: the scroll state, the page selected, and the scroll between a
 * page and the next (offset 0 to 1), as app.adapters.PageScrollForwarder passes it on to the dots'
 * animation.
 */
public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset);
}
