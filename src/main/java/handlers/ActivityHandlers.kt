/*
 * A Function1 that ignores its argument, recreates the activity whatever the kind, and returns
 * Unit.
 */
package handlers

import android.app.Activity

/**
 * Handlers that act on a screen, by kind. Kind 2: a setting that changes the look of every screen
 * (theme, language, background) changed, so the screen is made again.
 */
class ActivityHandlers(val activity: Activity, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        activity.recreate()
        return Unit
    }
}
