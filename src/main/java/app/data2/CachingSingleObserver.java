/*
 * Receives the result of an RxJava Single, stores it under a key in a repository cache, then
 * passes its items to a callback, with kind choosing which types are involved. Kind 0 treats the
 * target as a ThemeSettingsRepository and the value as an EmojiListPage. Any other kind treats
 * them as a StickerRepository and a TagStickerResponse. Each subscription's disposable goes into
 * the shared CompositeDisposable, so disposing that composite cancels the pending request. On
 * error the callback receives null instead of a list.
 */
package app.data2;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.norlevex.NorleVexEffect;
import pages.EmojiListPage;
import responses.TagStickerResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CachingSingleObserver implements SingleObserver {
    /**
     * Chooses the branch in every callback: 0 for emoji pages, any other value for tag sticker
     * responses.
     */
    public final int kind;
    public final CompositeDisposable disposables;
    public final Object target;
    public final String key;
    public final Function1 callback;

    public CachingSingleObserver(CompositeDisposable disposables, Object target, String key, Function1 callback, int kind) {
        this.kind = kind;
        this.disposables = disposables;
        this.target = target;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Both branches track the disposable in the composite, so clearing the composite disposes
        // this subscription.
        switch (kind) {
            case 0:
                this.disposables.add(disposable);
                return;
            default:
                this.disposables.add(disposable);
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            // The response is put in the cache before the callback runs, so code reacting to the
            // items already finds the key filled.
            case 0: {
                EmojiListPage response = (EmojiListPage) value;
                Intrinsics.checkNotNullParameter(response, "t");
                ((ThemeSettingsRepository) this.target).cache.put(this.key, response);
                ((NorleVexEffect) this.callback).invoke(response.getItems());
                return;
            }
            default: {
                TagStickerResponse response2 = (TagStickerResponse) value;
                Intrinsics.checkNotNullParameter(response2, "t");
                ((StickerRepository) this.target).tagCache.put(this.key, response2);
                response2.getItems().size();
                this.callback.invoke(response2.getItems());
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Errors are neither cached nor rethrown; the callback gets null and has to treat that as
        // failure.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(th, "e");
                ((NorleVexEffect) this.callback).invoke(null);
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "e");
                this.callback.invoke(null);
                return;
        }
    }
}
