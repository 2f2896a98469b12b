/*
 * Turns each Routes.Web entry into an activity destination that fires a view Intent. The entry's
 * route becomes the navigation name, and a when block picks the URL to open.
 */
package com.peltador.games.core.navigation

import android.content.Intent
import androidx.core.net.toUri
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.peltador.games.navigation.NavigationRoutesFactory
import javax.inject.Inject
import com.peltador.games.navigation.Routes

class WebLinkRouteFactory @Inject constructor() : NavigationRoutesFactory {
    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        Routes.Web.entries.forEach {
            builder.destination(
                ActivityNavigatorDestinationBuilder(
                    builder.provider.getNavigator(ActivityNavigator::class.java),
                    route = it.route
                )
                    .apply {
                        // No targetPackage is set here, unlike the in-app routes, so the system
                        // resolves this Intent against any installed app that can view the URL.
                        action = Intent.ACTION_VIEW
                        when(it) {
                            Routes.Web.WORDLE_ARCHIVE_DISCLOSURE_DETAIL -> data = "https://help.games.example/hc/en-us/articles/24611727334932-Wordle".toUri()
                        }
                    }
            )
        }
    }
}
