package blur

import android.os.Build
import android.support.v4.media.session.g_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.Haze
import dev.chrisbanes.haze.HazeState

/**
 * The blur modifiers of the compose screen's bars: the content is the blur's source, and the top
 * and bottom bars blur what lies under them in the screen's tint.
 */
object BlurModifiers {
    /** Marks [modifier]'s content as what the bars of [state] blur. */
    @JvmStatic
    fun blurSource(modifier: Modifier, state: HazeState): Modifier = Haze.hazeSource(modifier, state)

    /** The top bar's blur: the tint at 60% over light content and 65% over dark (API 31 up). */
    @JvmStatic
    fun blurTop(modifier: Modifier, state: HazeState, tint: Color): Modifier =
        Haze.hazeEffect(modifier, state, style(0.6f, 0.65f, tint))

    /** The bottom bar's blur: the tint at 35% over light content and 55% over dark (API 31 up). */
    @JvmStatic
    fun blurBottom(modifier: Modifier, state: HazeState, tint: Color): Modifier =
        Haze.hazeEffect(modifier, state, style(0.35f, 0.55f, tint))

    // Below API 31 every surface takes the regular 0.73/0.8 style.
    private fun style(lightAlpha: Float, darkAlpha: Float, tint: Color) =
        if (Build.VERSION.SDK_INT >= 31) g_2.G(lightAlpha, darkAlpha, tint.value.toLong())
        else g_2.G(0.73f, 0.8f, tint.value.toLong())
}
