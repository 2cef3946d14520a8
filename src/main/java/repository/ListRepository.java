/*
 * Holds one Context, set at construction and never replaced, for reading the tag list.
 */
package repository;

import android.content.Context;

/**
 * The repository of the sticker tag list (ChatListActivity, through ChatListPresenter): it keeps
 * the application context that the tag list is read with. One for the app (AppComponent).
 */
public final class ListRepository {
    public final Context context;

    public ListRepository(Context context) {
        this.context = context;
    }
}
