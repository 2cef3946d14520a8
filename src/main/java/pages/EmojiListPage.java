/*
 * Gson-mapped response that holds the emoji list under the JSON key items.
 */
package pages;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.sticker.model.EmojiModel;

/** The store server's answer with one list of emojis (top, new, or a tag's). */
public final class EmojiListPage {
    /**
     * Gson builds this class through its default constructor, so a response without the key keeps
     * this empty list.
     */
    @SerializedName("items")
    private List<EmojiModel> items = new ArrayList<>();

    public List<EmojiModel> getItems() {
        return items;
    }
}
