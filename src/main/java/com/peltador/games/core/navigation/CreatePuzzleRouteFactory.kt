/*
 * Registers the puzzle-creation route as an activity destination that launches a view Intent
 * within the app's package. NavGraphBuilder.destination builds the builder it is given, so no
 * build call appears here.
 */
package com.peltador.games.core.navigation

import android.content.Context
import android.content.Intent
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.peltador.games.navigation.NavigationRoutesFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CreatePuzzleRouteFactory @Inject constructor(@ApplicationContext private val context: Context) : NavigationRoutesFactory {
    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        builder.destination(
            ActivityNavigatorDestinationBuilder(
                builder.provider.getNavigator(ActivityNavigator::class.java),
                "create/wordle"
            )
                .apply {
                    targetPackage = context.packageName
                    action = Intent.ACTION_VIEW
                    // This sets dataPattern rather than data, but the pattern has no placeholders,
                    // so no route argument is substituted and every navigation launches the same
                    // URI.
                    dataPattern =
                        "nytxwd://games/create/wordle"
                })
    }
}
