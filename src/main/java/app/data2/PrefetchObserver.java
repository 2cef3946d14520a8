/*
 * Caches a one-shot network response in the shared repository and warms Glide's disk cache with a
 * few of its thumbnails. The kind value picks the response type. Kind 0 means a
 * BannerListResponse, stored under "banners" in bannerCache. Any other value means a
 * StickerPackListResponse, stored under "all" in allCache. Every subscription is added to the
 * given CompositeDisposable, so disposing that container cancels pending requests. Failures are
 * only logged, and only for kind 0; the cache is left untouched.
 */
package app.data2;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.sticker.model.BannerItem;
import app.sticker.model.StickerItem;
import responses.BannerListResponse;
import responses.StickerPackListResponse;
import kotlin.collections.CollectionsKt;

public final class PrefetchObserver implements SingleObserver {

    /**
     * Selects the branch in every callback; only 0 is tested, so 1, 2 or -1 all take the pack
     * path.
     */
    public final int kind;
    public final CompositeDisposable disposable;
    public final StickerRepository repository;


    public PrefetchObserver(CompositeDisposable compositeDisposable, StickerRepository repository, int kindParam) {
        this.kind = kindParam;
        this.disposable = compositeDisposable;
        this.repository = repository;
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        switch (kind) {
            case 0: {
                this.disposable.add(disposable);
                break;
            }
            default: {
                this.disposable.add(disposable);
                break;
            }

        }
    }

    @Override
    public void onSuccess(Object t) {
        switch (kind) {
            case 0: {
                BannerListResponse sticker = (BannerListResponse) t;
                // Update cache
                StickerRepository repository = this.repository;
                // Replaces any earlier banner response, so readers of bannerCache see this one
                // from now on.
                repository.bannerCache.put("banners", sticker);
                // Pre-fetch images for the first items
                for (BannerItem stickerItem : (List<BannerItem>) CollectionsKt.take(sticker.getItems(), 3)) {
                    String imageUrl = stickerItem.getThumbPhoto();
                    try {
                        // Each preload stands alone: an exception for one URL is printed and the
                        // loop moves on to the next image.
                        RequestBuilder prepareRequest = (RequestBuilder) Glide.with(repository.context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
                        prepareRequest.preload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                StickerPackListResponse sticker = (StickerPackListResponse) t;
                //Update cache
                StickerRepository repository = this.repository;
                repository.allCache.put("all", sticker);

                // Pre-fetch images for the first items
                for (StickerItem stickerItem : (List<StickerItem>) CollectionsKt.take(sticker.getItems(), 5)) {
                    String imageUrl = stickerItem.getUrlThumbSticker();
                    try {
                        RequestBuilder prepareRequest = (RequestBuilder) Glide.with(repository.context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
                        prepareRequest.preload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            }
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (kind) {
            case 0: {
                Log.e("Prefetch", "Failed to preload data for " + "banners" + ": " + error.getMessage());
                break;
            }
            default: {
                break;
            }

        }
    }
}
