/*
 * Defines the interface each part renderer provides to PartAdapter: whether it accepts a part,
 * which layout to inflate, how to bind a part into a holder, and how to take a theme.
 */
package app.chat.ui;

import app.viewhost.BaseViewHolder;

import app.theme.ThemeCompose;

import io.reactivex.subjects.PublishSubject;

import model.Message;
import model.MmsPart;

public abstract class PartBinder {
    /**
     * PartAdapter merges this subject from every binder into mergedClicks. Subclasses push part
     * ids into it when a row is clicked.
     */
    public final PublishSubject clicks = PublishSubject.create();

    public abstract void bind(BaseViewHolder baseViewHolder, MmsPart composeNavigationEvent, Message composeDraftEvent, boolean showAvatar, boolean hasNext);

    public abstract boolean canHandle(MmsPart composeNavigationEvent);

    public abstract int getLayoutRes();

    public abstract void setTheme(ThemeCompose themeCompose);
}
