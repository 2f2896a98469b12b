package com.peltador.android.growthui.common.adapters

import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.growthui.common.models.config.OfferDetails

/**
 * The app's store, as the growth UI pages see it: the offers of some SKUs, and a purchase of one.
 */
interface GrowthUISubscription {
    suspend fun getOffers(skus: List<String>): List<OfferDetails>

    suspend fun launchPurchase(activity: AppCompatActivity, offer: OfferDetails): GrowthUIPurchaseResult
}
