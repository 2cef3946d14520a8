/*
 * Immutable gallery state with a mask-based copy and value equality. Reducers build each new state
 * with copy or copy$default, where a set bit keeps the old field. equals and hashCode compare all
 * three fields, so two states built from equal values compare equal.
 */
package app.media;

import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * What the media gallery of a conversation shows: whether the toolbar and navigation are shown,
 * the conversation's recipients (its title) and the media parts to page through. copy keeps each
 * field whose mask bit is set (1 navigationVisible, 2 recipients, 4 parts) and takes the argument
 * for the others.
 */
public final class MediaState {
    public final boolean navigationVisible;
    public final RealmList recipients;
    public final RealmResults parts;

    public MediaState(boolean navigationVisible, RealmList recipients, RealmResults parts) {
        this.navigationVisible = navigationVisible;
        this.recipients = recipients;
        this.parts = parts;
    }

    /**
     * Mask 7 returns a state equal to the old one whatever the arguments are, and mask 0 uses only
     * the arguments. For example, mask 6 with true shows navigation over the old recipients and
     * parts.
     */
    public static MediaState copy(MediaState state, boolean navigationVisible, RealmList recipients, RealmResults parts, int mask) {
        if ((mask & 1) != 0) {
            navigationVisible = state.navigationVisible;
        }
        if ((mask & 2) != 0) {
            recipients = state.recipients;
        }
        if ((mask & 4) != 0) {
            parts = state.parts;
        }
        return new MediaState(navigationVisible, recipients, parts);
    }

    /** copy under the name of the Kotlin default-arguments bridge that some reducers call. */
    public static MediaState copy$default(MediaState state, boolean navigationVisible, RealmList recipients, RealmResults parts, int mask) {
        return copy(state, navigationVisible, recipients, parts, mask);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaState)) {
            return false;
        }
        MediaState other = (MediaState) o;
        // Objects.equals counts two null fields as equal; non-null Realm collections are compared
        // through their own equals.
        return navigationVisible == other.navigationVisible && java.util.Objects.equals(recipients, other.recipients) && java.util.Objects.equals(parts, other.parts);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal states hash alike.
        return java.util.Objects.hash(navigationVisible, recipients, parts);
    }
}
