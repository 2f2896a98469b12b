/*
 * Offers a choice about a draft comment through one dialog with three distinct outcomes: confirm,
 * delete, or simply dismiss.
 */
package com.peltador.android.comments.ui.view.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.comments.ui.theme.AlertDialogStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

/**
 * Unlike the other dialogs, the dismiss-slot button calls onDeleteRequest rather than
 * onDismissRequest. Tapping outside or pressing back therefore differs from pressing delete, and
 * callers must handle all three callbacks.
 */
@Composable
fun SaveDraftCommentAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
    onDeleteRequest: () -> Unit,
    modifier: Modifier = Modifier,
    style: AlertDialogStyle = LocalCommentsTheme.current.alertDialogStyle,
) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = AlertDialogButtonLambda(
        onConfirmRequest,
        style
    ),
    modifier = modifier,
    dismissButton = AlertDialogButtonLambda(
        onDeleteRequest,
        style
    ),
    title = AlertDialogTextContent(style),
    backgroundColor = style.backgroundColor
)
