/*
 * Click listener whose action depends on clickType. With 0, it passes the activity's loadingGroup
 * and true to g_2.X, then publishes the fragment's imageUri if that is non-empty, or else its
 * gradientColors. Any other value finishes the hosting activity.
 */
package app.ui.compose

import android.support.v4.media.session.g_2
import android.view.View
import com.jalrifen.formessenger.messages.featuresea.settingsea.background.BackgroundActivity

public class ButtonClickListener(
    private val fragment: BackgroundFragment,
    private val clickType: Int,
) : View.OnClickListener {
    override fun onClick(clickedView: View?) {
        when (clickType) {
            0 -> {
                val activity = fragment.getActivity() as BackgroundActivity
                val rootBinding = activity.mBinding
                g_2.X(rootBinding.loadingGroup, true)
                if (fragment.imageUri.length > 0) {
                    fragment.imagePublisher.onNext(fragment.imageUri)
                } else {
                    fragment.gradientPublisher.onNext(fragment.gradientColors)
                }
            }

            else -> {
                fragment.getActivity()?.finish()
            }
        }
    }
}
