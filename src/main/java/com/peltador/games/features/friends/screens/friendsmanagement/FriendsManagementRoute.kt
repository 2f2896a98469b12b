package com.peltador.games.features.friends.screens.friendsmanagement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ShareCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.peltador.crossword.R
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainer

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
    // Lifecycle-aware collection stops reading the state while the screen is below the started
    // state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // cleared 600 ms after a refresh
    val isWithThrottle = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    FriendsManagementScreen(
        modifier = modifier,
        state = uiState,
        onClose = onClose,
        onRefresh = {
            isWithThrottle.value = true
            viewModel.onAction(FriendsActions.Refresh)
            coroutineScope.launch {
                // Each refresh launches its own reset, so refreshes less than 600 ms apart clear
                // the flag 600 ms after the first of them.
                resetThrottle(isWithThrottle)
            }
        },
        onRetry = {
            viewModel.onAction(FriendsActions.Retry)
        },
        onDialogAction = {
            viewModel.onAction(it)
        },
        onManageAction = { id, overlayAction ->
            viewModel.onAction(FriendsActions.ActionMenuTapped(id = id, overlayAction = overlayAction))
        },
        onOverlayAction = {
            viewModel.onAction(it)
        },
    )

    // coroutine for screen appear
    LaunchedEffect(Unit) {
        // Sent before collecting, so the view model learns of the appearance even if no action
        // ever arrives.
        viewModel.onAction(ScreenAction.ScreenAppear)

        // Collection lives in LaunchedEffect(Unit), so it starts once per composition entry and is
        // cancelled when the route leaves composition.
        viewModel.actionFlow.collect {
            // needs to be handled in the ui since it requires context
            when (it) {
                is FriendsInviteAction.InviteFriendAction -> {
                    // Plain-text share with the message and the link on separate lines, shown
                    // through the system chooser.
                    ShareCompat
                        .IntentBuilder(context)
                        .setType("text/plain")
                        .setText("${context.getString(R.string.invitation_link_message)}\n${it.inviteLink}")
                        .startChooser()
                }
            }
        }
    }
}

@Composable
fun FriendsManagementScreen(
    modifier: Modifier = Modifier,
    state: FriendsManagementUiState,
    onClose: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onDialogAction: (FriendsActions) -> Unit,
    onManageAction: (String, Any) -> Unit,
    onOverlayAction: (OverlayAction) -> Unit,
) {
    BottomSheetContainer(
        modifier = modifier,
        { FriendsManagementHeader(onClose = onClose) },
    ) {
        ScreenContent(
            screenState = state,
            onRefresh = onRefresh,
            onRetry = onRetry,
            onDialogAction = onDialogAction,
            onManageAction = onManageAction,
            onOverlayAction = onOverlayAction,
        )
    }
}

/**
 * Runs in the composition's coroutine scope, so leaving the screen cancels the delay and leaves
 * the flag unchanged.
 */
private suspend fun resetThrottle(isWithThrottle: MutableState<Boolean>) {
    delay(600)
    isWithThrottle.value = false
}
