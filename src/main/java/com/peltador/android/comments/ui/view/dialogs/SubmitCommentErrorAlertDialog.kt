/*
 * Reports a failed comment submission with the error text and a single retry button, using the
 * theme's dialog style by default.
 */
package com.peltador.android.comments.ui.view.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.comments.ui.theme.AlertDialogStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

/**
 * Only onTryAgainRequest is wired to a button, and dismissButton is null. Closing the dialog any
 * other way goes to onDismissRequest, so the caller decides what happens when the user declines to
 * retry.
 */
@Composable
fun SubmitCommentErrorAlertDialog(
    onTryAgainRequest: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    style: AlertDialogStyle = LocalCommentsTheme.current.alertDialogStyle,
    errorMessage: String
) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = AlertDialogButtonLambda(
        onTryAgainRequest,
        style
    ),
    modifier = modifier,
    dismissButton = null,
    title = CommentErrorText(
        errorMessage,
        style
    ),
    backgroundColor = style.backgroundColor
)
