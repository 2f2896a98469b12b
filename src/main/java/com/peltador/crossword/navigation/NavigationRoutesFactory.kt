package com.peltador.crossword.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * Each feature supplies its routes through this; implementations add destinations to the builder
 * passed in.
 */
fun interface NavigationRoutesFactory {
    /**
     * Registers navigation routes into the provided [NavGraphBuilder].
     */
    fun registerRoutes(navGraphBuilder: NavGraphBuilder, navController: NavHostController)
}
