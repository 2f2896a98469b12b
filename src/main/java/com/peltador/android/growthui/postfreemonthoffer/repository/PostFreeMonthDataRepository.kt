/*
 * Builds the post-free-month offer screen state by reading the config, asking the subscription
 * layer for offers on the configured SKU, picking one, and publishing the merged data through a
 * state flow. The flow starts as null, and collectors see null until a call to
 * fetchPostFreeMonthData finds an offer.
 */
package com.peltador.android.growthui.postfreemonthoffer.repository

import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferScreenData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class PostFreeMonthDataRepository @Inject constructor(
    private val subscription: GrowthUISubscription,
    val configRepository: PostFreeMonthConfigRepository
) {
    val screenDataFlow = MutableStateFlow<PostFreeMonthOfferScreenData?>(null)

    suspend fun fetchPostFreeMonthData() {
        val config = configRepository.getConfig()
        val offers = subscription.getOffers(listOf(config.sku))

        // An intro-price offer wins over a full-price one, so offers [FullPrice, IntroPrice]
        // selects the second. If neither kind is present, the function returns without emitting,
        // and the flow keeps its previous value.
        val offer = offers.firstOrNull { it.price is SubscriptionPrice.IntroPrice }
            ?: offers.firstOrNull { it.price is SubscriptionPrice.FullPrice }
            ?: return

        val screenData = PostFreeMonthOfferScreenData(
            title = config.title,
            subtitle = config.subtitle,
            badgeText = config.badgeText,
            subscriptionPrice = offer.price,
            ctaButtonText = config.ctaButtonText,
            continueButtonText = config.continueButtonText,
            termsText = config.termsText,
            offerDetails = offer
        )

        screenDataFlow.emit(screenData)
    }
}
