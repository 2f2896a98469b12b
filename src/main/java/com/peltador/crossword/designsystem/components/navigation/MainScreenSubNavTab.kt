package com.peltador.crossword.designsystem.components.navigation

import androidx.annotation.StringRes
import com.peltador.crossword.designsystem.providers.SubauthSubNavigationProvider
import com.peltador.crossword.designsystem.providers.SubauthSubNavigationProvider.RequiredEntitlement

/**
 * The active flag matters only once the entitlement check passes; an unentitled tab is never
 * clickable, whatever active says. isEntitled queries the provider on every call.
 */
data class MainScreenSubNavTab(
    @StringRes val titleRes: Int,
    val requiredEntitlement: RequiredEntitlement,
    val active: Boolean
) {
    /**
     * Delegates to checkEntitlement in SubauthSubNavigationProvider to provide a check for whether
     * the user is currently entitled to this tab or not, based on the entitlement requirements.
     *
     * @param dataProvider the provider used to check for entitlement
     * @return whether a user is currently entitled to this nav tab
     */
    suspend fun isEntitled(
        dataProvider: SubauthSubNavigationProvider
    ): Boolean = dataProvider.checkEntitlement(requiredEntitlement)
}
