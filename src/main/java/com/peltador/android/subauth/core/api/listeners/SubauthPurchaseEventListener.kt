package com.peltador.android.subauth.core.api.listeners

import com.peltador.android.subauth.core.purchase.models.LinkNYTAccountToPurchaseStatus

/** Told of the outcome of each link of a store purchase to the user's account. */
interface SubauthPurchaseEventListener {
    fun onPurchaseLinkSucceeded(
        purchaseLinkSource: PurchaseLinkSource,
        sku: String,
        linkInfo: String?,
        linkDetails: String?,
    ) {}

    fun onPurchaseLinkFailed(
        sku: String?,
        linkInfo: String?,
        linkDetails: String?,
        linkStatus: LinkNYTAccountToPurchaseStatus,
        purchaseLinkSource: PurchaseLinkSource,
    ) {}
}
