/*
 * Routes a click on the bubble settings screen by kind, building a fresh handler for owner on
 * every click and invoking it at once.
 */
package app.melrodex

import android.view.View

/** The bubble settings screen's buttons: kind 0 save (BubbleActionHandler kind 2), other kinds back (BubbleCallback kind 0). */
class BubbleClickListener(val owner: BubbleChatSettingsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            BubbleActionHandler(owner, 2).invoke(Unit)
        } else {
            BubbleCallback(owner, 0).invoke()
        }
    }
}
