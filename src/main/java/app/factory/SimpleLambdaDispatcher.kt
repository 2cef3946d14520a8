package app.factory

/**
 * An effect a view model posts to its screen with no value: kind says which (kind 8: no
 * contacts could be loaded).
 */
data class SimpleLambdaDispatcher(val kind: Int)
