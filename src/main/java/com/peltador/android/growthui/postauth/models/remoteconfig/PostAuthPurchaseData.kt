/*
 * Holds purchase-screen settings: an offers state, a price subtitle and button labels for
 * subscribe and continue variants.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.peltador.android.growthui.common.models.config.OffersState

data class PostAuthPurchaseData(
    val offersState: OffersState,
    val priceSubtitle: String,
    val subscribeButtonText: String,
    val continueButtonText: String,
    val freeMonthContinueButtonText: String,
    val freeTrialContinueButtonText: String,
)
