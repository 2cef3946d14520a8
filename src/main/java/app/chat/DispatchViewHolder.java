/*
 * Adds no state or behaviour to BaseViewHolder; it is only a shared supertype for store rows,
 * passing the item view up.
 */
package app.chat;

import android.view.View;

import app.viewhost.BaseViewHolder;

/**
 * A store row whose click ItemClickListener (kind 2) hands to the adapter's selection callback
 * with the row's item.
 */
public abstract class DispatchViewHolder extends BaseViewHolder {
    public DispatchViewHolder(View itemView) {
        super(itemView);
    }
}
