/*
 * Wraps one audio attachment view passed in by the caller; root and audioView are the same object,
 * and getRoot widens it to View for callers that only want the row's root.
 */
package audio;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioAttachmentViewSea;

/**
 * Holds the view of an audio attachment row (layout chat_item_audio), whose root is the audio view
 * itself.
 */
public final class AudioAttachmentBinding {

    @NonNull
    public final AudioAttachmentViewSea root;

    /** The same view as root, under the name the holders read. */
    @NonNull
    public final AudioAttachmentViewSea audioView;

    public AudioAttachmentBinding(@NonNull AudioAttachmentViewSea audioView) {
        this.root = audioView;
        this.audioView = audioView;
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
