package app.sticker.model

import java.io.Serializable
import app.entity.StickerEntity
import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped and Serializable. Fields keep their defaults when the JSON omits them.
 */
class StickerItem : Serializable {
    @SerializedName("description")
    var description = ""
        private set

    /**
     * JSON key "des" fills this field, separate from "description".
     */
    @SerializedName("des")
    var shortDescription = ""
        private set

    @SerializedName("numDownload")
    var numDownload = 0
        private set

    @SerializedName("urlThumbSticker")
    var urlThumbSticker = ""
        private set

    @SerializedName("urlThumbDetail")
    var urlThumbDetail = ""
        private set

    @SerializedName("keySticker")
    var keySticker = ""
        private set

    @SerializedName("isPremium")
    var isPremium = 0
        private set

    @SerializedName("linkDownload")
    var linkDownload = ""
        private set


    @SerializedName("id")
    var id = 0

    @SerializedName("name")
    var name = ""
        private set

    /**
     * Only id, name, description and keySticker are copied. Thumbnails, download link and counters
     * are not carried over.
     */
    fun toDetail(photoTab:String,currentPage:Int,photoAvatar:String) : StickerEntity{
        return StickerEntity(0).apply {
            this.id = this@StickerItem.id
            this.name = this@StickerItem.name
            this.description = this@StickerItem.description
            this.keySticker = this@StickerItem.keySticker
            this.photoTab = photoTab
            this.photoAvatar = photoAvatar
            // currentPage is stored here, not this item's isPremium.
            this.isPremium = currentPage
            this.isSelected = false
        }
    }



    // The values under the names the store's sticker rows read (ChatListAdapter modes 1 and 2).

    /** 1 for a premium sticker pack (the badge shows). */
    fun getFlag(): Int = isPremium

    /** The thumbnail shown in the row. */
    fun getImage(): String = urlThumbSticker

    /** The short description shown under the name; empty falls back to the author line. */
    fun getLabel(): String = shortDescription

    /** The author line's value ("By %s"), as the detail screen shows it. */
    fun getNumber(): String = description

    /** The pack's key: rows with the same key are the same pack. */
    fun getKey(): String = keySticker
}
