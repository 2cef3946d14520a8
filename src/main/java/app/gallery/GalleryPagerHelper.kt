/*
 * Carries two streams from the screen, menu item ids and selected pages, for the view model to
 * combine. attach gets GalleryViewModel through the activity's own factory, creating it on the
 * first call and reusing it after that, and then binds the activity to it.
 */
package app.gallery

import androidx.lifecycle.ViewModelProvider
import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea
import io.reactivex.Observable
import model.ConversationState

/**
 * What the gallery screen gives its view model: the ids of the chosen menu items and the pages
 * turned to. attach binds the screen to its view model (kept in the activity's ViewModelStore).
 */
class GalleryPagerHelper(
    val menuItemClicks: Observable<Int>,
    val pageSelects: Observable<ConversationState>,
) {
    fun attach(activity: GalleryActivitySea) {
        ViewModelProvider(activity, activity.viewModelFactory)[GalleryViewModel::class.java].bindView(activity)
    }
}
