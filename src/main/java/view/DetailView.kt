/*
 * A view contract whose render only delegates to renderState, so implementers supply just
 * renderState.
 */
package view

import app.viewhost.RenderView

/**
 * The sticker detail screen as its view model sees it: RenderPresenter.bindView calls render with
 * each new state, which hands it to renderState.
 */
interface DetailView : RenderView<Any> {
    fun renderState(state: Any)

    override fun render(state: Any) = renderState(state)
}
