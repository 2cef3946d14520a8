/*
 * Stores each successful response in the matching StickerRepository cache. It then hands the items
 * to the waiting UI callback or, for tag results, warms Glide with thumbnails. All four kinds
 * register their subscription with the shared CompositeDisposable in onSubscribe. On errors, kinds
 * 0 to 2 pass null to the callback, so receivers must treat null as failure. Tag failures produce
 * no callback and leave the cache unchanged.
 */
package app.data2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.store.StateForwarder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.evberen.EvbeRenEmitter;
import app.sticker.model.StickerItem;
import app.sticker.model.TagSticker;
import responses.BannerListResponse;
import responses.StickerPackListResponse;
import responses.TagStickerResponse;
import kotlin.collections.CollectionsKt;

/**
 * Handles one-shot results for the sticker screens, with kind choosing the response type and what
 * the callback is cast to: 0 is banners to a StateForwarder, 1 is all packs to a
 * EvbeRenEmitter, 2 is all packs to a StateForwarder, and anything else is a tag response
 * whose callback is the tag String.
 */
public final class StickerListObserver implements SingleObserver {
    public final int kind;
    public final CompositeDisposable disposable;
    public final StickerRepository repository;
    /**
     * Holds either a listener or, for tag kinds, the cache key String; its runtime type must match
     * kind or the casts throw ClassCastException.
     */
    public final Object callback;

    public StickerListObserver(CompositeDisposable compositeDisposable, StickerRepository repository, Object forwarder, int kindParam) {
        this.kind = kindParam;
        this.disposable = compositeDisposable;
        this.repository = repository;
        this.callback = forwarder;
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        switch (kind) {
            case 0: {
                this.disposable.add(disposable);
                break;
            }
            case 1: {
                this.disposable.add(disposable);
                break;
            }
            case 2: {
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

                StickerRepository repository = this.repository;

                // The cache is written before the callback runs, so a listener that reads
                // bannerCache sees the new response.
                repository.bannerCache.put("banners", sticker);

                ((StateForwarder) this.callback).invoke(sticker.getItems());

                break;
            }
            case 1: {

                StickerPackListResponse packs = (StickerPackListResponse) t;

                // Same map and key as kind 2, so whichever of the two responses arrives last is
                // the one kept.
                repository.allCache.put("all", packs);

                ((EvbeRenEmitter) this.callback).invoke(packs.getItems());
                break;
            }
            case 2: {

                StickerPackListResponse sticker = (StickerPackListResponse) t;

                repository.allCache.put("all", sticker);

                ArrayList<StickerItem> arrayList = new ArrayList<>();
                List<StickerItem> items = sticker.getItems();
                // Caps the list at seven: 12 items give indices 0 to 6, 4 items give all four, and
                // an empty list gives an empty list.
                List<StickerItem> firstItems = items.subList(0, Math.min(7, items.size()));
                // subList is only a view over the response's list; copying it into a new ArrayList
                // gives the callback a list of its own.
                arrayList.addAll(firstItems);

                ((StateForwarder) this.callback).invoke(arrayList);
                break;
            }
            default: {

                TagStickerResponse sticker = (TagStickerResponse) t;

                StickerRepository repository = this.repository;

                // The tag passed in as callback becomes the key, so tagCache lookups by that tag,
                // as loadByTag does, find this response.
                repository.tagCache.put((String) callback, sticker);

                // Warms at most three thumbnails; each failed load is printed without stopping the
                // rest.
                for (TagSticker stickerItem : (List<TagSticker>) CollectionsKt.take(sticker.getItems(), 3)) {
                    String imageUrl = stickerItem.getUrlThumbPhoto();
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
    public void onError(Throwable th) {
        switch (kind) {
            case 0: {
                ((StateForwarder) this.callback).invoke(null);
                break;
            }
            case 1: {
                ((EvbeRenEmitter) this.callback).invoke(null);
                break;
            }
            case 2: {
                ((StateForwarder) this.callback).invoke(null);
                break;
            }
            default: {
                break;
            }
        }

    }
}
