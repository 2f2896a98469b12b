/*
 * Builds preview landing-page products by combining the header, icon and value-prop samples from
 * the sibling preview files with fixed offer prices. Each offer detail carries a label, a
 * SubscriptionPrice and a SKU string. Products wrap those details in OffersState.Ready with the
 * BauMessage type, so previews start from a loaded offers state. The two public lists share one
 * intro-priced offer set and the logo icon strip, and differ only in their header.
 */
package com.peltador.android.growthui.landingpage.models.preview

import com.google.accompanist.pager.PagerState
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.ProductType
import com.peltador.android.growthui.common.models.config.OfferConfig
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersMessageType
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.landingpage.models.Product
import com.peltador.android.growthui.landingpage.models.ProductTab
import com.peltador.android.growthui.landingpage.models.ProductTabs

private val offerConfigList : List<OfferConfig> = listOf(
    OfferConfig("", "test.game.monthly.sku.0001"),
    OfferConfig("Best Value", "test.game.annual.sku.0001")
)

private val unusedOfferConfigs : ImmutableList<OfferConfig> = ImmutableList(offerConfigList)

/**
 * The annual intro SKU comes first, then the monthly one; the same SKUs appear in
 * introOffersDetails.
 */
private val introOfferConfigList : List<OfferConfig> = listOf(
    OfferConfig("Best Value", "test.aa.annual.intro.sku.0001"),
    OfferConfig("", "test.aa.monthly.intro.sku.0001")
)

private val unusedIntroConfigs : ImmutableList<OfferConfig> = ImmutableList(introOfferConfigList)

/**
 * These are full-price offers. Each period is an ISO 8601 duration (P1Y yearly, P1M monthly), and
 * the SKUs match those in offerConfigList. This list has the annual offer first, the reverse of
 * offerConfigList.
 */
private val previewOffersDetails : ImmutableList<OfferDetails> = ImmutableList(listOf(
    OfferDetails("Best Value", SubscriptionPrice.FullPrice(SubscriptionPeriod("P1Y", -1), "$55.00"), "test.game.annual.sku.0001"),
    OfferDetails("", SubscriptionPrice.FullPrice(SubscriptionPeriod("P1M", -1), "$5.00"), "test.game.monthly.sku.0001")
))

private val productTabs : ProductTabs = ProductTabs(
    PagerState(0),
    listOf(
        ProductTab(
            ProductType.StandAlone,
            "Games"
        ),
        ProductTab(
            ProductType.AllAccess,
            "All Access"
        )
    )
)

/**
 * Each IntroPrice holds the intro period, the intro price string and a nested FullPrice with its
 * own period and price. The monthly offer is listed before the annual one here, the reverse of
 * introOfferConfigList.
 */
private val introOffersDetails : ImmutableList<OfferDetails> = ImmutableList(listOf(
    OfferDetails(
        "",
        price = SubscriptionPrice.IntroPrice(SubscriptionPeriod("P1M",12), "$2.00", SubscriptionPrice.FullPrice(
            SubscriptionPeriod("P1M", -1),
            "$12.00")),
        "test.aa.monthly.intro.sku.0001"
    ),
    OfferDetails(
        "Best Value",
        price = SubscriptionPrice.IntroPrice(SubscriptionPeriod("P1Y",1), "$12.00", SubscriptionPrice.FullPrice(
            SubscriptionPeriod("P1Y", -1),
            "$200.00")),
        "test.aa.annual.intro.sku.0001"
    )
))

private val previewProducts : ImmutableList<Product> = ImmutableList(listOf(
    Product(
        productIcons,
        header = unlimitedPlayHeader,
        bulletProps = spellingBeeValueProps,
        offers = OffersState.Ready(
            offerDetails = previewOffersDetails,
            messageType = OffersMessageType.BauMessage,
        ),
        productType = ProductType.StandAlone
    ),
    Product(
        null,
        header = unlimitedAccessHeader,
        bulletProps = allAccessValueProps,
        offers = OffersState.Ready(
            offerDetails = introOffersDetails,
            messageType = OffersMessageType.BauMessage,
        ),
        productType = ProductType.AllAccess
    ),
))

/**
 * A single-product list that pairs the logo strip with the two-line access-everything header and
 * prices it from the intro offers.
 */
val accessEverythingProducts : ImmutableList<Product> = ImmutableList(listOf(
    Product(
        logoIcons,
        header = accessEverythingHeader,
        bulletProps = mainValueProps,
        offers = OffersState.Ready(
            offerDetails = introOffersDetails,
            messageType = OffersMessageType.BauMessage,
        ),
        productType = ProductType.AllAccess
    )
))

/**
 * Matches accessEverythingProducts except for the header, so any edit to introOffersDetails or
 * mainValueProps changes both lists.
 */
val allOfTheTimesProducts : ImmutableList<Product> = ImmutableList(listOf(
    Product(
        logoIcons,
        header = getUnlimitedHeader,
        bulletProps = mainValueProps,
        offers = OffersState.Ready(
            offerDetails = introOffersDetails,
            messageType = OffersMessageType.BauMessage,
        ),
        productType = ProductType.AllAccess
    )
))
