/*
 * Holds an audio attachment binding built from the item view. That view must be an
 * AudioAttachmentViewSea, or the constructor throws ClassCastException.
 */
package app.ui.holder;

import app.viewhost.BaseViewHolder;

import android.view.View;

import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioAttachmentViewSea;

public final class AudioHolder extends BaseViewHolder {
    public final audio.AudioAttachmentBinding binding;

    public AudioHolder(View view) {
        super(view);
        audio.AudioAttachmentBinding b = new audio.AudioAttachmentBinding((AudioAttachmentViewSea) view);
        this.binding = b;
    }
}
