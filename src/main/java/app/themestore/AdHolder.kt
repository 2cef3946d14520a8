package app.themestore

/**
 * The theme store's state: whether the user has the premium subscription and whether the
 * in-app purchase that removes ads is owned. Either one keeps interstitials off this screen.
 */
data class AdHolder(
    val isPremium: Boolean = false,
    val isAdsRemoved: Boolean = false
)
