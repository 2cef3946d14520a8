package gifs

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.theme.ThemeCompose

/**
 * Makes the view behind a conversation: its background colour, or its gradient when the
 * conversation's background type is "GRADIENT". [kind] tells apart the screen that made it.
 */
class BackgroundViewFactory(private val theme: ThemeCompose, private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View {
        val view = View(context)
        val gradient = theme.label.value as? IntArray
        if (theme.backgroundType.value == "GRADIENT" && gradient != null && gradient.size >= 2) {
            view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient)
        } else {
            view.setBackgroundColor(theme.getBackgroundColor())
        }
        return view
    }
}
