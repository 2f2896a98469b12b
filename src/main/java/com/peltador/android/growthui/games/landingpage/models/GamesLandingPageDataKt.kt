package com.peltador.android.growthui.games.landingpage.models

import com.google.accompanist.pager.PagerState
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.collections.toImmutableList
import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.models.config.Icon
import com.peltador.android.growthui.common.models.config.OfferConfig
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.ProductTab
import com.peltador.android.growthui.common.models.config.ProductTabs
import com.peltador.android.growthui.common.models.config.ProductType
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.common.models.config.ValueProp
import com.peltador.android.growthui.landingpage.models.LandingPageConfig
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType
import com.peltador.android.growthui.landingpage.models.Product

/** The game icons a config may name, by name. */
private val gameIcons = mapOf(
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

private fun BadgeDetailsData?.label(): String? = this?.takeIf { it.isVisible }?.text

/** The offers of the config, each product's yearly offer first, then the SKU overrides. */
fun GamesLandingPageData.getOfferDetails(): List<OfferConfig> =
    (
        listOf(
            OfferConfig(yearlyGamesBadge.label(), yearlyGamesIdentifier),
            OfferConfig(monthlyGamesBadge.label(), monthlyGamesIdentifier),
            OfferConfig(yearlyAdaBadge.label(), yearlyAdaIdentifier),
            OfferConfig(monthlyAdaBadge.label(), monthlyAdaIdentifier),
        ) + skuOverrides.map { OfferConfig(null, it) }
    ).filter { it.playStoreOfferId.isNotBlank() }.distinctBy { it.playStoreOfferId }

/**
 * The offers state of the given SKUs: an error when the config names none or the store knows none
 * of them, not ready while the store has not answered (no entries).
 */
private fun offersFor(skus: List<String>, offers: Map<String, OfferDetails?>): OffersState {
    val named = skus.filter { it.isNotBlank() }
    if (named.isEmpty()) return OffersState.Error
    if (offers.isEmpty()) return OffersState.NotReady
    val found = named.mapNotNull { offers[it] }
    return if (found.isEmpty()) OffersState.Error else OffersState.fromOffers(found)
}

private fun GamesLandingPageData.product(type: ProductType, offers: Map<String, OfferDetails?>): Product {
    val isAllAccess = type == ProductType.AllAccess
    val skus = if (isAllAccess) listOf(yearlyAdaIdentifier, monthlyAdaIdentifier) else listOf(yearlyGamesIdentifier, monthlyGamesIdentifier)
    val offersState = offersFor(skus, offers)
    // A free trial among the offers shows the free-trial headline.
    val isFreeTrial = offersState is OffersState.Ready && offersState.offers.any { it.price is SubscriptionPrice.FreeTrial }
    val headline = when {
        isAllAccess && isFreeTrial -> allAccessFreeTrialHeadline
        isAllAccess -> allAccessHeadline
        isFreeTrial -> gamesFreeTrialHeadline
        else -> gamesHeadline
    }
    val subHeadline = when {
        isAllAccess && isFreeTrial -> allAccessFreeTrialSubHeadline
        isAllAccess -> allAccessSubHeadline
        isFreeTrial -> gamesFreeTrialSubHeadline
        else -> gamesSubHeadline
    }
    val props = if (isAllAccess) allAccessValueProps else gamesValueProps
    return Product(
        icons = icons.mapNotNull { name ->
            gameIcons[name.lowercase().replace(' ', '_')]?.let { Icon(name, it) }
        }.toImmutableList(),
        header = Header(title = headline, tagline = null, subtitle = subHeadline, ctaLabel = null),
        valueProps = props.map { ValueProp(Icon("", R.drawable.ic_bullet_point), it, "") }.toImmutableList(),
        offers = offersState,
        productType = type,
    )
}

private fun tabType(name: String): ProductType =
    if (name.replace(" ", "").contains("allaccess", ignoreCase = true)) ProductType.AllAccess else ProductType.StandAlone

/** The games product, the base of a single-product page. */
fun GamesLandingPageData.findBaseProduct(offers: Map<String, OfferDetails?>): Product =
    product(ProductType.StandAlone, offers).let { base ->
        // The SKU overrides, when the store knows them, take the place of the base offers.
        val overrides = skuOverrides.mapNotNull { offers[it] }
        if (overrides.isEmpty()) base else base.copy(offers = OffersState.fromOffers(overrides))
    }

/** The config's overrides of a product: its headline and sub-headline when the config sets them. */
fun GamesLandingPageData.applyProductOverrides(product: Product): Product =
    product.copy(
        header = product.header.copy(
            title = gamesHeadline.ifBlank { product.header.title },
            subtitle = gamesSubHeadline.ifBlank { product.header.subtitle },
        ),
    )

/**
 * The page: one product per entry of the tab order (tabbed when there are several, the first tab
 * the All Access one when the config makes it the default), with the legal terms as footer.
 */
fun GamesLandingPageData.toLandingPageConfig(offers: Map<String, OfferDetails?>): LandingPageConfig {
    val types = tabOrder.map(::tabType).distinct().ifEmpty { listOf(ProductType.StandAlone) }
    val products = types.map { product(it, offers) }
    val layoutType = if (products.size > 1) {
        val tabs = types.map { type ->
            val title = if (type == ProductType.AllAccess) allAccessTabTitle else gamesTabTitle
            ProductTab(type, title.ifBlank { tabOrder[types.indexOf(type)] })
        }
        val initialPage = if (isAllAccessDefault) types.indexOf(ProductType.AllAccess).coerceAtLeast(0) else 0
        LandingPageLayoutType.GamesTabbed(ProductTabs(PagerState(initialPage), tabs))
    } else {
        LandingPageLayoutType.GamesStandalone
    }
    return LandingPageConfig(
        layoutType = layoutType,
        products = ImmutableList(products),
        isNYTProductIncluded = ProductType.AllAccess in types,
        legalTerms = legalTerms,
        showDisclaimer = false,
    )
}
