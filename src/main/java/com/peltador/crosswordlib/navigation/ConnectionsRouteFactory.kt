/*
 * Registers one "connections" activity destination whose target depends on the constructor flag.
 * In hybrid mode it fires a view intent for an in-app deep link; otherwise it starts
 * ConnectionsWebActivity by class.
 */
package com.peltador.crosswordlib.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.crosswordlib.activity.ConnectionsWebActivity

class ConnectionsRouteFactory(
    private val context: Context,
    private val isHybridConnections: Boolean
) : NavigationRoutesFactory {
    override fun registerRoutes(navGraphBuilder: NavGraphBuilder, navController: NavHostController) = with(navGraphBuilder) {
        if (isHybridConnections) {
            activity("connections") {
                // Limiting the intent to this app's own package stops the deep link from resolving
                // to another installed app that handles the same URI.
                targetPackage = context.packageName
                action = Intent.ACTION_VIEW
                data = Uri.parse("nytxwd://games/connections")
            }
        } else {
            activity("connections") {
                activityClass = ConnectionsWebActivity::class
            }
        }
    }
}
