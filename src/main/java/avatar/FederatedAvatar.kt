package avatar

/**
 * An avatar image found for an address by an outside lookup rather than in the device's
 * contacts; imageUrl is where the image is fetched from.
 */
data class FederatedAvatar(val address: String, val imageUrl: String)
