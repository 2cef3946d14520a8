/*
 * View holder that only passes its item view to BaseViewHolder.
 */
package app.media;

import android.view.View;

import app.viewhost.BaseViewHolder;

public final class PlainViewHolder extends BaseViewHolder {
    public PlainViewHolder(View itemView) {
        super(itemView);
    }
}
