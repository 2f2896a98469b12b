/*
 * Registers one route, "product_landing", that starts ProductLandingActivity by explicit class. It
 * declares no arguments, action or data, so only the caller's own arguments go along.
 */
package com.peltador.crosswordlib.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.crosswordlib.activity.ProductLandingActivity

class ProductLandingRouteFactory : NavigationRoutesFactory {
    override fun registerRoutes(navGraphBuilder: NavGraphBuilder, navController: NavHostController) = with(navGraphBuilder) {
        activity("product_landing") {
            activityClass = ProductLandingActivity::class
        }
    }
}
