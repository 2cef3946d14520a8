/*
 * Sends the id of a tapped part on the clicks subject of the binder that registered the listener.
 * viewType chooses which binder class to cast to.
 */
package app.chat.ui;

import android.view.View;

import model.MmsPart;

public final class PartClickListener implements View.OnClickListener {
    public final PartBinder binder;
    public final MmsPart part;

    /**
     * 0 casts to MediaBinder, 1 to SoundBinder, and any other value to FavoritesUiState. The
     * binder passed in must match, or the cast fails.
     */
    public final int viewType;

    public PartClickListener(MmsPart part, PartBinder binder, int viewType) {
        super();
        this.viewType = viewType;
        this.part = part;
        this.binder = binder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MmsPart composeNavigationEvent;
        switch (viewType) {
            case 0:
                composeNavigationEvent = part;
                // Parts that are no longer valid are skipped, so the id is read only from a live
                // object.
                if (composeNavigationEvent.isValid()) {
                    ((MediaBinder) binder).clicks.onNext(composeNavigationEvent.realmGet$id());
                    return;
                }
                return;
            case 1:
                composeNavigationEvent = part;
                if (composeNavigationEvent.isValid()) {
                    ((SoundBinder) binder).clicks.onNext(composeNavigationEvent.realmGet$id());
                    return;
                }
                return;
            default:
                composeNavigationEvent = part;
                if (composeNavigationEvent.isValid()) {
                    ((FavoritesUiState) binder).clicks.onNext(composeNavigationEvent.realmGet$id());
                    return;
                }
                return;
        }
    }
}
