/*
 * A Runnable that acts only when kind is 2, and does nothing for any other kind. For kind 2,
 * target must be the emoji store activity. With a network, it reloads using the view model's emoji
 * tag. Without one, it hides the progress bar and shows the error layout.
 */
package Ab

import android.support.v4.media.session.toggleVisibility
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea

/**
 * Runs after a load was put off (kind 2: the emoji store). Without a network the spinner goes and
 * the error view with its retry link shows; with one, the load runs.
 */
class RetryRunnable(val kind: Int, val target: Any, val networkAvailable: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val activity = target as NorleVexActivitySea
                if (networkAvailable) {
                    activity.loadNorleVex(activity, (activity.viewModel.value as app.norlevex.NorleVexViewModel).tagEmoji)
                } else {
                    activity.mBinding.progressBar.toggleVisibility(false)
                    activity.mBinding.errorLayout.toggleVisibility(true)
                }
            }
        }
    }
}
