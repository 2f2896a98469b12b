/*
 * Immutable data class that groups the header, info and purchase sections with the terms texts and
 * the free-trial settings.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

data class PostAuthConfig(
    val headerData: PostAuthHeaderData,
    val infoData: PostAuthInfoData,
    val purchaseData: PostAuthPurchaseData,
    val terms: String,
    val freeMonthTerms: String,
    val freeTrialTerms: String,
    val freeTrialProductIdentifier: String,
    val freeTrialSkuQueried: Boolean,
)
