/*
 * Lets every supplied routes factory add its routes to one shared graph builder, in the iterable's
 * order, all receiving the same controller.
 */
package com.peltador.crossword.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

internal fun registerAllRoutes(
    navGraphBuilder: NavGraphBuilder,
    routes: Iterable<NavigationRoutesFactory>,
    navController: NavHostController
) {
    routes.forEach {
        it.registerRoutes(navGraphBuilder, navController)
    }
}
