/*
 * Wraps the base Presenter for the theme store. newState turns a receiver-style reducer into a
 * plain function and pushes it to the base's payload subject. bindView hands the view to the
 * base's bind.
 */
package app.presenter

import app.themestore.AdHolder
import app.viewhost.BackgroundContract
import app.viewhost.Presenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.Subject

/**
 * The theme store's presenter: holds an [AdHolder] state that the billing streams update and
 * renders it on the bound view.
 */
class ThemeStorePresenter(initialState: AdHolder) : Presenter(initialState) {

    /** The subscriptions that end with the screen (the base's owner). */
    val disposables: CompositeDisposable
        get() = owner as CompositeDisposable

    /** Queues a change of the state; the reducer runs on the current state. */
    fun newState(reducer: AdHolder.() -> AdHolder) {
        @Suppress("UNCHECKED_CAST")
        (payload as Subject<Any>).onNext({ state: AdHolder -> state.reducer() } as Function1<AdHolder, AdHolder>)
    }

    /** Renders every state on the view until the view's lifecycle ends. */
    fun bindView(view: BackgroundContract) {
        bind(view)
    }
}
