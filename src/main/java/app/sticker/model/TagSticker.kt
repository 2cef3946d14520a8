package app.sticker.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * numShare, numLike, tag and isSuggest are parsed but readable only inside this class.
 */
class TagSticker : Serializable{
    @SerializedName("urlThumbPhoto")
    var urlThumbPhoto = ""
        private set

    @SerializedName("keyTheme")
    var keyTheme = ""
        private set

    @SerializedName("numDownload")
    var numDownload = 0
        private set

    @SerializedName("numShare")
    private var numShare = 0

    @SerializedName("numLike")
    private var numLike = 0

    @SerializedName("tag")
    private var tag = ""

    /**
     * Kept as the JSON's Int flag, not a Boolean.
     */
    @SerializedName("isPremium")
    var isPremium = 0
        private set

    @SerializedName("isSuggest")
    private var isSuggest = 0

    @SerializedName("linkDownload")
    var linkDownload = ""
        private set


    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("name")
    var name = ""
        private set



    // The values under the names the store's theme rows read (ChatListAdapter mode 0).

    /** The thumbnail path; "a;b" holds two paths, of which the row shows the first. */
    fun getPath(): String = urlThumbPhoto

    /** 1 for a premium theme (the premium icon shows). */
    fun getFlag(): Int = isPremium

    /** The theme's tag: rows with the same tag are the same theme. */
    fun getTag(): String = tag
}
