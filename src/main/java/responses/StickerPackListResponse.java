/*
 * Gson reads the packs from the "items" key; an answer without that key leaves the starting empty
 * list in place.
 */
package responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.sticker.model.StickerItem;

/** The store server's answer with its sticker packs. */
public final class StickerPackListResponse {
    @SerializedName("items")
    private List<StickerItem> items = new ArrayList<>();

    public List<StickerItem> getItems() {
        return items;
    }

    /** The same list; the store screen reads it under this name. */
    public List<StickerItem> getData() {
        return items;
    }
}
