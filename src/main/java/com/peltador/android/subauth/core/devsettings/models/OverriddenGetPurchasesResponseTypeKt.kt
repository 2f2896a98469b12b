/*
 * Links dev-settings purchase overrides to the real status type: a label picked in the settings UI
 * becomes an override type, and that type becomes a fixed StoreFrontGetPurchasesStatus. The label
 * strings here and the objects in OverriddenGetPurchasesResponseType must be kept in step by hand.
 */
package com.peltador.android.subauth.core.devsettings.models

import com.peltador.android.subauth.core.purchase.models.StoreFrontGetPurchasesStatus

fun OverriddenGetPurchasesResponseType.toPurchasesStatus(
    personalizedMessage: String
): StoreFrontGetPurchasesStatus {
    return when (this) {
        // The exhaustive when over the sealed type means a new override type must gain a branch
        // here before it can be used.
        OverriddenGetPurchasesResponseType.AllAccessSubscription ->
            StoreFrontGetPurchasesStatus.Success(setOf("dev.override.all_access_subscription"))
        OverriddenGetPurchasesResponseType.NoPurchases -> {
            // An empty set is still Success, so this models an account that owns nothing rather
            // than a failed call.
            StoreFrontGetPurchasesStatus.Success(setOf())
        }
        OverriddenGetPurchasesResponseType.ConnectionError -> {
            StoreFrontGetPurchasesStatus.Error.ConnectionFailed(
                errorMessage = "Dev settings override: connection error"
            )
        }
    }
}

/**
 * Matching is exact and case-sensitive; any other label returns null, so callers must handle an
 * unknown selection.
 */
fun purchasesResponseFromLabel(label: String): OverriddenGetPurchasesResponseType? {
    return when (label) {
        "All Access Subscription" -> OverriddenGetPurchasesResponseType.AllAccessSubscription
        "No Purchases (Empty)" -> OverriddenGetPurchasesResponseType.NoPurchases
        "Connection Error" -> OverriddenGetPurchasesResponseType.ConnectionError
        else -> null
    }
}
