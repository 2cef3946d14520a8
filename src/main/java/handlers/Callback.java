/*
 * Adds nothing to StickerSelectionHandler: it only passes the target up, so all of its behaviour
 * is the parent's.
 */
package handlers;

import app.handlers.StickerSelectionHandler;

/**
 * The store home's sticker list callback under the name the store home screen builds it by: a
 * tapped sticker opens its detail section on the target (ItemClickListener kind 19).
 */
public class Callback extends StickerSelectionHandler {
    public Callback(Object target) {
        super(target);
    }
}
