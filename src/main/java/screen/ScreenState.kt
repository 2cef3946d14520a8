package screen

/**
 * State of a list screen: how many items its query holds (LambdaDispatcher's default kind sets
 * it from the query's results).
 */
data class ScreenState(val itemCount: Int = 0)
