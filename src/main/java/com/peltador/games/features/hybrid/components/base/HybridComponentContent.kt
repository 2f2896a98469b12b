/*
 * Composable entry point for the hybrid activity. It reads login and error state from the
 * activity's view model and loads the component each time its URL changes. It then draws the
 * activity's screen in the theme picked by the system dark-mode setting.
 */
package com.peltador.games.features.hybrid.components.base

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.peltador.games.designsystem.theme.GamesThemeProvider

class HybridComponentContent(val activity: HybridComponentActivity) {
    @Composable
    operator fun invoke() {
        val isLoggedIn = activity.viewModel.loggedIn.collectAsState().value
        val error = activity.viewModel.error.collectAsState()
        val componentURL = activity.componentURL
        // Reload whenever the component URL changes
        LaunchedEffect(componentURL) {
            activity.loadComponent(componentURL)
        }
        GamesThemeProvider(isSystemInDarkTheme()) {
            activity.HybridComponentScreen(isLoggedIn, error)
        }
    }
}
