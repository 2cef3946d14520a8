package app.factory

/**
 * An effect a view model posts to its screen with a value: kind says which effect, captured holds
 * its value (kind 1: the contacts that were loaded).
 */
data class CapturingLambdaDispatcher(val kind: Int, val captured: Any?)
