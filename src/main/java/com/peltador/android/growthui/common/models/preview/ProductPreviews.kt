/*
 * Builds sample offers, products and a tabbed layout for previews. OfferConfig values carry only a
 * label and a Play Store offer ID, while OfferDetails values add a SubscriptionPrice. Each product
 * wraps its details in OffersState.Ready, so previews show offers that are already loaded. Both
 * allProducts and the tabs in gamesTabbedLayout list StandAlone before AllAccess.
 */
package com.peltador.android.growthui.common.models.preview

import com.google.accompanist.pager.PagerState
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.OfferConfig
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.Product
import com.peltador.android.growthui.common.models.config.ProductTab
import com.peltador.android.growthui.common.models.config.ProductTabs
import com.peltador.android.growthui.common.models.config.ProductType
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType

/**
 * These IDs equal the playStoreOfferId values in standAloneOfferDetails.
 */
private val monthlyGameOffer = OfferConfig(
    label = "",
    playStoreOfferId = "test.game.monthly.sku.0001"
)

private val annualGameOffer = OfferConfig(
    label = "Best Value",
    playStoreOfferId = "test.game.annual.sku.0001"
)

private val offerConfigs =
    ImmutableList(
        listOf(
            monthlyGameOffer,
            annualGameOffer
        )
    )

/**
 * These intro offer IDs equal the playStoreOfferId values in allAccessOfferDetails.
 */
val annualIntroOffer = OfferConfig(
    label = "Best Value",
    playStoreOfferId = "test.aa.annual.intro.sku.0001"
)

val monthlyIntroOffer = OfferConfig(
    label = "",
    playStoreOfferId = "test.aa.monthly.intro.sku.0001"
)

/**
 * These are full-price-only offers with periods given as ISO 8601 durations: P1Y is one year and
 * P1M is one month. The annual entry lists first and carries the Best Value label.
 */
private val standAloneOfferDetails: ImmutableList<OfferDetails> =
    ImmutableList(
        listOf(
            OfferDetails(
                label = "Best Value",
                subscriptionPrice = SubscriptionPrice.FullPrice(
                    SubscriptionPeriod(duration = "P1Y", cycleCount = -1), "$55.00"
                ),
                playStoreOfferId = "test.game.annual.sku.0001"
            ),
            OfferDetails(
                label = "",
                subscriptionPrice = SubscriptionPrice.FullPrice(
                    SubscriptionPeriod(duration = "P1M", cycleCount = -1), "$5.00"
                ),
                playStoreOfferId = "test.game.monthly.sku.0001"
            )
        )
    )

/**
 * Each entry is an IntroPrice that pairs an intro period, cycleCount and price with a nested
 * FullPrice. The monthly entry is 12 cycles of P1M at $2.00 with a full price of $12.00. The
 * annual entry is 1 cycle of P1Y at $12.00 with a full price of $200.00.
 */
val allAccessOfferDetails: ImmutableList<OfferDetails> =
    ImmutableList(
        listOf(
            OfferDetails(
                label = "",
                subscriptionPrice = SubscriptionPrice.IntroPrice(
                    SubscriptionPeriod(duration = "P1M", cycleCount = 12), "$2.00",
                    fullPrice = SubscriptionPrice.FullPrice(
                        period = SubscriptionPeriod(duration = "P1M", cycleCount = -1),
                        price = "$12.00"
                    )
                ),
                playStoreOfferId = "test.aa.monthly.intro.sku.0001"
            ),
            OfferDetails(
                label = "Best Value",
                subscriptionPrice = SubscriptionPrice.IntroPrice(
                    SubscriptionPeriod(duration = "P1Y", cycleCount = 1), "$12.00",
                    fullPrice = SubscriptionPrice.FullPrice(
                        period = SubscriptionPeriod(duration = "P1Y", cycleCount = -1),
                        price = "$200.00"
                    )
                ),
                playStoreOfferId = "test.aa.annual.intro.sku.0001"
            ),
        )
    )

private val allAccessOfferConfigs = ImmutableList(
    listOf(
        annualIntroOffer,
        monthlyIntroOffer,
    )
)

/**
 * Holds two products, StandAlone and then AllAccess. Only the AllAccess product has null icons,
 * and neither sets a description, so both use the empty default.
 */
val allProducts = ImmutableList(
    listOf(
        Product(
            icons = productIcons,
            header = unlimitedPlayHeader,
            valueProps = gamesValueProps,
            offersState = OffersState.Ready(standAloneOfferDetails),
            type = ProductType.StandAlone
        ),
        Product(
            icons = null,
            header = unlimitedAccessHeader,
            valueProps = brandValueProps,
            offersState = OffersState.Ready(allAccessOfferDetails),
            type = ProductType.AllAccess
        )
    )
)

/**
 * Holds a single AllAccess product that shares allAccessOfferDetails with allProducts but has its
 * own header, logo icons and value props.
 */
val gamesProducts = ImmutableList(
    listOf(
        Product(
            icons = logoIcons,
            header = accessEverythingHeader,
            valueProps = accessValueProps,
            offersState = OffersState.Ready(allAccessOfferDetails),
            type = ProductType.AllAccess
        )
    )
)

/**
 * PagerState() starts at page 0, so selectedType reads StandAlone until the pager moves to the All
 * Access tab.
 */
val gamesTabbedLayout = LandingPageLayoutType.GamesTabbed(
    tabs = ProductTabs(
        tabs = listOf(
            ProductTab(ProductType.StandAlone, "Games"),
            ProductTab(ProductType.AllAccess, "All Access")
        ),
        pagerState = PagerState()
    )
)
