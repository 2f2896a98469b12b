/*
 * Connects the friend-invitation view model to its bottom-sheet screen. State from
 * viewModel.uiState is drawn by FriendInvitationScreen, whose button callbacks go either to the
 * view model or straight to onDismiss, and one-off actions from screenActionsFlow also end in
 * onDismiss.
 */
package com.peltador.games.features.friendinvitations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.games.features.friendinvitations.screens.FriendInvitationScreen

@Composable
fun FriendInvitationRoute(
    onDismiss: () -> Unit,
    viewModel: FriendInvitationViewModel = hiltViewModel()
) {
    // collectAsState recomposes this route each time the state flow emits.
    val uiState by viewModel.uiState.collectAsState()

    // Declining sends the reject event, then closes the sheet; any info dialog's close closes it
    // too.
    FriendInvitationScreen(
        uiState = uiState,
        onShowClosingBottomSheetDialogClicked = viewModel::onCloseBottomSheetClick,
        onCloseClicked = {
            viewModel.friendsEventSender.scope.sendEvent(
                EventSubject.Interaction(),
                EventModule(element = EventElement(name = "reject-friend", context = "games-app-friends")),
            )
            onDismiss()
        },
        onAcceptInviteClicked = viewModel::acceptFriendInvite,
        onYesClosingDialogClicked = onDismiss,
        onCloseErrorClicked = onDismiss
    )

    // Keyed on uiState, so each new state cancels and restarts the collector; both ScreenActions
    // cases close the sheet.
    LaunchedEffect(uiState, block = {
        viewModel.screenActionsFlow.collect {
            when (it) {
                ScreenActions.CloseBottomSheet,
                ScreenActions.CloseErrorScreen -> onDismiss()
            }
        }
    })
}
