package com.peltador.crosswordlib.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.Routes
import com.peltador.crossword.navigation.SubauthNavigator

class SubauthRouteFactory(
    private val subauthNavigator: SubauthNavigator,
) : NavigationRoutesFactory {
    override fun NavGraphBuilder.registerRoutes(navController: NavHostController) {
        // The destination comes from subauthNavigator, and its route is set to the login route
        // before it is added, so it is reachable by that name.
        val subauthNavDestination = subauthNavigator.createDestination().apply {
            route = Routes.Subauth.LOGIN.route
        }
        addDestination(subauthNavDestination)
    }
}
