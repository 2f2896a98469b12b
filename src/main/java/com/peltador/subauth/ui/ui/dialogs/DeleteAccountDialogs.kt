/*
 * Builds the Compose dialogs for account deletion. DialogContent picks a dialog for each
 * AccountDeleteDialogState, reports every newly shown state through onDialogVisible, and sends
 * button presses and back or outside-tap dismissals to its callbacks, passing the state along. All
 * four dialogs go through AlertDialogContent, which puts a title, message and button row in a
 * fixed 280 by 320 dp surface inside a Compose Dialog. The error and success dialogs get one
 * right-aligned dismiss button, while the confirm dialog gets cancel on the left and confirm on
 * the right.
 */
package com.peltador.subauth.ui.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.peltador.crossword.R
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import com.peltador.subauth.ui.ui.theme.SubauthTheme


@Composable
internal fun AlertDialogContent(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    buttons: @Composable () -> Unit,
    onDismiss: () -> Unit
) {

    // The background comes from the theme, and DialogSurface derives the text colour from it
    // through its contentColorFor default.
    val backgroundColor = SubauthTheme.colors.dialogBackground

    // The size is fixed, so the message box takes whatever height the title and buttons leave. The
    // same onDismiss handles the dialog's own dismiss request (back press or tap outside) and
    // whatever the buttons do with it.
    DialogSurface(
        onDismiss = onDismiss,
        modifier = Modifier.size(
            width = dialogWidth,
            height = 320.dp
        ),
        topContent = { Title(title) },
        content = { Message(message) },
        bottomContent = buttons,
        backgroundColor = backgroundColor,
    )
}

@Composable
internal fun GeneralErrorDialog(onDismiss: () -> Unit) {

    AlertDialogContent(
        title = stringResource(id = R.string.subauth_dialog_general_error_title),
        message = stringResource(id = R.string.subauth_dialog_general_error_message_body),
        buttons = { DismissButtonRow(onDismiss) },
        onDismiss = onDismiss
    )
}

@Composable
internal fun SubscriptionErrorDialog(onDismiss: () -> Unit) {

    AlertDialogContent(
        title = stringResource(id = R.string.subauth_dialog_subscription_error_title),
        message = stringResource(id = R.string.subauth_dialog_subscription_error_message_body),
        buttons = { DismissButtonRow(onDismiss) },
        onDismiss = onDismiss
    )
}

@Composable
internal fun SuccessDialog(onDismiss: () -> Unit) {

    AlertDialogContent(
        title = stringResource(id = R.string.subauth_dialog_success_title),
        message = stringResource(id = R.string.subauth_dialog_success_message_body),
        buttons = { DismissButtonRow(onDismiss) },
        onDismiss = onDismiss
    )
}

@Composable
internal fun ConfirmDeleteDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {

    // Cancel and a back or outside-tap dismissal both reach onDismiss, so only the confirm button
    // reaches onConfirm.
    AlertDialogContent(
        title = stringResource(id = R.string.subauth_dialog_confirm_delete_title),
        message = stringResource(id = R.string.subauth_dialog_confirm_delete_message_body),
        buttons = { DialogButtons(onConfirm, onDismiss) },
        onDismiss = onDismiss
    )

}

@Composable
internal fun DialogButtons(onConfirm: () -> Unit, onDismiss: () -> Unit) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // Empty PaddingValues removes TextButton's default inner padding, so the labels line up
        // with the surface's own padding.
        TextButton(
            onClick = onDismiss,
            contentPadding = PaddingValues()
        ) {
            CancelLabel()
        }

        // The weighted spacer takes all the free width, which pushes the confirm button to the
        // right edge and leaves cancel on the left.
        Spacer(modifier = Modifier.weight(1.0f, fill = true))
        
        TextButton(
            onClick = onConfirm,
            contentPadding = PaddingValues()
        ) {
            ConfirmLabel()
        }
    }
}

@Composable
private fun DismissButtonRow(onDismiss: () -> Unit) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With the spacer placed first, the single dismiss button ends up at the right edge of the
        // row.
        Spacer(modifier = Modifier.weight(1.0f, fill = true))
        TextButton(
            onClick = onDismiss,
            contentPadding = PaddingValues()
        ) {
            DismissLabel()
        }
    }
}

@Composable
internal fun DialogContent(
    dialog: AccountDeleteDialogState,
    onConfirm: () -> Unit,
    onCancel: (AccountDeleteDialogState) -> Unit,
    onDismiss: (AccountDeleteDialogState) -> Unit,
    onDialogVisible: (AccountDeleteDialogState) -> Unit
) {

    // Because the effect is keyed on the state, onDialogVisible runs once each time the state
    // changes, not on every recomposition. Keeping the same state across recompositions does not
    // call it again.
    LaunchedEffect(dialog) {
        onDialogVisible(dialog)
    }

    when (dialog) {
        // onConfirm takes no state, but cancelling passes CONFIRM_DELETE to onCancel. For this
        // dialog, a back press or outside tap counts as cancelling too, not as onDismiss.
        AccountDeleteDialogState.CONFIRM_DELETE -> ConfirmDeleteDialog(
            onConfirm = onConfirm,
            onDismiss = { onCancel(dialog) }
        )
        // The error and success dialogs hand their own state to onDismiss, whether the button was
        // pressed or the dialog was dismissed from outside.
        AccountDeleteDialogState.GENERAL_ERROR -> GeneralErrorDialog(
            onDismiss = { onDismiss(dialog) }
        )
        AccountDeleteDialogState.SUBSCRIPTION_ERROR -> SubscriptionErrorDialog(
            onDismiss = { onDismiss(dialog) }
        )
        AccountDeleteDialogState.SUCCESS -> SuccessDialog(
            onDismiss = { onDismiss(dialog) }
        )
        // Any other state shows no dialog
        else -> {}
    }
}

@Composable
private fun DialogSurface(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    topContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties()
) {
    // Dialog draws its content in a separate window. With the default DialogProperties,
    // onDismissRequest fires on a back press or a tap outside the surface.
    Dialog(
        onDismissRequest = onDismiss,
        properties = properties
    ) {
        DialogSurfaceBody(
            modifier,
            shape,
            backgroundColor,
            contentColor,
            topContent,
            content,
            bottomContent)
    }
}

/**
 * One width shared by every dialog built through AlertDialogContent.
 */
private val dialogWidth = 280.dp

/**
 * The dialogs' body: a surface of the dialog's shape and colours, holding the title at the top,
 * the message under it and the buttons at the bottom.
 */
@Composable
private fun DialogSurfaceBody(
    modifier: Modifier,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    topContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        // The padding is 24 dp at the start and top but only 16 dp at the end. The message box
        // adds 8 dp at the end, so the message has 24 dp of margin on both sides, while the
        // buttons reach 8 dp further right.
        Column(Modifier.padding(start = 24.dp, top = 24.dp, end = 16.dp, bottom = 8.dp)) {
            topContent()
            // weight(1f) gives the message all the height left in the fixed 320 dp column, which
            // keeps the buttons pinned to the bottom whatever the message length.
            Box(Modifier.weight(1f).padding(top = 16.dp, end = 8.dp)) { content() }
            bottomContent()
        }
    }
}

@Composable
private fun Title(title: String) {
    // Title and message share the theme's dialog typography, so all dialogs look alike.
    Text(text = title, style = SubauthTheme.typography.title)
}

@Composable
private fun Message(message: String) {
    Text(text = message, style = SubauthTheme.typography.body)
}

@Composable
private fun CancelLabel() {
    // All three button labels share the theme's dialogButton colour, and their text comes from
    // string resources.
    Text(text = stringResource(R.string.subauth_account_delete_cta_nevermind), color = SubauthTheme.colors.dialogButton)
}

@Composable
private fun ConfirmLabel() {
    Text(text = stringResource(R.string.subauth_dialog_positive_label), color = SubauthTheme.colors.dialogButton)
}

@Composable
private fun DismissLabel() {
    Text(text = stringResource(R.string.subauth_error_dialog_dismiss_label), color = SubauthTheme.colors.dialogButton)
}
