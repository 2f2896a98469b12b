/*
 * Renders the friend-invitation bottom sheet from a FriendInvitationUiState. The invitation
 * content is always drawn, and at most one overlay chosen from overlayState sits on top of it.
 * Error overlays take their retry action from the state and share one error-dismiss callback. When
 * overlayState is None, up to three info dialogs show according to boolean flags, and all of them
 * close through onYesClosingDialogClicked. Accept passes the friend's id to its callback, while
 * decline and the header close report to separate callbacks.
 */
package com.peltador.games.features.friendinvitations.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainer
import com.peltador.games.designsystem.components.buttons.PrimaryButtonWithDefaults
import com.peltador.games.designsystem.components.buttons.SecondaryButtonWithDefaults
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.android.profilemanagement.components.GenericErrorDialog
import com.peltador.android.profilemanagement.components.LoadingOverlay
import com.peltador.android.profilemanagement.components.OfflineErrorDialog
import com.peltador.games.designsystem.components.bottomsheetv2.EmptyBottomSheetTitleBar
import com.peltador.games.features.friendinvitations.FriendInvitationUiState
import com.peltador.games.features.friendinvitations.OverlayState

/**
 * Holds no state of its own: every change must arrive as a new uiState from the caller, and each
 * callback only reports an event.
 */
@Composable
fun FriendInvitationScreen(
    uiState: FriendInvitationUiState,
    onShowClosingBottomSheetDialogClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onAcceptInviteClicked: (String) -> Unit,
    onYesClosingDialogClicked: () -> Unit,
    onCloseErrorClicked: () -> Unit,
) {
    // The top bar's close asks first (the come-back-later dialog); decline closes the sheet.
    BottomSheetContainer(
        modifier = Modifier,
        header = {
            EmptyBottomSheetTitleBar(onClose = onShowClosingBottomSheetDialogClicked)
        },
        content = {
            // The content fills the box so the overlays drawn after it sit on top of it.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // A null friendRegiId is passed on as an empty string, so onAcceptInviteClicked
                // can be called with "".
                FriendInvitationContent(
                    modifier = Modifier.fillMaxSize(),
                    friendName = uiState.friendName,
                    friendRegiId = uiState.friendRegiId.orEmpty(),
                    onAccept = onAcceptInviteClicked,
                    onDecline = onCloseClicked,
                )
                // Only one branch runs per composition. The info dialogs are only considered when
                // overlayState is None, so an error or loading state hides them even if their
                // flags are set.
                when (val overlayState = uiState.overlayState) {
                    is OverlayState.Error.Generic -> GenericErrorDialog(
                        label = "Something went wrong. Please try again.",
                        onTryAgain = overlayState.retryAction,
                        onDismiss = onCloseErrorClicked,
                        modifier = Modifier,
                    )
                    is OverlayState.Error.Offline -> OfflineErrorDialog(
                        onTryAgain = overlayState.retryAction,
                        onDismiss = onCloseErrorClicked,
                        modifier = Modifier,
                    )
                    // Drawn after the content inside the same Box, so it covers the invitation
                    // while loading.
                    OverlayState.Loading -> LoadingOverlay()
                    OverlayState.None -> {
                        // Each info dialog has its own flag, so more than one may show at once.
                        if (uiState.shouldShowAddingYourselfDialog) {
                            // All three dialogs share onYesClosingDialogClicked, so the callback
                            // alone does not tell the caller which dialog was closed.
                            FriendInvitationInfoDialog(
                                "You can\u2019t invite yourself.",
                                "Only friends can be invited to join your leaderboard.",
                                onYesClosingDialogClicked
                            )
                        }
                        // The same callback that closes the other dialogs closes this one, and it
                        // does not close the sheet itself.
                        if (uiState.shouldShowClosingBottomSheetDialog) {
                            FriendInvitationInfoDialog(
                                "You can come back to this invite later.",
                                "Tap the link your friend shared when you\u2019re ready to return.",
                                onYesClosingDialogClicked
                            )
                        }
                        if (uiState.shouldShowAlreadyFriendDialog) {
                            FriendInvitationInfoDialog(
                                "You're already connected.",
                                "You're already ahead of the game. Your friend is on your leaderboard.",
                                onYesClosingDialogClicked
                            )
                        }
                    }
                }
            }
        }
    )
}


/**
 * Stateless layout with a header image, the invitation sentence, an explanation line, then centred
 * accept and decline buttons. It reads only the window width, font scale and dark-mode setting
 * from the platform.
 */
@Composable
fun FriendInvitationContent(
    modifier: Modifier,
    friendName: String,
    friendRegiId: String,
    onAccept: (String) -> Unit,
    onDecline: () -> Unit,
) {
    // Any window size class other than COMPACT counts as a tablet here, computed from the current
    // screenWidthDp.
    val isTablet = calculateWindowSizeClass(LocalConfiguration.current.screenWidthDp.toFloat()) != WindowSizeClass.COMPACT
    val isFontScaledUp = LocalConfiguration.current.fontScale >= 1.33f
    // For example, a tablet at font scale 1.0 gets 96 dp on each side. The same tablet at 1.5
    // drops to 28 dp to leave large text more room, and a compact window always gets 28 dp.
    val horizontalPad = if (isTablet && !isFontScaledUp) 96.dp else 28.dp
    Column(
        modifier = modifier
            .background(GamesTheme.coreThemeColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The dark image variant is used in dark theme. A null contentDescription marks the image
        // as decorative for accessibility services.
        val darkMode = isSystemInDarkTheme()
        Image(
            painter = if (darkMode) painterResource(R.drawable.friend_request_image_dark) else painterResource(R.drawable.friend_request_image),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        // The friend's name is drawn in the emphasis colour and the rest in the primary colour.
        // With no colour parameter set, the spans decide both colours. An empty name leaves the
        // sentence starting with a space.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = GamesTheme.coreThemeColors.textEmphasis)) {
                    append(friendName)
                }
                withStyle(SpanStyle(color = GamesTheme.coreThemeColors.textPrimary)) {
                    append(" invited you to join their leaderboard.")
                }
            },
            style = GamesTheme.extendedTypography.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = horizontalPad, top = 16.dp, end = horizontalPad),
            textAlign = TextAlign.Center
        )
        Text(
            text = "You’ll be able to follow each other’s scores in the Friends tab.",
            style = GamesTheme.extendedTypography.body,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = horizontalPad, top = 12.dp, end = horizontalPad),
            color = GamesTheme.coreThemeColors.textPrimary,
            textAlign = TextAlign.Center
        )

        // The fixed 82 dp side padding and 211 dp minimum width keep both buttons the same size.
        PrimaryButtonWithDefaults(
            modifier = Modifier
                .padding(start = 82.dp, top = 32.dp, end = 82.dp)
                .align(Alignment.CenterHorizontally)
                .widthIn(min = 211.dp, max = 360.dp)
                .heightIn(min = 44.dp),
            text = "Accept invite",
            clickListener = remember(friendRegiId, onAccept) { { onAccept(friendRegiId) } }
        )

        // Sized like the accept button. It calls onDecline directly, which the screen wires to
        // onCloseClicked.
        SecondaryButtonWithDefaults(
            modifier = Modifier
                .padding(start = 82.dp, top = 16.dp, end = 82.dp)
                .align(Alignment.CenterHorizontally)
                .widthIn(min = 211.dp, max = 360.dp)
                .heightIn(min = 44.dp),
            text = "Decline",
            clickListener = onDecline
        )
    }
}
