/*
 * Registers activity destinations in a navigation graph for a set of games, and each destination
 * opens a view intent whose URI path ends in that game's key. HybridGamesRoutesFactory takes the
 * application context through injection so that its destinations can target this app's own
 * package. The Hilt module adds the factory to the activity-scoped set of NavigationRoutesFactory
 * bindings, where it sits alongside the other route factories.
 */
package com.peltador.games.features.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.extendedGames
import com.peltador.games.features.home.models.gameKeyOf
import com.peltador.games.navigation.NavigationRoutesFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet

class HybridGamesRoutesFactory
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) : NavigationRoutesFactory {
        override fun addRoutes(
            builder: NavGraphBuilder,
            controller: NavHostController,
        ) {
            // The route name and the URI path both come from gameKeyOf, so every game in
            // extendedGames plus Game.Strands gets a destination whose route matches the last
            // segment of its URI.
            val games = extendedGames + Game.Strands
            for (game in games) {
                builder.activity(game.gameKeyOf()) {
                    // Setting targetPackage limits the launched activity to this app, rather than
                    // to any app that can handle the URI.
                    targetPackage = context.packageName
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("nytxwd://games/" + game.gameKeyOf())
                }
            }

            val strandsKey = Game.Strands.gameKeyOf()
            builder.activity(strandsKey) {
                targetPackage = context.packageName
                action = Intent.ACTION_VIEW
                data = Uri.parse("nytxwd://games/" + strandsKey)
            }

            // Unlike the game destinations above, this one sets only an action and a data pattern
            // and leaves targetPackage unset.
            builder.activity("pips") {
                this.action = Intent.ACTION_VIEW
                this.dataPattern = "nytxwd://games/pips"
            }
        }
    }

@Module
@InstallIn(ActivityComponent::class)
interface HybridGamesRoutesFactoryModule {
    @Binds
    @IntoSet
    fun hybridGames(factory: HybridGamesRoutesFactory): NavigationRoutesFactory
}
