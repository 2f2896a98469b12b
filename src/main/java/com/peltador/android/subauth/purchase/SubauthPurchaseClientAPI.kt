package com.peltador.android.subauth.purchase

import com.peltador.android.subauth.core.purchase.models.LinkNYTAccountToPurchaseStatus

/**
 * SubauthLoginLinkingAPIImpl reads the first pair value for LinkToNYTFailed or NoCurrentUser. It
 * only suggests linking when the SKU in the second value is non-null.
 */
interface SubauthPurchaseClientAPI {

    /**
     * This allows to retrieve a purchase that should be abled to be linked
     * Returns a pair, in which the first value is the previous [LinkNYTAccountToPurchaseStatus] value
     * the second is the active (pending) Subscription SKU
     *
     * After getSavedPurchaseToLink, linkNYTAccountToPurchase should be called to link it
     */
    suspend fun getSavedPurchaseToLink(): Pair<LinkNYTAccountToPurchaseStatus?, String?>

    /**
     * Link previous linkable purchase to the NYTimes account
     * Valid purchase should be retrieve getSavedPurchaseToLink first
     */
    suspend fun linkNYTAccountToPurchase(sku: String? = null): LinkNYTAccountToPurchaseStatus
}
