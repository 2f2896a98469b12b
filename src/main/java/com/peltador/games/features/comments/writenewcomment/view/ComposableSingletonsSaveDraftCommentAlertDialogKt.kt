/*
 * Holds the three text lambdas that the save-draft dialog passes to AlertDialog: the confirm and
 * discard button labels and the title. Each one is a Text that reads a string resource and uses
 * franklinFontFamily at medium weight.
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

// Shared content of the save-draft dialog that does not depend on the dialog's arguments.
public object ComposableSingletonsSaveDraftCommentAlertDialogKt {
   /**
    * Typed as a RowScope extension so it can be passed directly as TextButton content. The 19.2sp
    * line height is 1.2 times the 16sp font size.
    */
   public val confirmButtonText: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(R.string.save_draft_dialog_confirm),
         style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = franklinFontFamily,
            lineHeight = 19.2.sp
         )
      )
   }

   /**
    * Uses the same style as the confirm label so the two buttons match; only the string resource
    * differs.
    */
   public val discardButtonText: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(R.string.save_draft_dialog_discard),
         style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = franklinFontFamily,
            lineHeight = 19.2.sp
         )
      )
   }

   /**
    * A plain composable lambda, as AlertDialog's title slot expects. It is smaller than the button
    * labels, at 14sp with a 16.8sp line height, which is again 1.2 times the size.
    */
   public val titleText: @Composable () -> Unit = {
      Text(
         text = stringResource(R.string.save_draft_dialog_title),
         style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = franklinFontFamily,
            lineHeight = 16.8.sp
         )
      )
   }
}
