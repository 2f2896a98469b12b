/*
 * Defines a NavDestination owned by a SubauthNavigator. A private lazy holds the destination's
 * arguments map and computes it on first access.
 */
package com.peltador.games.navigation

import androidx.navigation.NavArgument
import androidx.navigation.NavDestination

class SubauthDestination(navigator: SubauthNavigator) : NavDestination(navigator) {
    private val lazyArguments: Lazy<Map<String, NavArgument>>

    companion object {
        private const val DEFAULT_INDEX = 0x0
    }

    init {
        lazyArguments =
            lazy {
                arguments
            }
    }
}
