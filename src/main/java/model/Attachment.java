/*
 * Models what can be attached to a draft. Image and Contact are the concrete kinds built when the
 * user attaches something. They extend ImageItem and TextItem, which together with AudioItem are
 * the shapes the list reads, so the list needs only getUri, text or uri.
 */
package model;

import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/** Something the user attaches to a message being written: an image or a contact card. */
public abstract class Attachment {

    /**
     * Private, so only the classes nested here can extend Attachment, which keeps the set of kinds
     * closed.
     */
    private Attachment() {
    }

    /** An image, given by its uri or by the rich content a keyboard sends. */
    public static final class Image extends ImageItem {
        private final Uri uri;
        private final InputContentInfoCompat inputContent;

        public Image(Uri uri) {
            this.uri = uri;
            // With only a uri, the keyboard content stays null and getUri returns that uri.
            this.inputContent = null;
        }

        /**
         * The decompiled form of the constructor with default arguments: each bit set in defaults
         * leaves that argument (uri, inputContent) at its default, null.
         */
        public Image(Uri uri, InputContentInfoCompat inputContent, int defaults) {
            // For example, defaults 2 keeps uri and drops inputContent, while defaults 3 leaves
            // both null, so getUri returns null.
            this.uri = (defaults & 1) == 0 ? uri : null;
            this.inputContent = (defaults & 2) == 0 ? inputContent : null;
        }

        /** The uri of the image, or of the keyboard's content. */
        public Uri getUri() {
            // The uri wins over the keyboard content. When both are null, the image has no uri at
            // all.
            return uri != null ? uri : inputContent != null ? inputContent.getContentUri() : null;
        }

        public InputContentInfoCompat getInputContent() {
            return inputContent;
        }
    }

    /** A contact card, as vCard text. */
    public static final class Contact extends TextItem {
        private final String vCard;

        public Contact(String vCard) {
            // The vCard doubles as the text the list shows, so text and getVCard hold the same
            // string.
            super(vCard);
            this.vCard = vCard;
        }

        public String getVCard() {
            return vCard;
        }
    }

    // The kinds under the names the attachment list (ChatListAdapter, mode 3) reads.

    /** An image attachment: shown as a thumbnail of its uri. */
    public abstract static class ImageItem extends Attachment {
        public abstract Uri getUri();
    }

    /** A text attachment (a contact card's vCard text): shown as its formatted text. */
    public abstract static class TextItem extends Attachment {
        public final String text;

        TextItem(String text) {
            this.text = text;
        }
    }

    /** An audio attachment (a recording): shown as a player for its uri. */
    public static final class AudioItem extends Attachment {
        public final Uri uri;

        public AudioItem(Uri uri) {
            this.uri = uri;
        }
    }
}
