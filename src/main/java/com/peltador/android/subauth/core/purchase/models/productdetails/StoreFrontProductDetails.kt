package com.peltador.android.subauth.core.purchase.models.productdetails

import com.android.billingclient.api.ProductDetails

/**
 * A store product: its id and its subscription offers (base plans and their special offers); a
 * one-time product (a puzzle pack) has its description and one-time offer instead.
 */
data class StoreFrontProductDetails(
    val sku: String?,
    val subscriptionOffers: List<StoreFrontSubscriptionOfferDetail>,
    val description: String? = null,
    val oneTimePurchaseOfferDetails: StoreFrontOneTimePurchaseOfferDetail? = null,
) {
    companion object {
        fun fromProductDetails(details: ProductDetails) = StoreFrontProductDetails(
            sku = details.productId,
            subscriptionOffers = details.subscriptionOfferDetails.orEmpty().map { offer ->
                StoreFrontSubscriptionOfferDetail(
                    offerId = offer.offerId,
                    offerToken = offer.offerToken,
                    pricingPhases = offer.pricingPhases.pricingPhaseList.map { phase ->
                        StoreFrontPricingPhase(
                            formattedPrice = phase.formattedPrice,
                            priceAmountMicros = phase.priceAmountMicros,
                            billingPeriod = phase.billingPeriod,
                            billingCycleCount = phase.billingCycleCount,
                        )
                    },
                )
            },
            description = details.description,
            oneTimePurchaseOfferDetails = details.oneTimePurchaseOfferDetails?.let {
                StoreFrontOneTimePurchaseOfferDetail(formattedPrice = it.formattedPrice)
            },
        )
    }
}

/** The price of a one-time product, as the store formats it. */
data class StoreFrontOneTimePurchaseOfferDetail(
    val formattedPrice: String,
)

/**
 * One offer of a subscription: a base plan (offerId null) or a special offer on it. Its token is
 * what a purchase of this offer names.
 */
data class StoreFrontSubscriptionOfferDetail(
    val offerId: String?,
    val offerToken: String,
    val pricingPhases: List<StoreFrontPricingPhase>,
)

/** One phase of an offer's pricing; billingPeriod is an ISO 8601 period such as "P1M" or "P1Y". */
data class StoreFrontPricingPhase(
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val billingPeriod: String,
    val billingCycleCount: Int,
)

/**
 * The offers of a product as the price display reads them: a special offer (one with an offerId)
 * with its first phase, and the base plan (no offerId) with its first phase.
 */
data class PricingModel(
    val introOffer: StoreFrontSubscriptionOfferDetail?,
    val introPhase: StoreFrontPricingPhase?,
    val baseOffer: StoreFrontSubscriptionOfferDetail?,
    val basePhase: StoreFrontPricingPhase?,
)
