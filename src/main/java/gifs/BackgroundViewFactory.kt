/*
 * A (Context) -> View that builds a new MenuTintAction from theme and kind on every call and casts
 * its result to View; a result that is not a View fails the cast.
 */
package gifs

import android.content.Context
import android.view.View
import app.dispatch2.MenuTintAction
import app.theme.ThemeCompose

/**
 * Makes the view behind a conversation: the full-size chat background view of [theme] (its
 * picture or gradient) that MenuTintAction builds for [kind].
 */
class BackgroundViewFactory(private val theme: ThemeCompose, private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = MenuTintAction(theme, kind).invoke(context) as View
}
