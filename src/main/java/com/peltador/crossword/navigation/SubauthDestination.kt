/*
 * A destination that maps its own route onto the Routes.Subauth entry with an equal route string.
 */
package com.peltador.crossword.navigation

import androidx.navigation.NavDestination
import com.peltador.games.navigation.Routes

class SubauthDestination(
    subauthNavigator: SubauthNavigator
) : NavDestination(subauthNavigator) {

    /**
     * Computed on first access and then cached; null when no entry's route matches.
     */
    private val subauthRoute = lazy {
        Routes.Subauth.entries.firstOrNull { it.route == route }
    }

    fun getSubauthRoute() = subauthRoute.value
}
