/*
 * Provides one stored composable that shows the delete-my-account label as body text inside a row.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.peltador.subauth.userui.R
import com.peltador.subauth.userui.ui.theme.SubauthTheme

object ComposableSingletonsDeleteMyAccountScreenKt {
  /**
   * The Row asks for Top alignment of its children. The Text below overrides this for itself with
   * CenterVertically.
   */
  val lambda1: @Composable () -> Unit = {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
      // Modifier.align here is the RowScope version, so it only works inside this Row.
      Text(
          text = stringResource(id = R.string.delete_my_account_label),
          modifier = Modifier.align(Alignment.CenterVertically),
          style = SubauthTheme.customTypography.bodyText
      )
    }
  }
}
