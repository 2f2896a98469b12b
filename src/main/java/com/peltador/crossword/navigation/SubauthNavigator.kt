/*
 * A navigator whose destinations trigger actions instead of showing screens: navigating to a
 * destination resolved as Subauth LOGIN runs the injected login callback, and both return paths
 * give null, so nothing is added to the back stack.
 */
package com.peltador.crossword.navigation

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.peltador.games.navigation.Routes

/**
 * The name under which a NavigatorProvider looks up this navigator.
 */
@Navigator.Name("SubauthNavigator")
class SubauthNavigator(
    private val subauthLogin: () -> Unit
) : Navigator<SubauthDestination>() {

    override fun createDestination(): SubauthDestination {
        return SubauthDestination(this)
    }

    @Suppress("ReturnCount")
    override fun navigate(
        destination: SubauthDestination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ): NavDestination? {
        // A destination whose route matches no Subauth entry is skipped by returning null.
        val subauth = destination.getSubauthRoute() ?: return null
        when (subauth) {
            Routes.Subauth.LOGIN -> {
                subauthLogin()
                // Login is handled by the callback, so no destination is added to the back stack
                return null
            }
        }
    }
}
