/*
 * Holds the confirm button label for the submit-error dialog as one stored composable lambda,
 * styled the same as the save-draft dialog's button labels.
 */
package com.peltador.games.features.comments.writenewcomment.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.features.comments.R

// Shared content of the submit-error dialog that does not depend on the dialog's arguments.
public object ComposableSingletonsSubmitCommentErrorAlertDialogKt {
   /**
    * The RowScope receiver fits TextButton's content slot. Its text comes only from a string
    * resource, so it is the same on every use, unlike the dialog's title.
    */
   public val confirmButtonText: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(R.string.submit_comment_error_dialog_confirm),
         style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = franklinFontFamily,
            lineHeight = 19.2.sp
         )
      )
   }
}
