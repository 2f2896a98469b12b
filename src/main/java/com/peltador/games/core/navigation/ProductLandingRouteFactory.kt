/*
 * Registers the product-landing route as an activity destination that launches a fixed view URI in
 * the app's own package. NavGraphBuilder.destination builds the builder it is passed, so no
 * explicit build call appears.
 */
package com.peltador.games.core.navigation

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.peltador.games.navigation.NavigationRoutesFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ProductLandingRouteFactory @Inject constructor(@ApplicationContext private val context: Context) : NavigationRoutesFactory {
    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        builder.destination(
            ActivityNavigatorDestinationBuilder(
                builder.provider.getNavigator(ActivityNavigator::class.java),
                route = "product_landing"
            )
                .apply {
                    targetPackage = context.packageName
                    action = Intent.ACTION_VIEW
                    // The URI is fixed, so this route takes no arguments and every navigation to
                    // it starts an identical Intent.
                    data = "nytxwd://subscribe".toUri()
                }
        )
    }
}
