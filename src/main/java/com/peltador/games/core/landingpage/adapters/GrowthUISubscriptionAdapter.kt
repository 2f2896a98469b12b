/*
 * Bridges the Games subscription client to GrowthUI. getOffers fetches store product details for
 * the requested SKUs and turns each one into an OfferDetails priced as full price, paid intro or
 * free trial. launchPurchase records the offer's subscription type and full price in
 * SkuInfo.skuSubscriptions, then starts the store purchase and maps its status to a
 * GrowthUIPurchaseResult. Both methods reach the store through the subauth property of
 * GamesSubauthClientImpl.
 */
package com.peltador.games.core.landingpage.adapters

import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.ProductType
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseStatus
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetails
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetailsWithPrice
import com.peltador.games.integrations.analytics.base.events.iap.SkuInfo
import com.peltador.games.integrations.analytics.base.events.iap.SubscriptionType
import com.peltador.games.integrations.subauth.client.GamesSubauthClientImpl
import com.peltador.games.integrations.subauth.client.api.GamesSubauthClient

/**
 * Maps Games offer SKUs to GrowthUI display models.
 *
 * Intro offers are classified by their intro price text:
 * - `"free"` (any case) = free trial
 * - anything else = paid intro
 */
class GrowthUISubscriptionAdapter(
    private val subauthClient: GamesSubauthClient,
) : GrowthUISubscription {
    override suspend fun getOffers(skus: List<String>): List<OfferDetails> {
        // The cast requires the injected client to be GamesSubauthClientImpl. The query result is
        // then looked up by SKU.
        val subAuthStream = (subauthClient as GamesSubauthClientImpl)
            .subauth
            .queryProductDetails(ArrayList(skus))

        // Keep the requested SKU order and drop SKUs the store did not return.
        return skus
            .mapNotNull { subAuthStream[it] }
            .toProducts()
            .toOfferDetails()
    }

    override suspend fun launchPurchase(
        activity: AppCompatActivity,
        offer: OfferDetails,
    ): GrowthUIPurchaseResult {
        val skuKey = offer.sku
        // A period identifier ending in "y" marks a yearly subscription.
        val isAnnual = offer.price.period.duration
            .last()
            .toString()
            .lowercase() == "y"

        // Example: an AllAccess offer with duration "P1Y" ends in "y" and becomes
        // ANNUAL_ALL_ACCESS. A null or any other product type with "P1M" becomes MONTHLY.
        val type = when (offer.productType) {
            ProductType.AllAccess -> if (isAnnual) SubscriptionType.ANNUAL_ALL_ACCESS else SubscriptionType.MONTHLY_ALL_ACCESS
            null -> if (isAnnual) SubscriptionType.ANNUAL else SubscriptionType.MONTHLY
            else -> if (isAnnual) SubscriptionType.ANNUAL else SubscriptionType.MONTHLY
        }

        // This is always the base price string, so intro and free-trial offers record the full
        // price, not the intro amount.
        val priceDisplay = when (val seg = offer.price) {
            is SubscriptionPrice.FullPrice -> seg.price
            is SubscriptionPrice.IntroPrice -> seg.fullPrice.price
            is SubscriptionPrice.FreeTrial -> seg.fullPrice.price
        }
        // The shared map is written before the purchase starts, so the entry exists whatever the
        // outcome. A repeat purchase of the same SKU overwrites it.
        SkuInfo.skuSubscriptions[skuKey] = Pair(type, priceDisplay)

        return (subauthClient as GamesSubauthClientImpl)
            .subauth
            .purchaseSubscription(activity, skuKey)
            .toPurchaseResult()
    }
}

/**
 * Wraps each product detail so toSubscriptionPrice can read its price, period and intro fields.
 * Order and size are kept.
 */
private fun List<StoreFrontProductDetails>.toProducts(): List<StoreFrontProductDetailsWithPrice> {
    return map {
        StoreFrontProductDetailsWithPrice(it)
    }
}

/**
 * No label is set, and a missing SKU becomes an empty string rather than dropping the offer.
 */
private fun List<StoreFrontProductDetailsWithPrice>.toOfferDetails(): List<OfferDetails> = map {
    OfferDetails(
        label = null,
        price = it.toSubscriptionPrice(),
        sku = it.productDetails.sku.orEmpty(),
    )
}

/**
 * Builds the full-price segment first and reuses it as fullPrice in both intro variants. Missing
 * price or period text becomes empty, and the base cycleCount is 0.
 */
private fun StoreFrontProductDetailsWithPrice.toSubscriptionPrice(): SubscriptionPrice {
    val formattedBasePrice = fullPrice.orEmpty()
    val basePeriod =
        com.peltador.android.growthui.common.models.config.SubscriptionPeriod(
            duration = period.orEmpty(),
            cycleCount = 0,
        )
    val basePrice =
        SubscriptionPrice.FullPrice(
            period = basePeriod,
            price = formattedBasePrice,
        )

    // These are copied into locals so the checks below smart-cast them. A blank intro type or a
    // missing count means there is no intro offer, so only the full price is returned.
    val introductoryPriceType = introductoryPriceType
    val periodsCount = periodsCount
    if (introductoryPriceType.isNullOrBlank() || periodsCount == null) {
        return basePrice
    }

    val introPeriodName = introPeriod.orEmpty()
    val introPrice =
        com.peltador.android.growthui.common.models.config.SubscriptionPeriod(
            duration = introPeriodName,
            cycleCount = periodsCount,
        )

    // Example: type "FREE" with count 3 gives a FreeTrial whose cycleCount is 1, not 3. Type
    // "0.99" with count 3 gives an IntroPrice that shows "0.99" for 3 cycles.
    val introType = introductoryPriceType.lowercase()
    return if (introType == "free") {
        SubscriptionPrice.FreeTrial(
            period =
                com.peltador.android.growthui.common.models.config.SubscriptionPeriod(
                    duration = introPeriodName,
                    cycleCount = 1,
                ),
            fullPrice = basePrice,
        )
    } else {
        SubscriptionPrice.IntroPrice(
            period = introPrice,
            price = introductoryPriceType,
            fullPrice = basePrice,
        )
    }
}

/**
 * Only verification, connection and unknown failures pass errorMessage on. Already owned, product
 * not found and no store response carry just the reason.
 */
private fun StoreFrontPurchaseStatus.toPurchaseResult(): GrowthUIPurchaseResult = when (this) {
    is StoreFrontPurchaseStatus.Success -> GrowthUIPurchaseResult.Purchased
    is StoreFrontPurchaseStatus.Error.UserCancelled -> GrowthUIPurchaseResult.Cancelled
    is StoreFrontPurchaseStatus.Error.VerifyPurchaseReceiptFailed -> GrowthUIPurchaseResult.Failed(
        com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
            .FailureReason.ChargedButNotVerified,
        errorMessage,
    )
    is StoreFrontPurchaseStatus.Error.ItemAlreadyOwned -> GrowthUIPurchaseResult.Failed(
        com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
            .FailureReason.AlreadyOwned,
    )
    is StoreFrontPurchaseStatus.Error.ConnectionFailed -> GrowthUIPurchaseResult.Failed(
        com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
            .FailureReason.StoreUnavailable,
        errorMessage,
    )
    is StoreFrontPurchaseStatus.Error.ProductNotFound -> GrowthUIPurchaseResult.Failed(
        com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
            .FailureReason.ProductUnavailable,
    )
    is StoreFrontPurchaseStatus.Error.NoPurchaseResponseFromStore -> GrowthUIPurchaseResult.Failed(
        com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
            .FailureReason.NoStoreResponse,
    )
    is StoreFrontPurchaseStatus.Error.Unknown -> GrowthUIPurchaseResult.Failed(
        com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
            .FailureReason.Unknown,
        errorMessage,
    )
}
