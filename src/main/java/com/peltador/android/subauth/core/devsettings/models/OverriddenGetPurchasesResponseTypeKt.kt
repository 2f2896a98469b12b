package com.peltador.android.subauth.core.devsettings.models

import com.peltador.android.subauth.core.purchase.models.StoreFrontGetPurchasesStatus
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseResponse

fun OverriddenGetPurchasesResponseType.toPurchasesStatus(
    personalizedMessage: String
): StoreFrontGetPurchasesStatus {
    return when (this) {
        // Builds one fake purchase; purchaseTimeMillis is taken at each call, so two conversions
        // give different timestamps.
        OverriddenGetPurchasesResponseType.AllAccessSubscription ->
            StoreFrontGetPurchasesStatus.Success(purchases = setOf(
                StoreFrontPurchaseResponse(
                    productId = "dev.override.all_access_subscription",
                    purchaseState = 1,
                    purchaseToken = "dev-override-purchase-token",
                    message = personalizedMessage,
                    orderId = "dev-override-order-id",
                    packageName = "",
                    purchaseTimeMillis = System.currentTimeMillis(),
                    shouldLink = true,
                    quantity = 1,
                    developerPayload = "",
                    acknowledged = true,
                    beneReferenceId = "",
                )
            ))
        OverriddenGetPurchasesResponseType.NoPurchases -> {
            // An empty set is still Success, unlike ConnectionError, which reports a failure.
            StoreFrontGetPurchasesStatus.Success(purchases = setOf())
        }
        OverriddenGetPurchasesResponseType.ConnectionError -> {
            StoreFrontGetPurchasesStatus.Error.ConnectionFailed(
                errorMessage = "Dev settings override: connection error"
            )
        }
    }
}

/**
 * Labels must match the displayed option text exactly, including case and the "(Empty)" suffix;
 * any other label returns null.
 */
fun purchasesResponseFromLabel(label: String): OverriddenGetPurchasesResponseType? {
    return when (label) {
        "All Access Subscription" -> OverriddenGetPurchasesResponseType.AllAccessSubscription
        "No Purchases (Empty)" -> OverriddenGetPurchasesResponseType.NoPurchases
        "Connection Error" -> OverriddenGetPurchasesResponseType.ConnectionError
        else -> null
    }
}
