package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.collections.toImmutableList
import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.models.config.Icon
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.ProductType
import com.peltador.android.growthui.common.models.remoteconfig.isActive
import com.peltador.android.growthui.landingpage.models.LandingPageConfig
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType
import com.peltador.android.growthui.landingpage.models.Product

/**
 * The All Access landing page's model mapping: the SKUs its config offers now, their store prices
 * as the product's offers, the product and the page. The config's scheduled pieces (the SKU
 * overrides and the urgency messages) count while active; the first active one wins.
 */

/** The game icons the config may name, by name. */
private val allAccessIcons = mapOf(
    "connections" to R.drawable.ic_product_landing_connections,
    "crossword" to R.drawable.ic_product_landing_crossword,
    "letterboxed" to R.drawable.ic_product_landing_letterboxed,
    "mini" to R.drawable.ic_product_landing_mini,
    "pips" to R.drawable.ic_product_landing_pips,
    "spelling_bee" to R.drawable.ic_product_landing_spelling_bee,
    "strands" to R.drawable.ic_product_landing_strands,
    "sudoku" to R.drawable.ic_product_landing_sudoku,
    "tiles" to R.drawable.ic_product_landing_tiles,
    "wordle" to R.drawable.ic_product_landing_wordle,
)

/** The SKU override in force now, if the config schedules one. */
fun AllAccessLandingPageData.activeSkuOverride(epochTimeSeconds: Long = System.currentTimeMillis() / 1000): AllAccessSkuOverrideData? =
    allAccessPackage.skuOverrides.firstOrNull { it.isActive(epochTimeSeconds) }

/** The urgency message in force now, if the config schedules one. */
fun AllAccessLandingPageData.activeUrgencyMessage(epochTimeSeconds: Long = System.currentTimeMillis() / 1000): AllAccessUrgencyMessageData? =
    urgencyMessages.orEmpty().firstOrNull { it.isActive(epochTimeSeconds) }

/**
 * The SKUs the page offers, yearly first: those of the active SKU override (a subscriber is
 * offered the same ones, to change plans). Empty when no override is active.
 */
@Suppress("UNUSED_PARAMETER")
fun AllAccessLandingPageData.skuList(isSubscribed: Boolean): List<String> =
    activeSkuOverride()?.let { listOf(it.yearlySku, it.monthlySku) }.orEmpty()
        .filter { it.isNotBlank() }
        .distinct()

/**
 * The offers of [skuList] with the store's prices: not ready while the store has not answered
 * ([isLoaded] false, or no entries yet), an error when the config names no SKU or the store knows
 * none of them; in the config's order otherwise.
 */
fun AllAccessLandingPageData.withOfferPrices(
    offers: Map<String, OfferDetails?>,
    isLoaded: Boolean,
    isSubscribed: Boolean,
): OffersState {
    val skus = skuList(isSubscribed)
    if (skus.isEmpty()) return OffersState.Error
    if (!isLoaded || offers.isEmpty()) return OffersState.NotReady
    val found = skus.mapNotNull { offers[it] }.map { it.copy(productType = ProductType.AllAccess) }
    return if (found.isEmpty()) OffersState.Error else OffersState.fromOffers(found)
}

/**
 * The All Access product: the active urgency message's headline and sub-headline (its urgency
 * line as tagline), the config's game icons, and [offers].
 */
fun AllAccessLandingPageData.productFor(offers: OffersState): Product {
    val urgency = activeUrgencyMessage()
    return Product(
        icons = icons.mapNotNull { name ->
            allAccessIcons[name.lowercase().replace(' ', '_')]?.let { Icon(name, it) }
        }.toImmutableList(),
        header = Header(
            title = urgency?.headline.orEmpty(),
            tagline = urgency?.urgencyMessage?.takeIf { it.isNotBlank() },
            subtitle = urgency?.subHeadline.orEmpty(),
            ctaLabel = null,
        ),
        valueProps = ImmutableList(emptyList()),
        offers = offers,
        productType = ProductType.AllAccess,
    )
}

/**
 * The page: the single All Access product in [allAccessLayoutType], with the policy messages as
 * its legal terms; [useMeteringNarrowLayout] gives the compact form a metered page shows.
 */
fun AllAccessLandingPageData.buildLandingPage(
    offers: Map<String, OfferDetails?>,
    useMeteringNarrowLayout: Boolean,
    allAccessLayoutType: LandingPageLayoutType,
    isSubscribed: Boolean = false,
): LandingPageConfig =
    LandingPageConfig(
        layoutType = allAccessLayoutType,
        products = ImmutableList(listOf(productFor(withOfferPrices(offers, offers.isNotEmpty(), isSubscribed)))),
        isNYTProductIncluded = true,
        legalTerms = policyMessages,
        showDisclaimer = false,
        isCompact = useMeteringNarrowLayout,
    )
