/*
 * Shows a modal rating card over the whole screen whenever either of two flags is on, and leaves
 * the card's content and buttons to the view built by RatingDialogFactory. The composable only
 * connects that view back: one callback passes the chosen rating to the view model together with
 * the activity, and the other calls dismissRating and clears the activity's flag.
 */
package app.ui.card

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity
import mainscreen.MainViewModel

/**
 * The main screen's rating prompt: while the view model's ratingState is on (or the activity's
 * conversationListState, which the settings tab's rate-with-stars row sets), the rating
 * card (layout dialog_rating, built by RatingDialogFactory: the stars, "ok" and "later") shows
 * centred over the screen. "ok" hands the stars to the view model's rate (MainActionHandler kind
 * 2), and both buttons close the prompt.
 */
@Composable
fun RatingPrompt(activity: MainActivity) {
    // The cast throws ClassCastException if the activity's view model holder holds anything but a
    // MainViewModel.
    val viewModel = activity.viewModel.value as MainViewModel
    // The early return emits nothing, so once both flags are false the scrim and the card leave
    // the composition on the next recomposition.
    if (!viewModel.ratingState.value && !activity.conversationListState.value) return
    Box(
        Modifier.fillMaxSize().zIndex(100f).background(Color(0x99000000)),
        contentAlignment = Alignment.Center,
    ) {
        Surface(shape = RoundedCornerShape(24.dp), modifier = Modifier.padding(24.dp)) {
            // AndroidView runs factory once per entry into the composition, so the callbacks keep
            // the activity and view model captured at that time.
            AndroidView(
                factory = { context: Context ->
                    RatingDialogFactory(
                        activity.themeColors,
                        { rating: Float -> viewModel.rate(activity, rating) },
                        { viewModel.dismissRating(); activity.conversationListState.value = false },
                    ).invoke(context) as View
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
