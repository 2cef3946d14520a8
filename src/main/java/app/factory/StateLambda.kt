package app.factory

import avatar.FederatedAvatar

/**
 * A screen state that LambdaDispatcher kinds 1 and 2 reduce: the search text, and the federated
 * avatar found for it (null while none is).
 */
data class StateLambda(
    val search: String = "",
    val federatedAvatar: FederatedAvatar? = null
)
