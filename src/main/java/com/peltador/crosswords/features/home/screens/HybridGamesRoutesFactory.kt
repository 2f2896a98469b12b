package com.peltador.crosswords.features.home.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.games.common.Game
import com.peltador.crosswords.features.home.models.toNavigationRoute

class HybridGamesRoutesFactory(
    private val context: Context
) : NavigationRoutesFactory {
    override fun NavGraphBuilder.registerRoutes(navController: NavHostController) {
        Game.hybridGames().forEach { game ->
            destination(ActivityNavigatorDestinationBuilder(
                provider[ActivityNavigator::class],
                route = game.toNavigationRoute()
            ).apply {
                // Setting the package keeps the intent resolving only to activities in this app.
                targetPackage = context.packageName
                action = Intent.ACTION_VIEW
                data = Uri.parse("nytxwd://games/${game.toNavigationRoute()}")
            })
        }
    }
}
