/*
 * Adds Spelling Bee and Wordle destinations that each launch an in-app deep link through a view
 * intent limited to this app's package. Each carries a puzzleDate string argument.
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

class HybridGamesPastPuzzlesRouteFactory(
    private val context: Context,
) : NavigationRoutesFactory {

    override fun registerRoutes(navGraphBuilder: NavGraphBuilder, navController: NavHostController) = with(navGraphBuilder) {
        activity(route = Routes.SpellingBee.route) {
            // The data URI below has no placeholder for puzzleDate, so the date reaches the
            // launched activity as an intent extra, not as part of the URI.
            argument("puzzleDate") { type = NavType.StringType }
            targetPackage = context.packageName
            action = Intent.ACTION_VIEW
            data = Uri.parse("nytxwd://games/spellingBee")
        }

        activity(route = Routes.Wordle.route) {
            argument("puzzleDate") { type = NavType.StringType }
            targetPackage = context.packageName
            action = Intent.ACTION_VIEW
            data = Uri.parse("nytxwd://games/wordle")
        }
    }
}
