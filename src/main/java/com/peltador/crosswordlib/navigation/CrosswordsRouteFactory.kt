/*
 * Adds two activity destinations for the welcome moment: one keyed by puzzle id and one by puzzle
 * type and publish date. Both open the same in-app deep link through a view intent limited to this
 * app's package. The route the caller navigates with decides which set of arguments the launched
 * activity receives.
 */
package com.peltador.crosswordlib.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.activity
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource

class CrosswordsRouteFactory(
    private val context: Context
) : NavigationRoutesFactory {
    override fun registerRoutes(navGraphBuilder: NavGraphBuilder, navController: NavHostController) = with(navGraphBuilder) {
        activity(route = Routes.WelcomeMoment.RouteById.route) {
            // Each argument's type must match what the route string's placeholder is filled with.
            argument("puzzleId") { type = NavType.IntType }
            // Enum arguments are parsed by constant name. A launch source value that names no
            // PuzzleWelcomeLaunchSource constant fails when this route is navigated to.
            argument("launch_source") { type = NavType.EnumType(PuzzleWelcomeLaunchSource::class.java) }

            targetPackage = context.packageName
            action = Intent.ACTION_VIEW
            // The data URI is fixed and has no placeholders, so the declared arguments reach the
            // activity as intent extras rather than inside the URI.
            data = Uri.parse("nytxwd://welcome-moment")
        }

        activity(route = Routes.WelcomeMoment.RouteByTypeAndDate.route) {
            argument("puzzleType") { type = NavType.StringType }
            argument("publishDate") { type = NavType.StringType }
            argument("launch_source") { type = NavType.EnumType(PuzzleWelcomeLaunchSource::class.java) }

            targetPackage = context.packageName
            action = Intent.ACTION_VIEW
            data = Uri.parse("nytxwd://welcome-moment")
        }
    }
}
