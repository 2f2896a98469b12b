/*
 * Builds the confirmation dialogs for managing one friend: an unblock dialog and a remove-or-block
 * dialog. Both hand a title, message and avatar path to ConfirmDialog, which draws the shared
 * card. Each also passes a ManageFriendDialogContent as the card's bottom section, holding the
 * action buttons. Every action callback receives the same ManageFriendInfo the dialog was given,
 * and the caller decides what the action does and when the dialog goes away. StatusText sits last
 * in the content and shows either a note or an error line, depending on the status the caller
 * passes in.
 */
package com.peltador.games.features.friends.screens.friendsmanagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.components.text.MarkdownText
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createRegularStyle
import com.peltador.android.profilemanagement.components.AvatarUrl
import com.peltador.android.profilemanagement.components.EditableAvatar
import com.peltador.games.designsystem.components.buttons.PrimaryButtonWithDefaults
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.TextButton

/**
 * Draws one centred line chosen by status. Default is a markdown note, italic through its
 * underscores, in the subdued colour at 14sp. Error is a fixed plain message in the primary colour
 * at 16sp.
 */
@Composable
fun StatusText(
    modifier: Modifier = Modifier,
    status: FriendsManagementDialogStatus
) {
    when (status) {
        is FriendsManagementDialogStatus.Default -> {
            MarkdownText(
                text = MarkdownString("_This friend won\u2019t receive a notification._"),
                style = createRegularStyle(
                    fontSize = 14.sp,
                    lineHeight = 1.1
                ),
                modifier = modifier,
                textAlign = TextAlign.Center,
                color = GamesTheme.extendedColors.textColors.secondarySubdued
            )
        }

        is FriendsManagementDialogStatus.Error -> {
            Text(
                text = "Something went wrong. Please try again.",
                style = createRegularStyle(
                    fontSize = 16.sp,
                    lineHeight = 1.3
                ),
                modifier = modifier,
                color = GamesTheme.extendedColors.textColors.primary,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Unblock confirmation: the OK button calls onUnblock with info, Cancel and the close icon both
 * call onClose, and there is no extra option.
 */
@Composable
fun UnblockDialog(
    modifier: Modifier = Modifier,
    info: ManageFriendInfo,
    status: FriendsManagementDialogStatus,
    onUnblock: (friendInfo: ManageFriendInfo) -> Unit,
    onClose: () -> Unit
) {
    ConfirmDialog(
        avatarIconPath = info.avatarIconPath,
        title = "Unblock ${info.name}?",
        message = "This won\u2019t add them back to your leaderboard but you\u2019ll be able to invite each other again.",
        onClose = onClose
    ) {
        ManageFriendDialogContent(
            info = info,
            okText = "Unblock",
            status = status,
            onOkClick = { onUnblock(info) },
            onCancelClick = onClose
        )
    }
}

/**
 * Shared card, stacked in this order with 16dp gaps: close icon, read-only avatar, title, message,
 * then dialogSection. Title and message are wrapped in MarkdownString, so they are rendered as
 * markdown rather than as plain text.
 */
@Composable
fun ConfirmDialog(
    avatarIconPath: String,
    title: String,
    message: String,
    onClose: () -> Unit,
    dialogSection: @Composable () -> Unit
) {
    // onDismissRequest does nothing, so a back press or a tap outside the card does not close the
    // dialog. The only way out is a button that calls back to the caller.
    Dialog(
        onDismissRequest = {}
    ) {
        // Fills the dialog window and centres the card, so the card's 0.8 width fraction is taken
        // from the window's width.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .background(
                        color = Color(0xFFF7F7F2),
                        shape = RoundedCornerShape(36.dp)
                    )
                    .padding(30.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Aligned to the end of the column, unlike the centred items below it.
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.align(Alignment.End)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "Close"
                    )
                }
                // Display only: not clickable, no edit icon and no user name. The path goes
                // through AvatarUrl.toFullUrl before use.
                EditableAvatar(
                    avatarUrl = AvatarUrl.toFullUrl(avatarIconPath),
                    userName = null,
                    isClickable = false,
                    showEditIcon = false,
                    onClick = {},
                    modifier = Modifier.size(72.dp),
                )
                MarkdownText(
                    text = MarkdownString(title),
                    style = createRegularStyle(
                        fontSize = 24.sp,
                        lineHeight = 1.2
                    ),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    color = GamesTheme.extendedColors.textColors.primary
                )
                MarkdownText(
                    text = MarkdownString(message),
                    style = createRegularStyle(
                        fontSize = 16.sp,
                        lineHeight = 1.0
                    ),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    color = GamesTheme.extendedColors.textColors.primary
                )
                // The caller's actions come last, beneath the message, with the same 16dp spacing.
                dialogSection()
            }
        }
    }
}

/**
 * Remove-or-block confirmation: OK blocks and the remove link removes. No onCancelClick is passed,
 * so there is no Cancel button and only the close icon calls onClose.
 */
@Composable
fun RemoveOrBlockDialog(
    modifier: Modifier = Modifier,
    info: ManageFriendInfo,
    status: FriendsManagementDialogStatus,
    onRemove: (friendInfo: ManageFriendInfo) -> Unit,
    onBlock: (friendInfo: ManageFriendInfo) -> Unit,
    onClose: () -> Unit
) {
    ConfirmDialog(
        avatarIconPath = info.avatarIconPath,
        title = "Remove or block ${info.name}?",
        message = "You\u2019ll be taken off of each other\u2019s leaderboard. Block this friend if you don\u2019t want to receive their invites again.",
        onClose = onClose
    ) {
        // The remove link is passed as extraOption, so it sits between the Block button and the
        // status line. The whole text is clickable, not just the bold word, and its 25sp size is
        // larger than the title's 24sp.
        ManageFriendDialogContent(
            info = info,
            okText = "Block",
            status = status,
            onOkClick = { onBlock(info) },
            extraOption = {
                MarkdownText(
                    text = MarkdownString("Just **remove** this friend"),
                    style = createRegularStyle(
                        fontSize = 25.sp,
                        lineHeight = 1.35
                    ),
                    modifier = Modifier.clickable { onRemove(info) },
                    textAlign = TextAlign.Center,
                    color = GamesTheme.extendedColors.textColors.primary
                )
            }
        )
    }
}

/**
 * The dialog's actions: the main (ok) button, the extra option or the cancel button, then the
 * status line (a note, or the error of the last attempt).
 */
@Composable
private fun ManageFriendDialogContent(
    info: ManageFriendInfo,
    okText: String,
    status: FriendsManagementDialogStatus,
    onOkClick: () -> Unit,
    onCancelClick: (() -> Unit)? = null,
    extraOption: (@Composable () -> Unit)? = null,
) {
    // 12dp gaps here, tighter than the card's 16dp.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // At least 184dp wide and 44dp tall; longer labels can make it grow.
        PrimaryButtonWithDefaults(
            modifier = Modifier
                .widthIn(min = 184.dp)
                .heightIn(min = 44.dp),
            text = okText,
            clickListener = onOkClick
        )
        // Null in the unblock dialog, so nothing is drawn between the button and Cancel there.
        extraOption?.invoke()
        // Cancel appears only when a callback is given: UnblockDialog passes onClose, while
        // RemoveOrBlockDialog passes none.
        if (onCancelClick != null) {
            TextButton(onClick = onCancelClick) {
                Text(
                    text = "Cancel",
                    style = createRegularStyle(fontSize = 16.sp),
                    color = GamesTheme.extendedColors.textColors.primary
                )
            }
        }
        // Always drawn, so the Default note stays under the buttons until the caller sets the
        // status to Error, which replaces it.
        StatusText(status = status)
    }
}
