package com.peltador.games.integrations.subauth.library.api

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface SubauthPurchaseClient {
    val purchaseFlow: Flow<*>
    val productId: String
    /**
     * The packageIndex selects one entry of the given product list, so it must lie within its
     * bounds.
     */
    suspend fun purchaseProduct(product: Iterable<*>, packageIndex: Int): Result<Unit?>
    val purchaseEvents: SharedFlow<*>
    suspend fun getPurchaseOptions(): Result<List<*>?>

    /**
     * When forceShow is true the purchase flow is launched even if it would otherwise be skipped.
     */
    suspend fun launchPurchase(activityContext: Context, forceShow: Boolean): Result<Unit>

    suspend fun showPaywall(activity: FragmentActivity): Result<Unit>

    suspend fun manageSubscription(activity: Activity): Result<Any?>

    suspend fun restorePurchases(): Result<Any?>

    /**
     * The Boolean result reports whether the given purchases were synced.
     */
    suspend fun syncPurchases(purchases: List<*>): Result<Boolean>

    /**
     * A null codeRedemptionToken buys the product without redeeming a code.
     */
    suspend fun purchaseWithOffer(
        activity: FragmentActivity,
        productId: String,
        quantity: Int,
        codeRedemptionToken: String?,
    ): Result<Unit>

    suspend fun openPurchaseLink(
        context: Context,
        path: String,
        source: PurchaseLinkSource,
    ): Result<Unit>

    /**
     * A failed Result means availability could not be determined, which differs from a false
     * value.
     */
    suspend fun isProductDetailAvailable(): Result<Boolean>
}
