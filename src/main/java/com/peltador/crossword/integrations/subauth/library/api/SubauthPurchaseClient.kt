/*
 * Declares purchase operations: starting purchase flows from a FragmentActivity, querying SKU
 * details, restoring and acknowledging purchases, and linking an account to a purchase. Most calls
 * suspend, and purchase changes are exposed as a Flow<Boolean>.
 */
package com.peltador.crossword.integrations.subauth.library.api

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.auth.models.RegiInterface
import kotlinx.coroutines.flow.Flow

@SuppressWarnings("TooManyFunctions")
interface SubauthPurchaseClient {
    /**
     * The nullable Boolean gives callers a third outcome besides true and false.
     */
    suspend fun showPurchaseFlow(activity: FragmentActivity): Boolean?
    suspend fun purchaseSku(
        activity: FragmentActivity,
        sku: String,
        skuType: Int,
        campaignCode: String,
        regiInterface: RegiInterface? = null,
        referer: String? = null,
        purchaseType: String? = null
    ): Boolean
    val purchaseCountry: String
    /**
     * Each element is nullable, so callers must check entries one by one.
     */
    suspend fun fetchSkuDetails(skus: Iterable<String>, type: Int): List<SkuDetail?>
    /**
     * Wrapped in Result, so a failed check is kept apart from a false answer;
     * ProductDetailSupportedTracker returns early when getOrNull gives null.
     */
    suspend fun isProductDetailSupported(): Result<Boolean>
    suspend fun restorePurchases(): List<SkuDetail?>
    suspend fun queryGamesPurchases(gamesSkus: List<String>): List<String>
    suspend fun linkNYTAccountToPurchase(
        context: Context,
        sku: String? = null,
        regiInterface: RegiInterface? = null,
        referer: String? = null
    )
    fun observePurchases(): Flow<Boolean>
    suspend fun acknowledgePurchases()

    /**
     * Empty, but it gives extension functions a SubauthPurchaseClient.Companion receiver.
     */
    companion object
}
