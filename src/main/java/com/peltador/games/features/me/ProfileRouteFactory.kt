package com.peltador.games.features.me

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.dialog
import com.peltador.games.navigation.NavigationRoutesFactory

/**
 * Opens profile editing as a dialog over the current screen, sharing the host's controller so back
 * navigation dismisses it.
 */
class ProfileRouteFactory : NavigationRoutesFactory {
    override fun registerRoutes(
        builder: NavGraphBuilder,
        controller: NavHostController,
    ) {
        builder.dialog("profile/edit") {
            ProfileThemeNavHost(
                navController = controller
            )
        }
    }
}
