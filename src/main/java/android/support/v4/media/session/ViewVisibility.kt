package android.support.v4.media.session

import android.view.View

/** Shows the view (true) or hides it (false), as g_2.X does. */
fun View.toggleVisibility(visible: Boolean) = g_2.X(this, visible)
