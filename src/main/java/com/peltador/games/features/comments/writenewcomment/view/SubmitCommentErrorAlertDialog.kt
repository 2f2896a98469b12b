/*
 * Reports a failed comment submission in an AlertDialog with a single confirm button. The error
 * text goes in the title slot, and its style is built here rather than in the shared object
 * because the text depends on the message argument.
 */
package com.peltador.games.features.comments.writenewcomment.view

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.features.comments.R

/**
 * message may be null. onDismiss and onConfirm are separate callbacks, so closing the dialog with
 * a tap outside does not run the confirm action.
 */
@Composable
public fun SubmitCommentErrorAlertDialog(
   onDismiss: () -> Unit,
   onConfirm: () -> Unit,
   message: String?
) {
   // No dismissButton is passed, so only the confirm button shows. The title uses the same 14sp
   // medium style as the save-draft title.
   AlertDialog(
      onDismissRequest = onDismiss,
      confirmButton = {
         TextButton(
            onClick = onConfirm,
            content = ComposableSingletonsSubmitCommentErrorAlertDialogKt.confirmButtonText
         )
      },
      title = {
         // Falls back to the generic error text when no message is given
         Text(
            text = message ?: stringResource(R.string.submit_comment_error_dialog_message),
            style = TextStyle(
               fontSize = 14.sp,
               fontWeight = FontWeight.Medium,
               fontFamily = franklinFontFamily,
               lineHeight = 16.8.sp
            )
         )
      },
      backgroundColor = Color(0xFFFFFFFF)
   )
}
