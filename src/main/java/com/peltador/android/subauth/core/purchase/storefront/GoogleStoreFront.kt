/*
 * Wraps a Play Billing client that is built lazily and connected on demand by connect(), which
 * each query and the purchase call run first. Purchases are read by querying subscriptions and
 * in-app products and joining the two results; when the connection fails, the result is
 * ConnectionFailed or an empty list. startPurchase runs in three suspending steps: connect, fetch
 * the product's details, then launch the billing flow. It parks that flow's continuation in
 * pendingPurchase until purchasesUpdatedListener resumes it with Play's answer. pendingPurchase
 * holds a single continuation, so the listener always answers the most recently launched flow.
 */
package com.peltador.android.subauth.core.purchase.storefront

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.peltador.android.subauth.core.purchase.models.StoreFrontGetPurchasesStatus
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseResponse
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseStatus
import com.peltador.android.subauth.core.purchase.storefront.response.StoreConnectionStatus
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Google Play store, through Play Billing: connects on demand, lists the user's purchases and
 * runs a subscription purchase. Without a store on the device the connection fails, so nothing
 * counts as purchased.
 */
class GoogleStoreFront(private val context: Context) {

    /** The purchase flow waiting for Play's answer, if one runs. */
    private var pendingPurchase: CancellableContinuation<StoreFrontPurchaseStatus>? = null

    /**
     * Play calls this for each purchase update; when no flow is waiting, the update is dropped.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        val continuation = pendingPurchase ?: return@PurchasesUpdatedListener
        // The slot is cleared before resuming, so a later update cannot reach the same
        // continuation again.
        pendingPurchase = null
        // isActive skips a continuation that was already cancelled or resumed.
        if (continuation.isActive) continuation.resume(billingResult.toPurchaseStatus(purchases))
    }

    /**
     * Built on first access, so constructing GoogleStoreFront does not touch Play Billing until a
     * call needs the client; pending purchases are enabled for one-time products.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    /**
     * Gives extension functions such as queryProductDetails access to the lazily built client,
     * which is private.
     */
    fun billingClient(): BillingClient = billingClient

    /**
     * Returns at once when the client is already ready; otherwise starts a connection and suspends
     * until the listener reports either that setup finished or that the service disconnected.
     */
    suspend fun connect(): StoreConnectionStatus {
        if (billingClient.isReady) return StoreConnectionStatus.Connected
        return suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // The listener can fire again later, for example on a disconnect after setup,
                    // so isActive lets only the first report resume this call.
                    if (continuation.isActive) {
                        continuation.resume(
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                StoreConnectionStatus.Connected
                            } else {
                                // Any response code other than OK, such as BILLING_UNAVAILABLE on
                                // a device without Play, is reported as Disconnected.
                                StoreConnectionStatus.Disconnected
                            },
                        )
                    }
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) continuation.resume(StoreConnectionStatus.Disconnected)
                }
            })
        }
    }

    /**
     * The products of the user's subscriptions and in-app purchases.
     */
    suspend fun getPurchases(): StoreFrontGetPurchasesStatus =
        when (val status = connect()) {
            is StoreConnectionStatus.Connected -> StoreFrontGetPurchasesStatus.Success(
                (queryPurchases(BillingClient.ProductType.SUBS) + queryPurchases(BillingClient.ProductType.INAPP))
                    .flatMap { it.products }
                    .toSet(),
            )
            is StoreConnectionStatus.Disconnected -> StoreFrontGetPurchasesStatus.Error.ConnectionFailed(status.toString())
        }

    /**
     * The user's subscriptions and in-app purchases with their tokens; none without a store.
     */
    suspend fun getPurchaseResponses(): List<StoreFrontPurchaseResponse> =
        when (connect()) {
            is StoreConnectionStatus.Connected ->
                (queryPurchases(BillingClient.ProductType.SUBS) + queryPurchases(BillingClient.ProductType.INAPP))
                    .map { StoreFrontPurchaseResponse.fromPurchase(it) }
            is StoreConnectionStatus.Disconnected -> emptyList()
        }

    /**
     * Buys productId (a subscription unless productType names another type) with the offer whose
     * token is offerId, and waits for Play's answer. A subscription bought without an offer token
     * takes its first offer.
     */
    suspend fun startPurchase(
        activity: Activity,
        productId: String,
        offerId: String?,
        productType: String = BillingClient.ProductType.SUBS,
    ): StoreFrontPurchaseStatus {
        // Step one: a failed connection ends the purchase before any product query, carrying the
        // status's text as its message.
        val status = connect()
        if (status !is StoreConnectionStatus.Connected) {
            return StoreFrontPurchaseStatus.Error.ConnectionFailed(status.toString())
        }
        // Step two: asks Play for this one product's details. The billing result is not inspected,
        // so any answer with no details ends as ProductNotFound.
        val productDetails = suspendCancellableCoroutine<ProductDetails?> { continuation ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(productType)
                            .build(),
                    ),
                )
                .build()
            billingClient.queryProductDetailsAsync(params) { _, details ->
                if (continuation.isActive) continuation.resume(details.firstOrNull())
            }
        } ?: return StoreFrontPurchaseStatus.Error.ProductNotFound
        // The offer token is offerId when one is given, else the token of the first subscription
        // offer. For example, offerId null with offers [A, B] buys A. A one-time product has no
        // subscription offers, so no token is set for it.
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .apply {
                            (offerId ?: productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken)
                                ?.let { setOfferToken(it) }
                        }
                        .build(),
                ),
            )
            .build()
        // Step three: the continuation is parked before the flow launches, so the listener finds
        // it whenever Play answers.
        return suspendCancellableCoroutine { continuation ->
            pendingPurchase = continuation
            val launchResult = billingClient.launchBillingFlow(activity, flowParams)
            // When the launch itself is refused, the call is answered here from the launch result
            // with no purchases, and the slot is cleared so a later update is not routed to it.
            if (launchResult.responseCode != BillingClient.BillingResponseCode.OK && continuation.isActive) {
                pendingPurchase = null
                continuation.resume(launchResult.toPurchaseStatus(null))
            }
        }
    }

    /**
     * Maps a billing result to a purchase status. On OK only the first purchase in the list is
     * reported, and OK with no purchase becomes NoPurchaseResponseFromStore.
     */
    private fun BillingResult.toPurchaseStatus(purchases: List<Purchase>?): StoreFrontPurchaseStatus =
        when (responseCode) {
            BillingClient.BillingResponseCode.OK ->
                purchases?.firstOrNull()
                    ?.let { StoreFrontPurchaseStatus.Success(StoreFrontPurchaseResponse.fromPurchase(it)) }
                    ?: StoreFrontPurchaseStatus.Error.NoPurchaseResponseFromStore
            BillingClient.BillingResponseCode.USER_CANCELED -> StoreFrontPurchaseStatus.Error.UserCancelled
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> StoreFrontPurchaseStatus.Error.ItemAlreadyOwned
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> StoreFrontPurchaseStatus.Error.ProductNotFound
            // These codes all mean the store could not be reached and share ConnectionFailed with
            // Play's debug message; any other code, for example DEVELOPER_ERROR, becomes Unknown.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            -> StoreFrontPurchaseStatus.Error.ConnectionFailed(debugMessage)
            else -> StoreFrontPurchaseStatus.Error.Unknown(debugMessage)
        }
}
