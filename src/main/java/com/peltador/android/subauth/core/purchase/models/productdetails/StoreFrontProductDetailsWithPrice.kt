package com.peltador.android.subauth.core.purchase.models.productdetails

/**
 * A product's prices for display: the base plan's full price and period, and the special offer's
 * intro price ("free" for a free trial), period and cycle count.
 */
class StoreFrontProductDetailsWithPrice(val productDetails: StoreFrontProductDetails) {

    private val pricingModel: PricingModel by lazy {
        val offers = productDetails.subscriptionOffers
        when {
            // With exactly one offer, that offer is the base whatever its offerId is.
            offers.size == 1 -> PricingModel(null, null, offers[0], offers[0].pricingPhases.firstOrNull())
            // With several, the first offer with an id is the intro offer and the first without
            // one (null or empty) the base; an offer with an empty id can fill both.
            offers.size > 1 -> {
                val introOffer = offers.firstOrNull { it.offerId != null }
                val baseOffer = offers.firstOrNull { it.offerId.isNullOrEmpty() }
                PricingModel(
                    introOffer,
                    introOffer?.pricingPhases?.firstOrNull(),
                    baseOffer,
                    baseOffer?.pricingPhases?.firstOrNull(),
                )
            }
            else -> PricingModel(null, null, null, null)
        }
    }

    /** The offer a purchase takes: the intro offer where there is one, else the base plan. */
    val subscriptionOfferDetail: StoreFrontSubscriptionOfferDetail?
        get() = pricingModel.introOffer ?: pricingModel.baseOffer

    val fullPrice: String? get() = pricingModel.basePhase?.formattedPrice

    val period: String? get() = pricingModel.basePhase?.billingPeriod

    /** "free" for a free trial, else the intro price; null without an intro offer. */
    val introductoryPriceType: String?
        get() = pricingModel.introPhase?.let { if (it.priceAmountMicros == 0L) "free" else it.formattedPrice }

    val introPeriod: String? get() = pricingModel.introPhase?.billingPeriod

    val periodsCount: Int? get() = pricingModel.introPhase?.billingCycleCount
}
