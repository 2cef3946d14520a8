/*
 * Exposes a read-only Paint reference; callers change the paint's fields, not the reference.
 */
package ui

import android.graphics.Paint

/**
 * Something that draws with one paint; LambdaDispatcher kind 10 gives it the theme's text colour.
 */
interface PaintHolder {
    val paint: Paint
}
