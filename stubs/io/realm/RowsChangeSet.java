/* Stand-in for Realm (see RealmModel): the change set that the in-memory store works out by comparing rows. */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Compares the rows before and after a commit: the rows that both lists share at their start and
 * end are kept (and reported as changed, since the store can't tell whether their fields were
 * written); the rows between are reported deleted from the old list and inserted into the new one.
 * Deletion indexes count in the old list, insertion and change indexes in the new one.
 */
final class RowsChangeSet implements OrderedCollectionChangeSet {
    private final Range[] deletions;
    private final Range[] insertions;
    private final Range[] changes;

    RowsChangeSet(List<?> before, List<?> after) {
        int oldSize = before.size();
        int newSize = after.size();
        int head = 0;
        while (head < oldSize && head < newSize && Objects.equals(before.get(head), after.get(head))) {
            head++;
        }
        int tail = 0;
        while (tail < oldSize - head && tail < newSize - head
                && Objects.equals(before.get(oldSize - 1 - tail), after.get(newSize - 1 - tail))) {
            tail++;
        }
        deletions = ranges(new Range(head, oldSize - head - tail));
        insertions = ranges(new Range(head, newSize - head - tail));
        changes = ranges(new Range(0, head), new Range(newSize - tail, tail));
    }

    private static Range[] ranges(Range... candidates) {
        List<Range> kept = new ArrayList<>();
        for (Range range : candidates) {
            if (range.length > 0) {
                kept.add(range);
            }
        }
        return kept.toArray(new Range[0]);
    }

    private static int[] indexes(Range[] ranges) {
        int count = 0;
        for (Range range : ranges) {
            count += range.length;
        }
        int[] indexes = new int[count];
        int next = 0;
        for (Range range : ranges) {
            for (int i = 0; i < range.length; i++) {
                indexes[next++] = range.startIndex + i;
            }
        }
        return indexes;
    }

    @Override
    public int[] getDeletions() {
        return indexes(deletions);
    }

    @Override
    public int[] getInsertions() {
        return indexes(insertions);
    }

    @Override
    public int[] getChanges() {
        return indexes(changes);
    }

    @Override
    public Range[] getDeletionRanges() {
        return deletions.clone();
    }

    @Override
    public Range[] getInsertionRanges() {
        return insertions.clone();
    }

    @Override
    public Range[] getChangeRanges() {
        return changes.clone();
    }

    @Override
    public Throwable getError() {
        return null;
    }

    @Override
    public State getState() {
        // This is always UPDATE, with getError always null, while Realm's change sets also report
        // INITIAL for the first callback and ERROR with the cause in getError.
        return State.UPDATE;
    }
}
