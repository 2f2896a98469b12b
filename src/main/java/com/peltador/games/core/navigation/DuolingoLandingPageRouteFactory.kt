/*
 * Registers the landing-page route as an activity destination that opens a fixed view URI in the
 * app's own package. The builder is passed to NavGraphBuilder.destination, which builds it.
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

class DuolingoLandingPageRouteFactory @Inject constructor(@ApplicationContext private val context: Context) : NavigationRoutesFactory {
    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        builder.destination(
            ActivityNavigatorDestinationBuilder(
                builder.provider.getNavigator(ActivityNavigator::class.java),
                "duolingo_landing_page"
            )
                .apply {
                    targetPackage = context.packageName
                    action = Intent.ACTION_VIEW
                    // A plain data URI with no placeholders, so this route takes no arguments and
                    // every navigation to it starts the same Intent.
                    data = "nytxwd://duolingo-lp".toUri()
                }
        )
    }
}
