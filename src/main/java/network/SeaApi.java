/*
 * Declares the full Retrofit interface of the store server: the inherited sticker and store calls,
 * plus the emoji lists and a favourite count update. SeaRetrofitClient.getApi creates it, so each
 * path is relative to the configured address.
 */
package network;

import java.util.Map;

import io.reactivex.Single;
import pages.EmojiListPage;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/** The store server's API: the sticker and store calls, and the emoji lists and favourites. */
public interface SeaApi extends StickerApi, StoreApi {
    /**
     * Parsed from JSON by the Gson converter.
     */
    @GET("emojis/top")
    Single<EmojiListPage> getTopEmojis();

    @GET("emojis/new")
    Single<EmojiListPage> getNewEmojis();

    /** The emojis of the tag given under "tag". */
    @GET("emojis/tag")
    Single<EmojiListPage> getEmojisByTag(@QueryMap Map<String, Object> query);

    /** Sends an emoji's favourite count ("id", "numFavorite"); the server answers with plain text. */
    @FormUrlEncoded
    @POST("emojis/favorite")
    Single<String> updateFavoriteCount(@FieldMap Map<String, Object> fields);
}
