/*
 * Connects the friends management view model to a stateless screen: the route reads the view
 * model's UI state, passes it down, and turns user events into ScreenActions sent back to the view
 * model. On first composition it sends ScreenAppear and then collects actionFlow, turning invite
 * actions into a plain-text share chooser because that needs a Context. The screen draws the
 * content for the current ContentState, then any overlay for the OverlayState on top of it in the
 * same Box. Invite taps are throttled by a local flag that resets 600 ms after each accepted tap.
 */
package com.peltador.games.features.friends.screens.friendsmanagement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.app.ShareCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.peltador.android.profilemanagement.components.GenericErrorDialog
import com.peltador.android.profilemanagement.components.LoadingOverlay
import com.peltador.android.profilemanagement.components.OfflineErrorDialog
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeContent
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainer
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetTitleBarWithText
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.friends.screens.friendsmanagement.ui.EmptyFriendsScreen
import com.peltador.games.features.friends.screens.friendsmanagement.ui.FriendsManagementListScreen

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Route for friends management screen
 */
@Composable
fun FriendsManagementRoute(
    modifier: Modifier = Modifier,
    viewModel: FriendsManagementViewModel = hiltViewModel(),
    onClose: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; every new
    // state read here recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Set while an invite is starting, cleared 600 ms later, so repeated taps ask for one link.
    val isInviteLoading = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    FriendsManagementScreen(
        modifier = modifier,
        state = uiState,
        onClose = onClose,
        onInviteClick = {
            if (!isInviteLoading.value) {
                // The flag is set before the view model is asked for a link. With taps at 0 ms and
                // 300 ms, only the first calls inviteFriends; a tap after the 600 ms reset calls
                // it again.
                isInviteLoading.value = true
                viewModel.inviteFriends()
                // The reset runs in the composition's scope, so it is cancelled if the route
                // leaves composition. The flag resets whether or not the invite succeeded.
                coroutineScope.launch { resetThrottle(isInviteLoading) }
            }
        },
        onManageFriendClick = { section, friend ->
            viewModel.onAction(ScreenAction.ManageFriendClick(section, friend))
        },
        onFriendManagementAction = { viewModel.onAction(it) },
        onRetry = { viewModel.onAction(ScreenAction.ErrorOverlay.Retry(it)) },
        onOverlayClose = { viewModel.onAction(ScreenAction.ErrorOverlay.Close) },
    )

    // coroutine for screen appear
    LaunchedEffect(Unit) {
        // Keyed on Unit, so ScreenAppear is sent once per entry into composition, not on
        // recomposition.
        viewModel.onAction(ScreenAction.ScreenAppear)

        // collect suspends until the effect is cancelled, so actions are handled for as long as
        // the route stays composed.
        viewModel.actionFlow.collect {
            // needs to be handled in the ui since it requires context
            when (it) {
                is FriendsInviteAction.InviteFriendAction -> {
                    // The shared text is the resolved message, a newline, then the link; a message
                    // "Join me" and link L give "Join me\nL".
                    ShareCompat
                        .IntentBuilder(context)
                        .setType("text/plain")
                        .setText("${context.getString(it.message)}\n${it.inviteLink}")
                        .startChooser()
                }
            }
        }
    }
}

/**
 * Holds no state of its own: everything it draws comes from state, and every event leaves through
 * a callback.
 */
@Composable
fun FriendsManagementScreen(
    modifier: Modifier = Modifier,
    state: FriendsManagementUiState,
    onClose: () -> Unit,
    onInviteClick: () -> Unit,
    onManageFriendClick: (FriendsSectionType, LeaderboardFriend) -> Unit,
    onFriendManagementAction: (ScreenAction.FriendManagementAction) -> Unit,
    onRetry: (RetryAction) -> Unit,
    onOverlayClose: () -> Unit,
) {
    BottomSheetContainer(
        modifier = modifier,
        header = {
            BottomSheetTitleBarWithText(
                onClose = onClose,
                text = "Manage friends",
                titleText = "Invite people or remove them.",
                secondaryText = "Close friends management",
                iconRes = null,
            )
        },
        content = {
            // The box fills the sheet so the overlays drawn after the content stack on top of it.
            Box(Modifier.fillMaxSize()) {
                // Exactly one content branch is drawn; NonEmptyFriends passes its whole state,
                // sections, limit and management state, to the list screen.
                when (val contentState = state.contentState) {
                    is ContentState.NonEmptyFriends -> FriendsManagementListScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(GamesTheme.coreThemeColors.background),
                        friendsList = contentState,
                        contentPadding = PaddingValues(start = 20.dp, top = 20.dp, end = 20.dp),
                        onInviteClick = onInviteClick,
                        onManageFriendClick = onManageFriendClick,
                        onFriendManagementAction = onFriendManagementAction,
                    )

                    // The empty screen reuses onInviteClick, so the same 600 ms throttle applies
                    // to its button.
                    ContentState.EmptyFriends -> EmptyFriendsScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp),
                        onClick = onInviteClick,
                    )

                    // Nothing is drawn, leaving the sheet body empty apart from any overlay.
                    ContentState.None -> {}
                }

                // Overlays are drawn after the content inside the Box, so they sit above it. Error
                // dialogs hand their stored retryAction back through onRetry, so the view model
                // knows which operation to repeat.
                when (val overlayState = state.overlayState) {
                    OverlayState.Loading -> ProfileManagementThemeContent { LoadingOverlay() }
                    is OverlayState.Error.Offline -> OfflineErrorDialog(
                        onTryAgain = { onRetry(overlayState.retryAction) },
                        onDismiss = onOverlayClose,
                        modifier = Modifier,
                    )
                    is OverlayState.Error.Generic -> GenericErrorDialog(
                        label = "Something went wrong. Please try again.",
                        onTryAgain = { onRetry(overlayState.retryAction) },
                        onDismiss = onOverlayClose,
                        modifier = Modifier,
                    )
                    // No overlay; the content stays fully visible.
                    OverlayState.None -> {}
                }
            }
        },
    )
}

/**
 * Waits 600 ms, the throttle window, then clears the flag so the next invite tap is accepted.
 */
private suspend fun resetThrottle(isInviteLoading: MutableState<Boolean>) {
    delay(600)
    isInviteLoading.value = false
}
