/*
 * Gson reads the tag's stickers from "items"; without that key, items stays an empty list.
 */
package responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.sticker.model.TagSticker;

/** The store server's answer with the stickers of a tag. */
public final class TagStickerResponse {
    @SerializedName("items")
    private List<TagSticker> items = new ArrayList<>();

    public List<TagSticker> getItems() {
        return items;
    }
}
