package com.peltador.games.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions

/**
 * Navigate to a new route and reset the entire back stack.
 * @param [NavController] The current NavController
 * @param [route] The route to which to navigate to
 */
fun NavController.restoreRoute(route: String){
    // Always single top, so the saved back stack of the route is kept.
    restoreRouteState(
        navController = this,
        route = route,
        singleTop = true
    )
}

/**
 * Navigates to [route]; unless [singleTop] is set, the saved back stack of [route] is cleared first
 */
fun restoreRouteState(
    navController: NavController,
    route: String,
    singleTop: Boolean,
){
    // clearBackStack must run before navigate, otherwise the saved state would be restored.
    if(!singleTop) {
        // Clear the saved back stack so we don't restore any previous state
        // when we eventually navigate to the route
        navController.clearBackStack(route)
    }
    navController.navigate(route, navOptions {
        // Popping up to the graph id inclusively empties the whole back stack, leaving the route
        // as the only entry.
        popUpTo(navController.graph.id) {
            inclusive = true
        }
        launchSingleTop = singleTop
    })
}
