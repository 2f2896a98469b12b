/*
 * Pairs a free-trial header state with the HomeScreenBanner fields, defaulting the action to
 * BannerAction.None.
 */
package com.peltador.games.features.home.models

import com.peltador.games.data.library.repositories.sale.SaleBannerState
import com.peltador.games.features.home.components.FreeTrialHeaderState

internal data class FreeTrialBanner(
    val freeTrialState: FreeTrialHeaderState,
    override val saleBannerState: SaleBannerState,
    override val analyticsValue: String,
    override val action: BannerAction = BannerAction.None,
) : HomeScreenBanner
