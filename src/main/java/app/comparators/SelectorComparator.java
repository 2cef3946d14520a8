/*
 * A Comparator whose order is fixed at construction by kind. Only kind 11 is handled, comparing
 * counts with the arguments swapped so larger counts sort first: counts 3 and 7 put 7 first. Any
 * other kind throws on the first comparison.
 */
package app.comparators;

import java.util.Comparator;

import model.SearchResult;

/** An order of the app's lists; kind picks which (11: search results, most matching messages first). */
public final class SelectorComparator implements Comparator {
    public final int kind;

    public SelectorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 11:
                return Integer.compare(((SearchResult) second).count, ((SearchResult) first).count);
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
