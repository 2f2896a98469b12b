/*
 * Renders the account-deletion dialogs for whatever dialog state the caller passes in.
 * DialogContent picks one of four private dialogs by AccountDeleteDialogState. Each of these fills
 * AccountDeleteDialog with a title string, a message string and a button row. AccountDeleteDialog
 * sizes and styles NoPaddingDialog, which stacks the title, text and buttons inside a platform
 * Dialog. User actions flow back through callbacks: confirm requests deletion, cancel calls
 * dismiss with the state, and OK on a result dialog calls exitScreen with the state.
 */
package com.peltador.subauth.userui.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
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

import com.peltador.subauth.userui.R
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel
import com.peltador.subauth.userui.ui.theme.SubauthTheme
import com.peltador.subauth.userui.ui.theme.colorOf

@Composable
private fun ActiveSubscriptionErrorDialog(onClick: () -> Unit) {
    // Both the OK button and a dismiss request run the same onClick, so closing this error by back
    // press or outside tap has the same effect as pressing OK.
    AccountDeleteDialog(
        title = stringResource(R.string.account_delete_dialog_active_subscription_title),
        messageBody = stringResource(R.string.account_delete_dialog_active_subscription_message),
        buttonContent = { OKButton(onClick) },
        onDismiss = onClick
    )
}

@Composable
private fun GeneralErrorDialog(onClick: () -> Unit) {
    AccountDeleteDialog(
        title = stringResource(R.string.account_delete_dialog_general_error_title),
        messageBody = stringResource(R.string.account_delete_dialog_general_error_message),
        buttonContent = { OKButton(onClick) },
        onDismiss = onClick
    )
}

@Composable
private fun ConfirmDeleteDialog(onRequestAccountDelete: () -> Unit, dismiss: () -> Unit) {
    // Dismissal here goes to dismiss rather than to the delete action, so tapping outside or
    // pressing back never requests deletion.
    AccountDeleteDialog(
        title = stringResource(R.string.account_delete_confirm_dialog_title),
        messageBody = stringResource(R.string.account_delete_confirm_dialog_message),
        buttonContent = { ConfirmButtons(onRequestAccountDelete, dismiss) },
        onDismiss = dismiss
    )
}

@Composable
private fun SuccessfulDeleteDialog(onClick: () -> Unit) {
    AccountDeleteDialog(
        title = stringResource(R.string.account_delete_dialog_successful_delete_title),
        messageBody = stringResource(R.string.account_delete_dialog_successful_delete_message),
        buttonContent = { OKButton(onClick) },
        onDismiss = onClick
    )
}

@Composable
fun AccountDeleteDialog(
    modifier: Modifier = Modifier,
    title: String,
    messageBody: String,
    buttonContent: @Composable (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // The card is fixed at 280 by 320 dp whatever the string lengths, and the inner Column does
    // not scroll, so longer translations must still fit that box.
    NoPaddingDialog(
        onDismissRequest = onDismiss,
        modifier = modifier
            .size(width = 280.dp, height = 320.dp),
        title = {
            Text(
                text = title,
                style = SubauthTheme.getCustomTypography().dialogTitle()
            )
        },
        text = {
            Text(
                text = messageBody,
                style = SubauthTheme.getCustomTypography().dialogBody()
            )
        },
        buttonContent = buttonContent,
        backgroundColor = colorOf(SubauthTheme.getCustomColors().dialogBackground())
    )
}

@Composable
private fun ConfirmButtons(confirm: () -> Unit, dismiss: () -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Button(
            onClick = dismiss,
            contentPadding = PaddingValues(0.dp),
            content = {
                Text(
                    text = stringResource(R.string.account_delete_dialog_cancel_button),
                    style = SubauthTheme.getCustomTypography().dialogButton()
                )
            }
        )
        // The weighted spacer takes all width left over, which pushes Cancel to the start edge and
        // the delete button to the end edge.
        Spacer(modifier = Modifier.weight(1F))
        Button(
            onClick = confirm,
            contentPadding = PaddingValues(0.dp),
            content = {
                Text(
                    text = stringResource(R.string.account_delete_confirm_delete_button),
                    style = SubauthTheme.getCustomTypography().dialogButton()
                )
            }
        )
    }
}

@Composable
private fun OKButton(onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With only one button, the weighted spacer placed before it pushes OK to the end edge of
        // the row.
        Spacer(modifier = Modifier.weight(1F))
        Button(
            onClick = onClick,
            contentPadding = PaddingValues(0.dp),
            content = {
                Text(
                    text = stringResource(R.string.account_delete_dialog_ok_button),
                    style = SubauthTheme.getCustomTypography().dialogButton()
                )
            }
        )
    }
}

@Composable
fun DialogContent(
    dialog: AccountDeleteViewModel.AccountDeleteDialogState,
    onRequestDeleteAccount: () -> Unit,
    dismiss: (AccountDeleteViewModel.AccountDeleteDialogState) -> Unit,
    exitScreen: (AccountDeleteViewModel.AccountDeleteDialogState) -> Unit,
    onDialogVisible: (AccountDeleteViewModel.AccountDeleteDialogState) -> Unit,
) {
    // Because the effect is keyed on dialog, onDialogVisible runs once when this enters
    // composition and again each time the state value changes, not on every recomposition.
    LaunchedEffect(dialog) {
        onDialogVisible(dialog)
    }
    // States not listed fall to else and draw nothing, yet onDialogVisible has still been called
    // for them, since the effect comes before this when.
    when (dialog) {
        AccountDeleteViewModel.AccountDeleteDialogState.CONFIRM_DELETE -> {
            // Only the dismiss path passes the state back. The delete request takes no argument,
            // so the caller must know for itself that it came from the confirm dialog.
            ConfirmDeleteDialog(
                onRequestAccountDelete = { onRequestDeleteAccount() },
                dismiss = { dismiss(dialog) }
            )
        }
        AccountDeleteViewModel.AccountDeleteDialogState.ERROR_ACTIVE_SUBSCRIPTION -> {
            ActiveSubscriptionErrorDialog(
                onClick = { exitScreen(dialog) }
            )
        }
        AccountDeleteViewModel.AccountDeleteDialogState.ERROR_GENERAL -> {
            GeneralErrorDialog(
                onClick = { exitScreen(dialog) }
            )
        }
        AccountDeleteViewModel.AccountDeleteDialogState.SUCCESS -> {
            SuccessfulDeleteDialog(
                onClick = { exitScreen(dialog) }
            )
        }
        else -> Unit
    }
}

/**
 * A dialog function without default padding.
 */
@Composable
fun NoPaddingDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    buttonContent: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties()
) {
    // With default DialogProperties, both a back press and a tap outside the card call
    // onDismissRequest, which is why every caller wires it to a real action.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // The caller's modifier lands on the Surface, so a size set by AccountDeleteDialog bounds
        // the whole card, shape and background included.
        Surface(
            modifier = modifier,
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor
        ) {
            // This 24 by 20 dp padding is the only inner spacing the dialog has, since the
            // platform default padding is not used here.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Null slots are skipped, but both spacers are always emitted, so a dialog without
                // a title still starts with a 12 dp gap below the top padding.
                title?.invoke()
                Spacer(modifier= Modifier.height(12.dp))
                text?.invoke()
                Spacer(modifier= Modifier.height(8.dp))
                buttonContent?.invoke()
            }
        }
    }
}
