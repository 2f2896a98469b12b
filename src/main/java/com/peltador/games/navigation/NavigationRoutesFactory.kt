package com.peltador.games.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

// It only contains a single method which is used to provide extra routes to the navigation graph
fun interface NavigationRoutesFactory {
    /**
     * Called while the graph is built, so routes added here join the host's graph.
     */
    fun addRoutes(navGraphBuilder: NavGraphBuilder, navHostController: NavHostController)
}
