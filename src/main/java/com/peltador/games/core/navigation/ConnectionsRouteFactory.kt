/*
 * Registers a navigation destination under the route "connections" that, rather than showing a
 * screen in place, starts an activity with a view Intent aimed at a fixed URI inside the app's own
 * package.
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

class ConnectionsRouteFactory @Inject constructor(@ApplicationContext private val context: Context) : NavigationRoutesFactory {

    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        builder.addDestination(
            ActivityNavigatorDestinationBuilder(
                builder.provider.getNavigator(ActivityNavigator::class.java),
                "connections"
            ).apply {
                // Setting the target package means only an activity in this app with a matching
                // view filter can take the Intent; if none matches, starting it fails.
                targetPackage = context.packageName
                action = Intent.ACTION_VIEW
                data = "nytxwd://games/connections".toUri()
            }
                .build()
        )
    }
}
