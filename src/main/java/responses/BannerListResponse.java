/*
 * Gson fills items from the answer's "items" key; when the key is missing, the empty list set at
 * construction stays.
 */
package responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.sticker.model.BannerItem;

/** The store server's answer with the banners of the store's home page. */
public final class BannerListResponse {
    @SerializedName("items")
    private List<BannerItem> items = new ArrayList<>();

    public List<BannerItem> getItems() {
        return items;
    }

    /** The same list; the store screen reads it under this name. */
    public List<BannerItem> getData() {
        return items;
    }
}
