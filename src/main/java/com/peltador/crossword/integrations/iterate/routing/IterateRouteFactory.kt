/*
 * Adds an activity destination to the navigation graph for each navigable Iterate survey type, so
 * navigating to a survey's route starts an activity through an ACTION_VIEW deep-link intent.
 */
package com.peltador.crossword.integrations.iterate.routing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.Routes
import com.peltador.crossword.navigation.iterate.IterateSurveyType

internal class IterateRouteFactory(
    private val context: Context
) : NavigationRoutesFactory {
  override fun NavGraphBuilder.registerRoutes(
      navController: NavHostController
  ) {
    IterateSurveyType.navigables()
      .forEach {
        val route: String = Routes.Iterate.surveyRoute(it)
        destination(ActivityNavigatorDestinationBuilder(provider[ActivityNavigator::class], route).apply {
          // Setting the target package to this app's own package keeps the deep link from
          // resolving to another app's activity.
          targetPackage = context.packageName
          action = Intent.ACTION_VIEW
          data = Uri.parse("nytxwd://iterate/${it.route}")
        })
      }
  }
}
