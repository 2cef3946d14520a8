/*
 * Declares the store server's banner and sticker pack calls for Retrofit; SeaApi inherits them,
 * and getStickers takes no query.
 */
package network;

import java.util.Map;

import io.reactivex.Single;
import responses.BannerListResponse;
import responses.StickerPackListResponse;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** The store server's home page: its banners and sticker packs. */
public interface StoreApi {
    /** The banners whose ids are given, comma separated, under "idBanners". */
    @GET("banners")
    Single<BannerListResponse> getBanners(@QueryMap Map<String, Object> query);

    @GET("stickers")
    Single<StickerPackListResponse> getStickers();
}
