/*
 * Carries out a navigation intent on a NavHostController inside a LaunchedEffect keyed by that
 * intent. The effect runs again only when the intent changes by equality, so an equal data-class
 * intent sent again does not repeat it. Navigation is skipped while the activity is finishing, or
 * when the current destination already has the intent's route.
 */
@file:JvmName("NavigatorKt")

package com.peltador.games.features.comments.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.peltador.android.logging.NYTLogger

@Composable
fun NavigationEffects(
    navigationIntent: NavigationIntent,
    navHostController: NavHostController,
) {
    // This is null when the context is not an Activity, and then the finishing check is skipped.
    val activity = LocalContext.current as? Activity
    LaunchedEffect(navigationIntent) {
        if (activity != null && activity.isFinishing) {
            // Skip navigation while the activity is finishing.
            return@LaunchedEffect
        }
        val currentDestination = navHostController.currentDestination
        // A default NavigateBack targets the comments route, so it does nothing while comments is
        // already showing.
        if (currentDestination?.route != navigationIntent.route.route) {
            when (navigationIntent) {
                is NavigationIntent.NavigateTo ->
                    navHostController.navigate(navigationIntent.route.route)
                is NavigationIntent.NavigateBack -> {
                    try {
                        navHostController.popBackStack()
                    } catch (error: IllegalArgumentException) {
                        // If popping the back stack throws, the error is logged before falling
                        // back.
                        NYTLogger.d(error)

                        // Fall back to the comments screen
                        val defaultNavHostControllerRoute = "comments"
                        // This pops up to the graph's start destination, then shows comments with
                        // saved state restored.
                        navHostController.navigate(defaultNavHostControllerRoute) {
                            popUpTo(navHostController.graph.startDestinationId)
                            restoreState = true
                            // Avoid multiple copies of the same destination
                            launchSingleTop = true
                        }
                    }
                }
            }
        }
    }
}
