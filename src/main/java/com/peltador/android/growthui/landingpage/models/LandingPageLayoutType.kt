package com.peltador.android.growthui.landingpage.models

import com.peltador.android.growthui.common.models.config.ProductTabs

/** How a landing page lays out its products. */
sealed interface LandingPageLayoutType {
    /** One tab per product. */
    data class GamesTabbed(val tabs: ProductTabs) : LandingPageLayoutType

    data object GamesStandalone : LandingPageLayoutType

    data object AllAccessStandalone : LandingPageLayoutType

    data object AllAccessStandaloneV2 : LandingPageLayoutType

    data object CompanyPartnershipStandalone : LandingPageLayoutType
}
