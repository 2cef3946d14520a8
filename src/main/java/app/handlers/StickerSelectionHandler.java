/*
 * Only stores the constructor's target in a public final field and has no methods, so callers read
 * target directly.
 */
package app.handlers;

/**
 * The store home's sticker list callback (ItemClickListener kind 19): target is the store home
 * screen, which a tapped sticker opens its detail section on.
 */
public class StickerSelectionHandler {
    public final Object target;

    public StickerSelectionHandler(Object target) {
        this.target = target;
    }
}
