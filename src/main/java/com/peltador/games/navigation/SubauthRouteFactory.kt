/*
 * Puts the login destination built by SubauthNavigator into the graph under the Subauth login
 * route.
 */
package com.peltador.games.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import javax.inject.Inject

class SubauthRouteFactory @Inject constructor(
    private val subauthNavigator: SubauthNavigator,
) : NavigationRoutesFactory {
    override fun addRoutes(navGraphBuilder: NavGraphBuilder, navHostController: NavHostController) {
        val subauthNavDestination = subauthNavigator.createDestination().apply {
            // The route is set before the destination is added, so the graph can find it by this
            // route string.
            route = Routes.Subauth.LOGIN.route
        }
        navGraphBuilder.addDestination(subauthNavDestination)
    }
}
