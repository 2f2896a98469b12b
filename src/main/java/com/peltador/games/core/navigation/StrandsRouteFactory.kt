/*
 * Registers a single argument-free game route as an activity destination. Navigating to it starts
 * a view Intent for a fixed URI, limited to the app's own package.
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

class StrandsRouteFactory @Inject constructor(@ApplicationContext private val context: Context) : NavigationRoutesFactory {

    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        builder.addDestination(
            ActivityNavigatorDestinationBuilder(
                builder.provider.getNavigator(ActivityNavigator::class.java),
                "strands"
            ).apply {
                targetPackage = context.packageName
                action = Intent.ACTION_VIEW
                // Unlike the dated past-puzzle routes, this URI carries no date or collection
                // query, so navigating here passes no puzzle choice through the URI.
                data = "nytxwd://games/strands".toUri()
            }
                .build()
        )
    }
}
