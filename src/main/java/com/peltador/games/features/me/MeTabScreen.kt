/*
 * Renders the Me tab from MeTabViewModel's state. The state is collected lifecycle-aware, starting
 * from null, and each new value picks either the regi wall or the stats route, drawn under an app
 * bar that never changes. All navigation goes through the given NavHostController by route string.
 * The settings button and both regi wall buttons also log an interaction through the view model's
 * event sender. The two regi wall buttons share one local lambda, so they differ only in the
 * element name they log.
 */
package com.peltador.games.features.me

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.GamesTopAppBarWithDefaults
import com.peltador.games.designsystem.components.paywall.RegiWallContent
import com.peltador.games.designsystem.components.paywall.RegiWallFriendsMeTab
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.navigation.Routes

/**
 * The Me tab: its app bar (title and account settings), then the regi wall for a logged-out user
 * or the stats for a logged-in one; nothing below the bar until the first state arrives.
 */
@Composable
fun MeTabScreen(
    viewModel: MeTabViewModel,
    navController: NavHostController,
    onPostAuth: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts at null. Collection pauses while the lifecycle is below started and resumes when it
    // returns.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle(null)
    // One colour read serves the column, the app bar container and the regi wall, so the three
    // always match.
    val background = GamesTheme.coreThemeColors.background
    Column(modifier.fillMaxSize().background(background)) {
        GamesTopAppBarWithDefaults(
            containerColor = background,
            topContent = {
                Text("Me", GamesTheme.extendedTypography.appBarTitle, color = GamesTheme.extendedColors.textColors.primary)
            },
            rowContent = {
                IconButton(onClick = {
                    navController.navigate("account_settings")
                    viewModel.eventSender.et2Scope.sendEvent(
                        EventSubject.Interaction(),
                        EventModule(label = "header", element = EventElement(name = "settings", context = "games-app-me")),
                    )
                }) {
                    Icon(painterResource(R.drawable.icon_settings), "account settings")
                }
            },
        )
        // Both regi wall buttons log their tap, open the login and then the post-auth offer.
        val login = { elementName: String ->
            viewModel.eventSender.et2Scope.sendEvent(
                EventSubject.Interaction(),
                EventModule(label = "welcome", element = EventElement(name = elementName, context = "games-app-me")),
            )
            navController.navigate(Routes.Subauth.LOGIN.route) { launchSingleTop = true }
            onPostAuth()
        }
        // Null means no state has arrived yet. Each branch fills the whole area below the bar.
        when (state) {
            // The primary button logs "create-account" and the secondary logs "log-in"; both then
            // go through the shared login lambda.
            MeTabViewModel.State.RegiWall -> RegiWallFriendsMeTab(
                modifier = Modifier.fillMaxSize().background(background),
                regiImage = RegiWallContent.MeTabExperiment.instance.getLogoRes(),
                regiImageDescription = null,
                headline = R.string.me_stats_and_badges_regiwall_title,
                body = R.string.me_regiwall_title,
                onPrimaryCLick = { login("create-account") },
                onSecondaryClick = { login("log-in") },
            )
            // Back navigates to "home" as a new destination rather than popping the stack. Any
            // route the stats screen emits goes straight to the controller.
            MeTabViewModel.State.Stats -> StatsRoute(
                onBack = { navController.navigate("home") },
                onNavigate = { route -> navController.navigate(route) },
            )
            null -> Unit
        }
    }
}
