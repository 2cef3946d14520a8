/* Stand-in for Realm (see RealmModel): the rows of a collection that a commit deleted, inserted or changed. */
package io.realm;

public interface OrderedCollectionChangeSet {

    /** INITIAL for the first result of a query, UPDATE after a commit, ERROR when the query failed. */
    enum State {
        INITIAL,
        UPDATE,
        ERROR
    }

    /** A run of rows: the index of the first one and how many there are. */
    class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }

    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();

    Range[] getDeletionRanges();

    Range[] getInsertionRanges();

    Range[] getChangeRanges();

    Throwable getError();

    State getState();
}
