package com.peltador.games.features.friendinvitations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.games.features.friendinvitations.screens.FriendInvitationScreen

@Composable
fun FriendInvitationRoute(
    onDismiss: () -> Unit,
    viewModel: FriendInvitationViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    // Confirming the closing dialog first sets isProcessing to false, then dismisses, so the view
    // model is not left marked busy.
    FriendInvitationScreen(
        uiState = uiState,
        onShowClosingBottomSheetDialogClicked = viewModel::onCloseBottomSheetClick,
        onCloseClicked = onDismiss,
        onAcceptInviteClicked = viewModel::acceptFriendInvite,
        onYesClosingDialogClicked = {
            viewModel.isProcessing.value = false
            onDismiss()
        },
        onCloseErrorClicked = onDismiss
    )

    // This is keyed on uiState, so every state change cancels the collector and restarts it. Both
    // close actions end in onDismiss.
    LaunchedEffect(uiState, block = {
        viewModel.screenActionsFlow.collect {
            when (it) {
                ScreenActions.CloseBottomSheet,
                ScreenActions.CloseErrorScreen -> onDismiss()
            }
        }
    })
}
