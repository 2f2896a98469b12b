/*
 * Works out how to link the saved purchase for a SKU to the current user. It looks up the purchase
 * and reads the cookie and user id. When the purchase or the user is missing, it hands the
 * matching status to linkPurchase and returns it. Otherwise it passes the work to
 * linkSkuToNytUser.
 */
package com.peltador.android.subauth.core.purchase

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.purchase.models.LinkNYTAccountToPurchaseStatus

suspend fun SubauthPurchaseManager.linkNYTAccountToPurchaseSku(skuToMatch: String, linkSource: PurchaseLinkSource): LinkNYTAccountToPurchaseStatus {
    val savedPurchase = purchaseDatabaseProvider.findPurchase(skuToMatch)
    val linkToPurchaseId = savedPurchase?.sku
    val nytCookie = nytCookieProvider.getNytCookie()
    val linkToUserId = nytUser.userId

    return when {
        savedPurchase == null -> LinkNYTAccountToPurchaseStatus.NoSavedPurchase.also {
            linkPurchase( it, skuToMatch, null, linkToUserId, linkSource)
        }
        // An inactive subscription, a missing cookie or a missing user id each leads to
        // NoCurrentUser on its own.
        !nytUser.subscriptionInfo.isActive || nytCookie == null || linkToUserId == null -> LinkNYTAccountToPurchaseStatus.NoCurrentUser.also {
            linkPurchase( it, skuToMatch, linkToPurchaseId, linkToUserId, linkSource)
        }
        else -> linkSkuToNytUser( savedPurchase, skuToMatch, linkToPurchaseId, linkToUserId, nytCookie, linkSource)
    }
}
