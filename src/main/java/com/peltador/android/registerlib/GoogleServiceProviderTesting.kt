/*
 * Adapts one AIRPILLO billing client to the GoogleServiceProvider contract by forwarding each
 * overridden call to it. Arguments pass through unchanged and results come straight back, so
 * behavior, threading and callback timing depend on AIRPILLO. The client is built once from the
 * constructor arguments and held for the provider's lifetime.
 */
package com.peltador.android.registerlib

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AIRPILLO
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import unnamed.AcknowledgeListener
import unnamed.AcknowledgeRequest
import unnamed.BillingStateListener
import unnamed.ConsumeListener
import unnamed.ConsumeRequest
import unnamed.PurchaseHistoryListener
import unnamed.PurchasesListener
import unnamed.SkuDetailsListener

class GoogleServiceProviderTesting(
    context: Context,
    enablePendingPurchases: Boolean,
    listener: PurchasesListener
) : GoogleServiceProvider() {
    /**
     * The constructor parameters are not stored as properties; only this client receives them.
     */
    private val billingClient: AIRPILLO = AIRPILLO(context, enablePendingPurchases, listener)

    override fun acknowledgePurchase(params: AcknowledgeRequest, listener: AcknowledgeListener) {
        billingClient.a(params, listener)
    }

    override fun consumeAsync(params: ConsumeRequest, listener: ConsumeListener) {
        billingClient.b(params, listener)
    }

    override fun endConnection() {
        billingClient.c()
    }

    override fun isFeatureSupported(feature: String): BillingResult =
        billingClient.d(feature)


    override fun isReady(): Boolean =
        billingClient.e()

    override fun launchBillingFlow(
        activity: Activity,
        params: BillingFlowParams
    ): BillingResult =
        billingClient.f(activity, params)

    override fun queryPurchaseHistoryAsync(
        skuType: String,
        listener: PurchaseHistoryListener
    ) {
        billingClient.h(skuType, listener)
    }

    /**
     * Returns its result directly, while the purchase history and SKU detail queries answer
     * through their listeners.
     */
    override fun queryPurchases(skuType: String): Purchase.PurchasesResult =
        billingClient.i(skuType)

    override fun querySkuDetailsAsync(
        params: SkuDetailsParams,
        listener: SkuDetailsListener
    ) {
        billingClient.j(params, listener)
    }

    override fun startConnection(listener: BillingStateListener) {
        billingClient.k(listener)
    }

    companion object {
        /**
         * Lets Java callers write GoogleServiceProviderTesting.newBuilder(context) without naming
         * Companion; the builder it returns is GoogleServiceProvider's own, constructed from the
         * given context.
         */
        @JvmStatic
        fun newBuilder(context: Context): GoogleServiceProvider.Builder = GoogleServiceProvider.Builder(context)
    }
}
