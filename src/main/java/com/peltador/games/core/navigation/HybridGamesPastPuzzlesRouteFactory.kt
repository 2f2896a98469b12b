/*
 * Registers dated past-puzzle routes whose view URIs are built from route arguments. On
 * navigation, the activity navigator replaces each {name} in dataPattern with that argument's
 * value, so the route's puzzleDate and collectionId become the URI's date and game_col query
 * values. Three of the four routes share the optional collection argument through
 * addCollectionIdArgument.
 */
package com.peltador.games.core.navigation

import android.content.Context
import android.content.Intent
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.peltador.games.navigation.NavigationRoutesFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Declares collectionId as a nullable string with a default, so a route may omit it yet the
 * argument bundle still holds a value for the {collectionId} placeholder in dataPattern. Call it
 * on the destination builder before build.
 */
fun addCollectionIdArgument(destinationBuilder: ActivityNavigatorDestinationBuilder) {
    destinationBuilder.argument("collectionId") {
        type = NavType.StringType
        nullable = true
        defaultValue = ""
    }
}

// Registers the deep-link routes for past puzzles of the hybrid games.
class HybridGamesPastPuzzlesRouteFactory @Inject constructor(@ApplicationContext private val context: Context) : NavigationRoutesFactory {
    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        // Spelling bee
        builder.addDestination(
            ActivityNavigatorDestinationBuilder(
                builder.provider.getNavigator(ActivityNavigator::class.java),
                route = "spellingBee/{puzzleDate}"
            )
                .apply {
                    targetPackage = context.packageName
                    action = Intent.ACTION_VIEW
                    // This route declares no collectionId, and its URI carries only the date, so
                    // it skips addCollectionIdArgument.
                    dataPattern = "nytxwd://games/spellingBee?date={puzzleDate}"
                }
                .build()
        )

        // Wordle
        builder.addDestination(
            ActivityNavigatorDestinationBuilder(
                builder.provider.getNavigator(ActivityNavigator::class.java),
                route = "wordle/{puzzleDate}?collectionId={collectionId}"
            )
                .apply {
                    addCollectionIdArgument(this)
                    targetPackage = context.packageName
                    action = Intent.ACTION_VIEW
                    // Example: navigating to wordle/D?collectionId=abc, with D a puzzle date,
                    // launches this URI with date=D and game_col=abc. The route's collectionId
                    // maps onto the query key game_col.
                    dataPattern = "nytxwd://games/wordle?date={puzzleDate}&game_col={collectionId}"
                }
                .build()
        )

        // Connections
        builder.addDestination(
            ActivityNavigatorDestinationBuilder(
                builder.provider.getNavigator(ActivityNavigator::class.java),
                route = "connections/{puzzleDate}?collectionId={collectionId}"
            )
                .apply {
                    addCollectionIdArgument(this)
                    targetPackage = context.packageName
                    action = Intent.ACTION_VIEW
                    dataPattern =
                        "nytxwd://games/connections?date={puzzleDate}&game_col={collectionId}"
                }
                .build()
        )

        // Strands
        builder.addDestination(
            ActivityNavigatorDestinationBuilder(
                builder.provider.getNavigator(ActivityNavigator::class.java),
                route = "strands/{puzzleDate}?collectionId={collectionId}"
            )
                .apply {
                    addCollectionIdArgument(this)
                    targetPackage = context.packageName
                    action = Intent.ACTION_VIEW
                    dataPattern =
                        "nytxwd://games/strands?date={puzzleDate}&game_col={collectionId}"
                }
                .build()
        )
    }
}
