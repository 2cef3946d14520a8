package mainscreen

/**
 * The search page: the query typed, whether the search runs, and the results found (null before
 * the first search).
 */
data class SearchState(
    val query: CharSequence = "",
    val loading: Boolean = false,
    val results: List<Any>? = null,
) : MainPage()
