package com.peltador.games.features.home.models

import com.peltador.games.data.library.repositories.sale.SaleBannerState

/**
 * A banner at the top of the home screen: the sale banner shown with it, the value it reports to
 * analytics, and what tapping it does.
 */
interface HomeScreenBanner {
    val saleBannerState: SaleBannerState
    val analyticsValue: String
    val action: BannerAction
}
