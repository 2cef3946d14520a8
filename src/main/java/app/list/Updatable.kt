package app.list

import app.viewhost.RenderView

/**
 * A screen that renders the states of its view model: the view of RenderPresenter.bindView, under
 * the name the screens use.
 */
typealias Updatable = RenderView<Any>
