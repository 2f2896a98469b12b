/*
 * Asks the user to confirm flagging a comment, with one button that submits the flag and one that
 * cancels.
 */
package com.peltador.android.comments.ui.view.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.comments.ui.theme.AlertDialogStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

/**
 * The dismiss button and any outside dismissal both call onDismissRequest, while only the confirm
 * button reaches onFlagSubmit. The title is built from the style alone, so no text is passed in
 * here.
 */
@Composable
fun FlagCommentAlertDialog(
    modifier: Modifier = Modifier,
    style: AlertDialogStyle = LocalCommentsTheme.current.alertDialogStyle,
    onDismissRequest: () -> Unit,
    onFlagSubmit: () -> Unit,
) = AlertDialog(
    modifier = modifier,
    onDismissRequest = onDismissRequest,
    confirmButton = AlertDialogButtonLambda(
        onFlagSubmit,
        style
    ),
    title = AlertDialogTextContent(style),
    dismissButton = AlertDialogButtonLambda(
        onDismissRequest,
        style
    ),
    backgroundColor = style.backgroundColor
)
