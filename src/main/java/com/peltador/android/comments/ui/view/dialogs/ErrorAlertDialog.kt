/*
 * Shows a single-button alert dialog carrying an error message, styled from the comments theme
 * unless another style is passed.
 */
package com.peltador.android.comments.ui.view.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.comments.ui.theme.AlertDialogStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

/**
 * The confirm button and any outside dismissal both call onDismissRequest, so acknowledging the
 * error and dismissing it behave the same; dismissButton is null, leaving one button.
 */
@Composable
fun ErrorAlertDialog(
    errorMessage: String,
    modifier: Modifier = Modifier,
    style: AlertDialogStyle = LocalCommentsTheme.current.alertDialogStyle,
    onDismissRequest: () -> Unit
) = AlertDialog(
    modifier = modifier,
    onDismissRequest = onDismissRequest,
    confirmButton = AlertDialogButtonLambda(
        onDismissRequest,
        style
    ),
    title = CommentErrorText(
        errorMessage,
        style
    ),
    dismissButton = null,
    backgroundColor = style.backgroundColor
)
