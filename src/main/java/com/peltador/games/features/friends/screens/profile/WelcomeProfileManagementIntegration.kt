/*
 * Shows the friends tab's entry screen: a column padded for the system bars, with a top bar, then
 * content chosen by the view model's state. The state is null until the flow first emits. A
 * registration wall logs an impression and sends analytics on each button tap before calling
 * onMidiIncentiveClick. A profile setup screen uses the shared profile management component, and
 * the Friends and null states add nothing below the top bar.
 */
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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeContent
import com.peltador.games.designsystem.components.GamesTopAppBarWithDefaults
import com.peltador.android.profilemanagement.ProfileManagement
import com.peltador.android.profilemanagement.ProfileManagementViewModel
import com.peltador.android.profilemanagement.ProfileManagementViewModelFactory
import com.peltador.android.profilemanagement.analytics.ProfileManagementAnalyticSender
import com.peltador.games.designsystem.components.paywall.RegiWallFriendsMeTab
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
    // Using null as the starting value covers the time before combine has values from both
    // sources, so nothing but the top bar shows until then.
    val state by viewModel.state.collectAsState(null)

    // Modifiers apply in order, so the inset padding comes first and the background fills only the
    // area inside the system bars.
    val localModifier = modifier
        .windowInsetsPadding(WindowInsets.systemBars)
        .background(
            GamesTheme.coreThemeColors.background,
            RectangleShape
        )
    Column(modifier = localModifier) {
        GamesTopAppBarWithDefaults(topContent = {})
        when (state) {
            WelcomeProfileManagementViewModel.State.RegiWall -> {
                // Keyed on Unit, the impression is sent once each time the RegiWall branch enters
                // composition, not on every recomposition; leaving that state and returning sends
                // it again.
                LaunchedEffect(Unit) {
                    viewModel.eventSender.scope.sendEvent(
                        EventSubject.Impression(),
                        EventModule("hardregiwall", "welcome", "games-app-friends")
                    )
                }

                // The feature flag is read during composition and only picks which content object
                // supplies the image, title and body shown below.
                val friendsMeTab = if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.MidiLeaderboard)) {
                    RegiWallContent.FriendsTabWithMidi.instance
                } else {
                    RegiWallContent.FriendsTab.instance
                }
                // Both buttons send their own click event first and then call the same
                // onMidiIncentiveClick, so the caller cannot tell create-account taps from login
                // taps.
                RegiWallFriendsMeTab(
                    modifier = Modifier
                        .fillMaxSize(),
                    regiImage = friendsMeTab.getLogoRes(),
                    regiImageDescription = "Big Board with Friends Leaderboard",
                    headline = friendsMeTab.titleRes,
                    body = friendsMeTab.bodyRes,
                    onPrimaryCLick = {
                        viewModel.eventSender.sendRegiWallCreateAccountClick()
                        onMidiIncentiveClick()
                    },
                    onSecondaryClick = {
                        viewModel.eventSender.sendRegiWallLoginClick()
                        onMidiIncentiveClick()
                    }
                )
            }

            WelcomeProfileManagementViewModel.State.ProfileWelcome ->
                ProfileManagementThemeContent {
                    // The factory lambda builds the profile view model with FRIENDS as its
                    // analytics source, so events from this screen are tagged with that source.
                    ProfileManagement(
                        hiltViewModel<ProfileManagementViewModel, ProfileManagementViewModelFactory> { factory ->
                            factory.create(ProfileManagementAnalyticSender.Source.FRIENDS)
                        }
                    )
                }

            // The friends content is not drawn by this composable, so this state leaves only the
            // top bar.
            WelcomeProfileManagementViewModel.State.Friends -> {}
            null -> {}
        }
    }
}
