/*
 * A single-method callback. Its flag tells the implementer whether the adapter's data changed or
 * only the pager's position did.
 */
package sync;

/**
 * What keeps a pager's pages in step with the pager (PageCallbackDispatcher type 2 and
 * AdapterDataObserver call it): update runs after each scroll-state change and page selection
 * (dataSetChanged false) and after each change of the adapter's data (true).
 */
public interface PagerSync {
    void update(boolean dataSetChanged);
}
