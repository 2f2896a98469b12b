/*
 * Registers two activity destinations for a welcome-moment screen, one keyed by a numeric puzzle
 * id and one by a puzzle type plus publish date. Both launch the same fixed view URI in the app's
 * package, so the activity gets the puzzle only from the typed arguments, which the activity
 * navigator passes as Intent extras.
 */
package com.peltador.games.core.navigation

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.peltador.games.navigation.NavigationRoutesFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource

class CrosswordsRouteFactory @Inject constructor(@ApplicationContext private val context: Context) : NavigationRoutesFactory {
    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        builder.addDestination(
            ActivityNavigatorDestinationBuilder(
                builder.provider.getNavigator(ActivityNavigator::class.java),
                "welcome-moment/{puzzleId}?launch_source={launch_source}&collectionId={collectionId}"
            ).apply {
                // IntType parses the path segment as an Int, so welcome-moment/42 gives puzzleId
                // 42. launch_source is parsed into a PuzzleWelcomeLaunchSource value and has no
                // default.
                argument("puzzleId") { type = NavType.IntType }
                argument("launch_source") { type = NavType.EnumType(PuzzleWelcomeLaunchSource::class.java) }
                // Nullable with a null default, so callers may leave collectionId off the route
                // and it arrives as null.
                argument("collectionId") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
                targetPackage = context.packageName
                action = Intent.ACTION_VIEW
                // A fixed data URI, not a dataPattern, so no argument is written into the URI;
                // arguments reach the activity only as extras.
                data =
                    "nytxwd://welcome-moment".toUri()
            }
                .build()
        )

        // Same URI and launch-source and collection rules as above, but puzzleType and publishDate
        // arrive as plain strings.
        builder.addDestination(
            ActivityNavigatorDestinationBuilder(
                builder.provider.getNavigator(ActivityNavigator::class.java),
                "welcome-moment/{puzzleType}/{publishDate}?launch_source={launch_source}&collectionId={collectionId}"
            ).apply {
                argument("puzzleType") { type = NavType.StringType }
                argument("publishDate") { type = NavType.StringType }
                argument("launch_source") { type = NavType.EnumType(PuzzleWelcomeLaunchSource::class.java) }
                argument("collectionId") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
                targetPackage = context.packageName
                action = Intent.ACTION_VIEW
                data =
                    "nytxwd://welcome-moment".toUri()
            }
                .build()
        )
    }
}
