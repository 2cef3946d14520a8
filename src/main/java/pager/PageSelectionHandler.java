/*
 * Declares one callback that receives the selected page position, boxed as an Integer.
 */
package pager;

/** Told the position of the page that a ViewPager selected (PageChangeDispatcher kind 0). */
public interface PageSelectionHandler {
    void handle(Integer position);
}
