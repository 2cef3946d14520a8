/*
 * Immutable pair of the archive page state and the upgradedSub flag, with data-class style copy,
 * equality, hashing and text form. copy takes a mask whose bits decide which fields are kept from
 * the original and which are replaced.
 */
package app.archived;

import util.DataClassHelpers;

public final class ArchiveState {
    public final ArchivedListState page;
    public final boolean upgradedSub;

    public ArchiveState(ArchivedListState page, boolean upgradedSub) {
        this.page = page;
        this.upgradedSub = upgradedSub;
    }

    /**
     * Bit 2 keeps the old page and bit 4 keeps the old flag; bit 1 has no effect. For example,
     * mask 2 with upgraded true returns the old page with upgradedSub true, while mask 6 returns a
     * copy equal to the original. A null archiveState throws NullPointerException from getClass.
     */
    public static ArchiveState copy(ArchiveState archiveState, ArchivedListState archivedListState, boolean upgraded, int mask) {
        archiveState.getClass();
        ArchivedListState newPage = (mask & 2) != 0 ? archiveState.page : archivedListState;
        boolean value = (mask & 4) != 0 ? archiveState.upgradedSub : upgraded;
        archiveState.getClass();
        return new ArchiveState(newPage, value);
    }

    public final ArchivedListState getPage() {
        return this.page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveState)) {
            return false;
        }
        ArchiveState archiveState = (ArchiveState) obj;
        archiveState.getClass();
        // page must be non-null, since equals and hashCode both call methods on it.
        if (this.page.equals(archiveState.page) && this.upgradedSub == archiveState.upgradedSub) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with Boolean.hashCode(false), the constant 1237, matching the fixed
        // hasError=false shown by toString. page and upgradedSub are then folded in with factor
        // 31.
        int hashCode = Boolean.hashCode(false);
        return Boolean.hashCode(this.upgradedSub) + ((this.page.hashCode() + (hashCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArchiveState(hasError=false, page=");
        sb.append(this.page);
        sb.append(", upgradedSub=");
        return DataClassHelpers.appendBooleanAndClose(sb, this.upgradedSub, ')');
    }

    /** The name the reducers call {@link #copy} by. */
    public static ArchiveState copy$default(ArchiveState archiveState, ArchivedListState archivedListState, boolean upgraded, int mask) {
        return copy(archiveState, archivedListState, upgraded, mask);
    }
}
