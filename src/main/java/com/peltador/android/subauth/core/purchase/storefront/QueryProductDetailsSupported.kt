/*
 * Checks whether Google Play Billing supports the product details feature, connecting first and
 * returning a failed Result when the connection ends up Disconnected.
 */
package com.peltador.android.subauth.core.purchase.storefront

import com.android.billingclient.api.BillingClient
import com.peltador.android.subauth.core.purchase.storefront.response.StoreConnectionStatus

/**
 * A success holding false means the connection worked but the feature check returned a non-OK
 * response code.
 */
@Suppress("unused")
internal suspend fun GoogleStoreFront.queryProductDetailsSupported(): Result<Boolean> =
    when (connect()) {
        is StoreConnectionStatus.Connected ->
            Result.success(
                billingClient().isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
                    .responseCode == BillingClient.BillingResponseCode.OK,
            )
        is StoreConnectionStatus.Disconnected ->
            Result.failure(IllegalStateException("Failed to connect to Google Billing"))
    }
