package com.peltador.android.growthui.landingpage

import com.peltador.android.growthui.landingpage.models.LandingPageConfig

/** What the landing page shows. */
sealed interface LandingPageUIState {
    data object Loading : LandingPageUIState

    /** The user already has what the page sells: the page closes. */
    class Exiting : LandingPageUIState

    data class Success(
        val config: LandingPageConfig,
        val isUpdating: Boolean = false,
    ) : LandingPageUIState
}
