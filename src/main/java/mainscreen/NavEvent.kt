/*
 * Only BACK exists, so every event the screen sends is a back request.
 */
package mainscreen

/** Navigation events that the main screen sends to its view model. */
enum class NavEvent {
    BACK,
}
