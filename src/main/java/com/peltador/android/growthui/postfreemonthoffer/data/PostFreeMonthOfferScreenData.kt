/*
 * Carries what the interstitial displays: the config's text fields without the sku, plus a
 * SubscriptionPrice and OfferDetails. As a data class it compares by value.
 */
package com.peltador.android.growthui.postfreemonthoffer.data

import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.SubscriptionPrice

data class PostFreeMonthOfferScreenData(
    val title: String,
    val subtitle: String,
    val badgeText: String,
    val subscriptionPrice: SubscriptionPrice,
    val ctaButtonText: String,
    val continueButtonText: String,
    val termsText: String,
    val offerDetails: OfferDetails,
)
