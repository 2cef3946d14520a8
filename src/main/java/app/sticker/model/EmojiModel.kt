package app.sticker.model

import app.entity.EmojiEntity
import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped emoji. Fields keep their defaults when the JSON omits them.
 */
class EmojiModel {
    @SerializedName("id")
    var id = 0

    @SerializedName("name")
    private var name = ""

    @SerializedName("contentEmoji")
    var contentEmoji = ""
        private set

    @SerializedName("numFavourite")
    var numFavourite = 0
        private set

    @SerializedName("style")
    private var style = ""

    @SerializedName("tag")
    private var tag = ""

    @SerializedName("isPremium")
    private var isPremium = 0

    @JvmField
    var isSelected = false

    /**
     * Whether the user marked this emoji a favourite (the store list reads it from the favourite
     * preference when it binds the row).
     */
    @JvmField
    var favorite = false

    /** The server's favourite count, under the name the store's favourite click reads. */
    val numFavorite: Int
        get() = numFavourite

    /**
     * photoTab is stored as the entity's isSelected value. isPremium is always set true, whatever
     * the parsed isPremium field holds.
     */
    fun toStickerData(photoTab:Int): EmojiEntity{
        return EmojiEntity(0).apply {
            this.id = this@EmojiModel.id
            this.name = this@EmojiModel.name
            this.contentEmoji = this@EmojiModel.contentEmoji
            this.numFavourite = this@EmojiModel.numFavourite
            this.style = this@EmojiModel.style
            this.tag = this@EmojiModel.tag
            this.isPremium = true
            this.isSelected = photoTab
        }
    }
}
