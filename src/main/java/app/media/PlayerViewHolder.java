/*
 * View holder for a media3 PlayerView item; the item view is cast to PlayerView and wrapped in a
 * MediaViewBinding with argument 28, kept as playerController.
 */
package app.media;

import android.view.View;

import androidx.media3.ui.PlayerView;

import app.viewhost.BaseViewHolder;
import app.databinding.MediaViewBinding;

public final class PlayerViewHolder extends BaseViewHolder {
    public final MediaViewBinding playerController;

    public PlayerViewHolder(View itemView) {
        super(itemView);
        PlayerView playerView = (PlayerView) itemView;
        this.playerController = new MediaViewBinding(playerView, 28);
    }
}
