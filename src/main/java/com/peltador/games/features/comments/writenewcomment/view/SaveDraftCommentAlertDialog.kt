/*
 * Asks the user whether to keep a draft comment by wiring three caller callbacks to an AlertDialog
 * whose texts come from the shared singleton object.
 */
package com.peltador.games.features.comments.writenewcomment.view

import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Nothing here changes state, so the dialog never hides itself; each callback must update the
 * caller's state so that it stops composing this.
 */
@Composable
public fun SaveDraftCommentAlertDialog(
   onDismiss: () -> Unit,
   onConfirm: () -> Unit,
   onDiscard: () -> Unit
) {
   // A back press or a tap outside calls onDismiss, which is separate from the discard button's
   // onDiscard.
   AlertDialog(
      onDismissRequest = onDismiss,
      confirmButton = {
         TextButton(
            onClick = onConfirm,
            content = ComposableSingletonsSaveDraftCommentAlertDialogKt.confirmButtonText
         )
      },
      dismissButton = {
         TextButton(
            onClick = onDiscard,
            content = ComposableSingletonsSaveDraftCommentAlertDialogKt.discardButtonText
         )
      },
      title = ComposableSingletonsSaveDraftCommentAlertDialogKt.titleText,
      backgroundColor = Color(0xFFFFFFFF)
   )
}
