/*
 * Shows the profile editor as a fully expanded modal bottom sheet and sends every close path
 * through the view model. The internal EditProfileBottomSheet builds the view model for the
 * edit-profile source and refuses swipe-hides while no close is running. It waits on the view
 * model's close events, then hides the sheet and reports the reason. ProfileManagement feeds the
 * view model's state into the stateless EditProfileBottomSheet overload: a header with close and
 * save, then an overlay wrapper around the name field and avatar grid. Each user input goes back
 * up as a UserAction passed to onUserAction.
 */
package com.peltador.android.profilemanagement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.window.core.layout.WindowWidthSizeClass
import com.peltador.android.profilemanagement.components.ProfileTextField
import com.peltador.android.profilemanagement.components.ScreenOverlayWithContent
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme
import com.peltador.android.profilemanagement.theme.franklinFamily
import com.peltador.crossword.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.peltador.android.profilemanagement.analytics.ProfileManagementAnalyticSender
import kotlinx.coroutines.flow.receiveAsFlow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EditProfileBottomSheet (
    modifier: Modifier,
    onDismissRequest: (CloseReason) -> Unit,
) {
    // The assisted factory hands EDIT_PROFILE to the view model as its analytics source, so this
    // screen needs no source parameter of its own.
    val viewModel: ProfileManagementViewModel =
        hiltViewModel<ProfileManagementViewModel, ProfileManagementViewModelFactory> { factory ->
            factory.create(ProfileManagementAnalyticSender.Source.EDIT_PROFILE)
        }
    // Set only once a close event arrives, so the following programmatic hide passes
    // confirmValueChange instead of being turned back into another close request.
    val isDismissing = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { sheetValue ->
            // A swipe to hide is routed through the view model unless a close is already running
            if (sheetValue == SheetValue.Hidden && !isDismissing.value) {
                viewModel.onUserAction(UserAction.CloseScreenClick)
                // Returning false keeps the sheet open; the view model decides what happens, and
                // the sheet actually closes only through closeEvents.
                false
            } else {
                true
            }
        },
    )
    // Keyed on the channel object, so collection restarts only if the view model exposes a
    // different channel. isDismissing must be set before hide(), or confirmValueChange would
    // reject the Hidden target and send CloseScreenClick again. Because hide() suspends until the
    // animation ends, onDismissRequest runs with the sheet already hidden.
    LaunchedEffect(viewModel.closeEvents) {
        viewModel.closeEvents.receiveAsFlow().collect { status ->
            isDismissing.value = true
            sheetState.hide()
            onDismissRequest(status)
        }
    }

    // onDismissRequest is empty and back-press dismissal is off, so the sheet does not remove
    // itself; the BackHandler in ProfileManagement turns back presses into a close request
    // instead. The unspecified container color and zero insets leave background, shape and height
    // to the modifier built in ProfileManagement.
    ModalBottomSheet(
        onDismissRequest = {},
        sheetState = sheetState,
        modifier = modifier,
        containerColor = Color.Unspecified,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0) },
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false),
    ) {
        ProfileManagement(viewModel = viewModel)
    }
}

/**
 * Items and callbacks are typed Any, so the caller must cast them back. The grid uses 4 columns on
 * compact widths and 6 otherwise; for example, 10 avatars on a compact window fill two rows of 4
 * and two cells of a third row.
 */
@Composable
internal fun ProfileAvatarGrid(
    displayName: String,
    heading: String,
    items: List<Any>,
    tagline: String,
    onButtonClick: (Any) -> Unit,
    onItemClick: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    val adaptiveInfo = currentWindowAdaptiveInfo()
    val windowSizeClass = adaptiveInfo.windowSizeClass
    val columns = if (windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) 4 else 6
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 20.dp,
            top = 32.dp,
            end = 20.dp,
            bottom = 80.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Spans the full row, so the heading block always sits above the first item whatever the
        // column count. The display name is edited here: each change goes to onButtonClick, and
        // tagline (the name's validation error) is the field's label.
        item(key = "display name", span = { GridItemSpan(maxLineSpan) }) {
            // Read inside the item's own composition; Done on the keyboard only clears focus and
            // does not save the name.
            val focusManager = LocalFocusManager.current
            Column {
                Text(text = heading)
                ProfileTextField(
                    value = displayName,
                    label = tagline,
                    fontFamily = franklinFamily,
                    onValueChange = onButtonClick,
                    onDone = { focusManager.clearFocus() },
                )
            }
        }
        // Each cell shows the item's toString() and passes the item itself back on click; no key
        // is given, so cells are tracked by position.
        items(items) {
            Text(
                text = it.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(it) },
            )
        }
    }
}

/**
 * A Box stacks three children: close aligned to the start by default, the title centered and save
 * at the end. Both buttons show their disabled state by dimming contentText to 40% alpha.
 */
@Composable
internal fun EditProfileHeader(
    isSaveAvailable: Boolean,
    isCloseAvailable: Boolean,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onSave: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, top = 12.dp, bottom = 4.dp)
    ) {
        IconButton(
            onClick = onClose,
            enabled = isCloseAvailable,
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = if (isCloseAvailable) {
                    ProfileManagementTheme.currentColors.contentText
                } else {
                    ProfileManagementTheme.currentColors.contentText.copy(alpha = 0.4f)
                },
            )
        }
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.edit_profile_title),
            color = ProfileManagementTheme.currentColors.contentText,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = franklinFamily,
        )
        // Unspecified container colors and null elevation make the save button look like plain
        // text, so only the content alpha shows whether it is enabled.
        Button(
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = onSave,
            enabled = isSaveAvailable,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Unspecified,
                contentColor = ProfileManagementTheme.currentColors.contentText,
                disabledContainerColor = Color.Unspecified,
                disabledContentColor = ProfileManagementTheme.currentColors.contentText.copy(alpha = 0.4f),
            ),
            elevation = null,
        ) {
            Text(text = stringResource(R.string.edit_profile_save))
        }
    }
}

/**
 * Stateless: renders one ProfileManagementState and reports every interaction through the
 * callbacks, so it can be driven and previewed without a view model.
 */
@Composable
fun EditProfileBottomSheet(
    state: ProfileManagementState,
    modifier: Modifier = Modifier,
    onCloseScreenClick: () -> Unit,
    onSaveClick: () -> Unit,
    onErrorOverlayRetry: () -> Unit,
    onErrorOverlayClose: () -> Unit,
    onUnsavedWarningDismiss: () -> Unit,
    onUnsavedWarningCloseScreen: () -> Unit,
    onNewUserName: (String) -> Unit,
    onUserAvatarSelected: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EditProfileHeader(
            isSaveAvailable = state.isSaveAvailable,
            isCloseAvailable = state.isCloseAvailable,
            onClose = onCloseScreenClick,
            onSave = onSaveClick,
        )
        // The wrapper gets the error-overlay and unsaved-warning callbacks and draws according to
        // state.screenOverlay, which defaults to null. Inside it, the grid's Any values are cast
        // back to String: items come from state.avatars, a List<String>, and name edits come from
        // the text field as strings.
        ScreenOverlayWithContent(
            overlay = state.screenOverlay,
            onTryAgain = onErrorOverlayRetry,
            onDismiss = onErrorOverlayClose,
            onKeepEditing = onUnsavedWarningDismiss,
            onDiscardChanges = onUnsavedWarningCloseScreen,
            content = {
                ProfileAvatarGrid(
                    displayName = state.username,
                    heading = state.selectedAvatar.orEmpty(),
                    items = state.avatars,
                    tagline = state.userNameValidationError?.getText().orEmpty(),
                    onButtonClick = { onNewUserName(it as String) },
                    onItemClick = { onUserAvatarSelected(it as String) },
                )
            }
        )
    }
}

/**
 * The sheet's content: back asks the view model to close; the state's sheet, or an empty box of the
 * same size and background until the first state arrives. Capped at 748dp high except on compact
 * widths.
 */
@Composable
internal fun ProfileManagement(viewModel: ProfileManagementViewModel) {
    // Back presses are ignored by the sheet itself, so this handler is the only way back reaches
    // the view model, as the same CloseScreenClick a swipe produces.
    BackHandler { viewModel.onUserAction(UserAction.CloseScreenClick) }
    val isCompactWidth =
        currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT
    // clip comes before background so the color is painted inside the rounded top corners rather
    // than as a full rectangle behind them.
    val containerModifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        .heightIn(max = if (isCompactWidth) Dp.Unspecified else 748.dp)
        .background(ProfileManagementTheme.currentColors.bgModal)
    // uiState starts out null, which is why the let/elvis below falls back to the empty box.
    val state by viewModel.uiState.collectAsState()
    state?.let {
        // Each callback wraps its input in one UserAction; the name and avatar actions carry the
        // new string.
        EditProfileBottomSheet(
            state = it,
            modifier = containerModifier,
            onCloseScreenClick = { viewModel.onUserAction(UserAction.CloseScreenClick) },
            onSaveClick = { viewModel.onUserAction(UserAction.SaveClick) },
            onErrorOverlayRetry = { viewModel.onUserAction(UserAction.ErrorOverlay.Retry) },
            onErrorOverlayClose = { viewModel.onUserAction(UserAction.ErrorOverlay.Close) },
            onUnsavedWarningDismiss = { viewModel.onUserAction(UserAction.UnsavedWarning.Dismiss) },
            onUnsavedWarningCloseScreen = { viewModel.onUserAction(UserAction.UnsavedWarning.CloseScreen) },
            onNewUserName = { name -> viewModel.onUserAction(UserAction.UserNameChanged(name)) },
            onUserAvatarSelected = { avatar -> viewModel.onUserAction(UserAction.UserAvatarSelected(avatar)) },
        )
    } ?: Box(containerModifier)
}
