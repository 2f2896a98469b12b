package com.peltador.android.growthui.common.models

/**
 * What came of a store purchase started from a growth UI page.
 */
sealed interface GrowthUIPurchaseResult {
    data object Purchased : GrowthUIPurchaseResult

    data object Cancelled : GrowthUIPurchaseResult

    data class Failed(
        val reason: FailureReason,
        val debugMessage: String? = null,
    ) : GrowthUIPurchaseResult

    enum class FailureReason {
        ChargedButNotVerified,
        AlreadyOwned,
        StoreUnavailable,
        ProductUnavailable,
        NoStoreResponse,
        Unknown,
    }
}
