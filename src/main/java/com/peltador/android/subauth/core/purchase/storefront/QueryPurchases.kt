/*
 * Turns the callback-based queryPurchasesAsync into a suspending call that returns the purchases
 * of one product type. The coroutine waits until the billing client's listener fires. Any non-OK
 * response is logged and becomes an empty list, so callers see a failed query and an absence of
 * purchases the same way.
 */
package com.peltador.android.subauth.core.purchase.storefront

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

internal suspend fun GoogleStoreFront.queryPurchases(productType: String): List<Purchase> {
    // The isActive check drops a callback result that arrives after the caller has been cancelled.
    return suspendCancellableCoroutine { continuation ->
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        billingClient().queryPurchasesAsync(
            queryPurchasesParams,
        ) { billingResult, purchases ->
            if (continuation.isActive) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    continuation.resume(purchases)
                } else {
                    Timber.tag("SUBAUTH").d("queryPurchases failure ${billingResult.responseCode}")
                    continuation.resume(emptyList())
                }
            }
        }
    }
}
