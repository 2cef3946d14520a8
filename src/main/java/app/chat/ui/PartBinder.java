package app.chat.ui;

import app.viewhost.BaseViewHolder;

import app.theme.ThemeCompose;

import io.reactivex.subjects.PublishSubject;

import app.compose.ComposeDraftEvent;
import app.compose.ComposeNavigationEvent;

/**
 * Base for part renderers; each binder reports clicks through its own clicks subject, and
 * PartAdapter merges those subjects.
 */
public abstract class PartBinder {
    public final PublishSubject clicks = PublishSubject.create();

    public abstract void bind(BaseViewHolder baseViewHolder, ComposeNavigationEvent composeNavigationEvent, ComposeDraftEvent composeDraftEvent, boolean showAvatar, boolean hasNext);

    public abstract boolean canHandle(ComposeNavigationEvent composeNavigationEvent);

    public abstract int getLayoutRes();

    public abstract void setTheme(ThemeCompose themeCompose);
}
