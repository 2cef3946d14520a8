package progress

/**
 * How far the download of a emoji theme has come: value out of max (percent when max is 100), and
 * whether it is still running.
 */
data class ThemeProgress(
    val max: Int,
    val value: Int,
    val running: Boolean
)
