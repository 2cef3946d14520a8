package mainscreen

/**
 * What the main screen's list shows: the inbox ([ConversationsState]) or the search results
 * ([SearchState]).
 */
sealed class MainPage
