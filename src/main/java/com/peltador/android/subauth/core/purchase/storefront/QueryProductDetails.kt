/*
 * Connects, asks Play for the details of several products of one type in a single request, and
 * maps each returned product into StoreFrontProductDetails. It reaches the client through the
 * public billingClient() accessor because the client property is private.
 */
package com.peltador.android.subauth.core.purchase.storefront

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetails
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetailsStatus
import com.peltador.android.subauth.core.purchase.storefront.response.StoreConnectionStatus
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The store's details of the products skus (subscriptions unless productType names another
 * type). Without a store the answer is ConnectionFailed; when the store knows none of them,
 * ProductNotFound.
 */
suspend fun GoogleStoreFront.queryProductDetails(
    skus: Collection<String>,
    productType: String = BillingClient.ProductType.SUBS,
): StoreFrontProductDetailsStatus {
    val status = connect()
    if (status !is StoreConnectionStatus.Connected) {
        return StoreFrontProductDetailsStatus.Error.ConnectionFailed(status.toString())
    }
    // An empty list is answered without querying Play, but only after the connection check, so a
    // missing store still reports ConnectionFailed first.
    if (skus.isEmpty()) return StoreFrontProductDetailsStatus.Error.ProductNotFound
    val params = QueryProductDetailsParams.newBuilder()
        .setProductList(
            skus.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
            },
        )
        .build()
    // The billing result is ignored; only the returned list decides the outcome.
    val details = suspendCancellableCoroutine { continuation ->
        billingClient().queryProductDetailsAsync(params) { _, details ->
            if (continuation.isActive) continuation.resume(details)
        }
    }
    // Play simply leaves out products it does not know, so asking for [a, b] when only b exists
    // gives Success with b alone.
    return if (details.isEmpty()) {
        StoreFrontProductDetailsStatus.Error.ProductNotFound
    } else {
        StoreFrontProductDetailsStatus.Success(details.map { StoreFrontProductDetails.fromProductDetails(it) })
    }
}
