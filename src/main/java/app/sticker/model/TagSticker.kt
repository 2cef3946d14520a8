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


}
