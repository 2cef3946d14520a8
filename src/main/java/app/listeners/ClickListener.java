/*
 * Stores the tapped item on a store screen and opens the matching section. onSelected treats owner
 * as the store home, saves the item as its selected theme, and then opens the theme detail
 * section.
 */
package app.listeners;

import app.sticker.model.TagSticker;
import app.store.StoreHomeFragment;
import app.store.StoreSection;
import app.util.Callback;

/**
 * A store screen's list callback; kind tells the lists apart. kind 15: the store home's theme
 * list (a tapped theme opens its detail section); kind 26: the sticker store's list, whose clicks
 * ItemClickListener (kind 20) handles on owner itself.
 */
public final class ClickListener implements Callback {
    public final Object owner;
    public final int kind;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The store home's theme list: keeps the tapped theme and opens the theme's detail. */
    @Override
    public void onSelected(Object item) {
        // The two casts throw ClassCastException when owner is not a StoreHomeFragment or item is
        // not a TagSticker.
        StoreHomeFragment fragment = (StoreHomeFragment) owner;
        fragment.selectedTheme = (TagSticker) item;
        fragment.openSection(StoreSection.THEME_DETAIL_STORES);
    }
}
