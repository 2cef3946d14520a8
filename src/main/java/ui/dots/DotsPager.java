/*
 * Abstracts the pager an indicator follows: position, page count, data-change notice, emptiness,
 * readiness and animation attachment.
 */
package ui.dots;

public interface DotsPager {
    int getCurrentPosition();

    void setCurrentItem(int position);

    void notifyDataChanged();

    int getCount();

    void attachAnimation(DotAnimation dotAnimation);

    boolean isEmpty();

    boolean isReadyForAnimation();
}
