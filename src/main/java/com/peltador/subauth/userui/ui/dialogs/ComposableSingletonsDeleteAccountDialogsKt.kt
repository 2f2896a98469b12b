/*
 * Holds three reusable row-scoped button labels for the delete-account confirm, dismiss and
 * second-dialog buttons. Each reads its string resource, uppercases it and draws it in the theme's
 * buttonText style.
 */
package com.peltador.subauth.userui.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.subauth.userui.R
import com.peltador.subauth.userui.ui.theme.SubauthTheme
import java.util.Locale

object ComposableSingletonsDeleteAccountDialogsKt {
  /**
   * Locale.ROOT makes the uppercasing follow language-neutral rules, so translated text does not
   * pick up locale-specific letter mappings such as Turkish dotted I.
   */
  val deleteLabel1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.delete_account_confirm_button).uppercase(Locale.ROOT),
        style = SubauthTheme.customTypography.buttonText
    )
  }

  /**
   * Same pattern as the confirm label, using the dismiss string.
   */
  val deleteLabel2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.delete_account_dismiss_button).uppercase(Locale.ROOT),
        style = SubauthTheme.customTypography.buttonText
    )
  }

  val deleteLabel3: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.delete_account_second_dialog_button).uppercase(Locale.ROOT),
        style = SubauthTheme.customTypography.buttonText
    )
  }
}
