/*
 * Holds one banner entry that Gson fills from JSON by its SerializedName keys; other code can read
 * style, keySuggest and thumbPhoto but not set them.
 */
package app.sticker.model

import com.google.gson.annotations.SerializedName

class BannerItem {
    @SerializedName("id")
    private var id: Int = 0

    @SerializedName("name")
    private var name: String = ""

    @SerializedName("style")
    var style: String = ""
        private set

    @SerializedName("keySuggest")
    var keySuggest: String = ""
        private set

    @SerializedName("thumbPhoto")
    var thumbPhoto: String = ""
        private set

    /** What a tapped banner opens ("store_theme", "emoji", "premium", ...): its style. */
    fun getType(): String = style
}
