/*
 * Shows the welcome variant of the profile editor: an avatar grid behind a translucent bottom bar
 * that holds the save button. EditProfileWelcomeFriendsRoute gets a ProfileManagementViewModel
 * created with isWelcome = true and collects its state. It turns each screen callback into a
 * view-model call. It also waits for the first PROFILE_SAVED close event before calling
 * onProfileSaved. EditProfileWelcomeScreen draws the stateless layout, and ProfileGrid chooses the
 * column count from the window width.
 */
package com.peltador.android.profilemanagement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import androidx.window.core.layout.WindowWidthSizeClass
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import com.peltador.android.profilemanagement.components.ScreenOverlayWithContent
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Connects the view model to the stateless screen, so EditProfileWelcomeScreen can be previewed or
 * tested without Hilt.
 */
@Composable
fun EditProfileWelcomeFriendsRoute(
    modifier: Modifier,
    onProfileSaved: () -> Unit,
) {
    // Hilt passes the assisted factory to the lambda, so this screen always gets a view model
    // built with isWelcome = true.
    val viewModel: ProfileManagementViewModel =
        hiltViewModel<ProfileManagementViewModel, ProfileManagementViewModel.Factory> { factory ->
            factory.create(isWelcome = true)
        }
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on onProfileSaved, so a new lambda restarts the wait. Once the first matching event
    // arrives, first() completes and the effect stops listening.
    LaunchedEffect(onProfileSaved) {
        // receiveAsFlow takes items from the channel, so close events other than PROFILE_SAVED are
        // consumed here and dropped by the filter. No other collector will see them.
        val closeEvent = viewModel.closeEvents.receiveAsFlow().filter { it == CloseReason.PROFILE_SAVED }
        closeEvent.first()
        onProfileSaved()
    }
    // Until the view model publishes a state, an empty Box with the same modifier holds the
    // screen's space.
    uiState?.let {
        EditProfileWelcomeScreen(
            modifier = modifier,
            state = it,
            onSave = viewModel::saveProfile,
            onClose = { viewModel.requestClose(CloseReason.CLOSE_BUTTON) },
            onDismiss = { viewModel.requestClose(CloseReason.DISMISS) },
            onRetry = { viewModel.onUserAction(UserAction.RETRY) },
            onLater = { viewModel.onUserAction(UserAction.LATER) },
            onAvatar = { viewModel.onUserAction(UserAction.UserAvatarSelected(it)) },
            onUsername = { viewModel.onUserAction(UserAction.UserNameChanged(it)) },
        )
    } ?: Box(modifier = modifier)

}

/**
 * Takes the state and plain callbacks as input and owns no state of its own.
 */
@Composable
internal fun EditProfileWelcomeScreen(
    modifier: Modifier,
    state: ProfileManagementState,
    onSave: () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onLater: () -> Unit,
    onAvatar: (
        avatarIcon: String
    ) -> Unit,
    onUsername: (
        username: String
    ) -> Unit,
) {
    Box(
        modifier = modifier.background(
            color = ProfileManagementTheme.currentColors().background,
            shape = RectangleShape,
        ),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The grid is passed as the content slot, together with the current overlay state and the
        // close, dismiss, retry and later callbacks.
        ScreenOverlayWithContent(
            state.screenOverlay,
            null,
            content = {
                ProfileGrid(
                    modifier = Modifier.fillMaxSize(),
                    username = state.username,
                    selectedAvatar = state.selectedAvatar,
                    avatars = state.avatars,
                    userNameValidationError = state.userNameValidationError,
                    onAvatar = onAvatar,
                    onUsername = onUsername,
                    paddingValues = PaddingValues(70.dp, 12.dp),
                )
            },
            onClose = onClose,
            onDismiss = onDismiss,
            onRetry = onRetry,
            onLater = onLater,
        )
        // Declared after the overlay, so it draws on top of the full-size grid at the bottom edge.
        // At 0.9 alpha, grid items scrolled under it still show faintly.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(92.dp)
                .align(Alignment.BottomCenter)
                .background(
                    color = ProfileManagementTheme.currentColors().surface.copy(alpha = 0.9f),
                    shape = RectangleShape,
                )
                .pointerInput(Unit) {},
        ) {

            // A 0.5 dp line in the primary colour at 40% alpha marks the top edge of the bar.
            Spacer(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .background(
                        ProfileManagementTheme.currentColors().primary.copy(alpha = 0.4f),
                        RectangleShape,
                    )
            )
            // Save can only be pressed while state.isSaveAvailable is true, and each press goes
            // straight to onSave.
            Button(
                onClick = onSave,
                shape = RoundedCornerShape(24.dp),
                colors = ProfileManagementTheme.buttonColors(),
                elevation = null,
                contentPadding = PaddingValues(70.dp, 12.dp),
                enabled = state.isSaveAvailable,
                modifier = Modifier.align(Alignment.Center),
            ) {
                Text(
                    text = "",
                )
            }
        }
    }
}

/**
 * Lays out the avatar list in a fixed-column lazy grid with 20 dp between rows.
 */
@Composable
internal fun ProfileGrid(
    username: String,
    selectedAvatar: String,
    avatars: List<String>,
    userNameValidationError: String,
    onAvatar: (String) -> Unit,
    onUsername: (String) -> Unit,
    paddingValues: PaddingValues,
    modifier: Modifier,
) {
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    val width = windowSizeClass.windowWidthSizeClass
    // A COMPACT width gives 4 columns and any wider class gives 6. For example, 12 avatars fill 3
    // rows on a phone and 2 rows on a wider window.
    val columnCount = if (width == WindowWidthSizeClass.COMPACT) 4 else 6
    // Remembered across recreation so it reflects the username the screen started with
    val isUsernameInitiallyEmpty = rememberSaveable { username.isEmpty() }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        modifier = modifier,
        contentPadding = paddingValues,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Each entry in avatars becomes one grid cell, in list order.
        items(avatars) {
            Text(it)
        }
    }
}
