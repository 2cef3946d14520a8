/*
 * Declares the store server's sticker list calls for Retrofit; SeaApi inherits them, and each
 * answer is parsed into a TagStickerResponse.
 */
package network;

import java.util.Map;

import io.reactivex.Single;
import responses.TagStickerResponse;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** The store server's sticker lists by tag. */
public interface StickerApi {
    @GET("stickers/top")
    Single<TagStickerResponse> getTopStickers();

    /** The stickers of the tag given under "tag". */
    @GET("stickers/tag")
    Single<TagStickerResponse> getStickersByTag(@QueryMap Map<String, Object> query);
}
