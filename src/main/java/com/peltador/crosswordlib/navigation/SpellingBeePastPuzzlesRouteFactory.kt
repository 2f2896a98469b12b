/*
 * Registers one activity destination in the navigation graph for Spelling Bee past puzzles; the
 * route carries a puzzleDate string argument and launches a VIEW intent within this app's package.
 */
package com.peltador.crosswordlib.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.activity
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.Routes

class SpellingBeePastPuzzlesRouteFactory(
    private val context: Context
) : NavigationRoutesFactory {

    override fun registerRoutes(navGraphBuilder: NavGraphBuilder, navController: NavHostController) = with(navGraphBuilder) {
        with(Routes.SpellingBee) {
            // Opens the past puzzle for the given date via the app's deep link
            activity("spellingBee/{puzzleDate}") {
                argument("puzzleDate") {
                    type = NavType.StringType
                }
                // Setting the package restricts intent resolution to this app's own activities.
                targetPackage = context.packageName
                action = "android.intent.action.VIEW"
                // The URI is fixed and holds no date; puzzleDate reaches the activity as an intent
                // extra.
                data = Uri.parse("nytxwd://games/spellingBee")
            }
        }
    }
}
