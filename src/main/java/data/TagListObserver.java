/*
 * Takes the answer of one tag's emoji page request. A page goes into repository.cache under tag
 * before its items reach onLoaded, and an error hands onLoaded null, which tells a failed load
 * apart from a page that came back empty.
 */
package data;

import app.data2.ThemeSettingsRepository;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import pages.EmojiListPage;

/**
 * Observer of one tag's emoji page: the subscription joins the given set; a page is cached in the
 * repository under the tag and its items go to the callback; a failure hands the callback null.
 */
public final class TagListObserver implements SingleObserver {
    public final CompositeDisposable compositeDisposable;
    public final ThemeSettingsRepository repository;
    public final String tag;
    public final Function1 onLoaded;
    public final int kind;

    public TagListObserver(CompositeDisposable compositeDisposable, ThemeSettingsRepository repository, String tag, Function1 onLoaded, int kind) {
        this.compositeDisposable = compositeDisposable;
        this.repository = repository;
        this.tag = tag;
        this.onLoaded = onLoaded;
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.compositeDisposable.add(d);
    }

    @Override
    public final void onSuccess(Object value) {
        EmojiListPage page = (EmojiListPage) value;
        // Caching comes first, so code run from onLoaded already finds this page in the cache.
        this.repository.cache.put(this.tag, page);
        this.onLoaded.invoke(page.getItems());
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        // onLoaded must accept a null argument, as it gets one on every failure.
        this.onLoaded.invoke(null);
    }
}
