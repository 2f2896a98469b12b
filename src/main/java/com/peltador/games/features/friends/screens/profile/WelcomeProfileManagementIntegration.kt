package com.peltador.games.features.friends.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeContent
import com.peltador.games.designsystem.components.GamesTopAppBarWithDefaults
import com.peltador.games.designsystem.components.paywall.FriendsMeTab
import com.peltador.games.designsystem.components.paywall.RegiWallContent
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures

@Composable
fun WelcomeProfileManagementIntegration(
    modifier: Modifier,
    onMidiIncentiveClick: () -> Unit
) {
    val viewModel: WelcomeProfileManagementViewModel = hiltViewModel()
    // The flow has no initial value, so state is null until both sources emit; null renders only
    // the top bar.
    val state by viewModel.state.collectAsState(null)

    // Insets padding is applied before the background, so the background covers only the area
    // inside the system bars.
    val localModifier = modifier
        .windowInsetsPadding(WindowInsets.systemBars)
        .background(
            GamesTheme.coreThemeColors.background,
            RectangleShape
        )
    Column(modifier = localModifier) {
        GamesTopAppBarWithDefaults(
            backgroundColor = GamesTheme.coreThemeColors.background,
            navigationIcon = {
                GamesTopInBoardAppBarNavigationIcon()
            },
            actions = {
                GamesTopInBoardAppBarVasTestPopoverButton()
            },
        )
        when (state) {
            WelcomeProfileManagementViewModel.State.RegiWall -> {
                // Keyed on Unit, the impression is sent once each time the regiwall branch enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.eventSender.pageScope.sendEvent(
                        EventSubject.Impression(),
                        EventModule("hardregiwall", "welcome", "games-app-friends")
                    )
                }

                // The flag is read during composition, so the regiwall content follows the flag
                // value at each recomposition.
                val friendsMeTab = if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.MidiLeaderboard)) {
                    RegiWallContent.FriendsTabWithMidi
                } else {
                    RegiWallContent.FriendsTab
                }
                FriendsMeTab(
                    modifier = Modifier
                        .fillMaxSize(),
                    logoResourceId = friendsMeTab.logoRes,
                    logoContentDescription = "Big Board with Friends Leaderboard",
                    titleTextResId = friendsMeTab.titleRes,
                    matterTextResId = friendsMeTab.bodyRes,
                    onCreateAccountClick = {
                        viewModel.eventSender.sendRegiWallCreateAccountClick()
                        onMidiIncentiveClick()
                    },
                    onLoginClick = {
                        viewModel.eventSender.sendRegiWallLoginClick()
                        onMidiIncentiveClick()
                    }
                )
            }

            WelcomeProfileManagementViewModel.State.ProfileWelcome ->
                ProfileManagementThemeContent(null) {
                    ProfileManagementScreen(
                        navigator = remember {
                            object : ProfileManagementNavigator {
                                override fun goBack() {
                                }

                                override fun statsEntryPoint() {
                                }
                            }
                        },
                    )
                }

            // Users already set up get an empty body below the top bar.
            WelcomeProfileManagementViewModel.State.Friends -> {}
            null -> {}
        }
    }
}
