/*
 * An interface whose default render passes every state straight to onStateChanged, so implementers
 * only write onStateChanged.
 */
package H9

import app.viewhost.RenderView

/**
 * A store screen that draws its view model's state. RenderPresenter.bindView calls render with each
 * new state, which hands it to onStateChanged.
 */
interface ThemeContract : RenderView<Any> {
    fun onStateChanged(state: Any)

    override fun render(state: Any) = onStateChanged(state)
}
