/*
 * Builds the account-deletion screen in Compose: an app bar, the label of the account to delete, a
 * what-to-expect section and a delete button pinned to the bottom. DeleteMyAccountContent is the
 * entry point and receives all state and callbacks from its caller, so none of these composables
 * remembers state of its own. It wraps everything in ProvideSubauthTheme, so every SubauthTheme
 * colour and typography read below resolves from the passed config. Inside its Box, later children
 * draw on top: the screen first, then the loading overlay, then the dialog.
 */
package com.peltador.subauth.ui.ui.screens

import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.peltador.android.composeui.base.AppBarWithTitleContent
import com.peltador.crossword.R
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel
import com.peltador.subauth.ui.models.SubauthConfig
import com.peltador.subauth.ui.ui.custom.SubauthCtaButton
import com.peltador.subauth.ui.ui.dialogs.DialogContent
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import com.peltador.subauth.ui.ui.theme.ProvideSubauthTheme

/**
 * Declared on ColumnScope because Modifier.weight is only available inside a Column, so it can
 * only be called from a Column body such as showDeleteMyAccountScreen.
 */
@Composable
fun ColumnScope.showDeleteButton(
  enabled: Boolean,
  onClick: () -> Unit
) {
  // The weighted spacer takes all height left over by the earlier children, which pushes the
  // button to the bottom of the screen.
  Spacer(modifier = Modifier.weight(1f))
  Box(Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 40.dp)) {
    SubauthCtaButton(
        text = stringResource(R.string.subauth_account_delete_cta_delete_account),
        enabled = enabled,
        onClick = onClick,
    )
  }
}

@Composable
fun showDeleteSummary(labelToDelete: String) {
  // The label is shown exactly as given, between the title and the can't-undo warning, with 32, 4
  // and 8 dp top gaps between the three lines.
  Column(
      modifier = Modifier.padding(horizontal = 20.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    showTitleText(Modifier.padding(top = 32.dp), R.string.subauth_account_delete_for_user)
    Text(
        text = labelToDelete,
        modifier = Modifier.padding(top = 4.dp),
        style = SubauthTheme.typography.h6
    )
    Text(
        text = stringResource(R.string.subauth_account_delete_cant_undo_prompt),
        modifier = Modifier.padding(top = 8.dp),
        style = SubauthTheme.typography.body1
    )
  }
}

@Composable
fun showAppBar(onBack: () -> Unit) {
  AppBarWithTitleContent(
      title = {
        Text(text = stringResource(R.string.subauth_account_delete_activity_title), color = SubauthTheme.colors.onTopBar)
      },
      onNavigate = onBack,
      elevation = if (isSystemInDarkTheme()) {
        0.dp
      } else {
        AppBarDefaults.TopAppBarElevation
      },
      backgroundColor = SubauthTheme.colors.topBar
  )
}

@Composable
fun DeleteMyAccountContent(
  config: SubauthConfig,
  accountEmail: String,
  dialogState: AccountDeleteViewModel.AccountDeleteDialogState,
  isLoading: Boolean,
  isDeleteButtonEnabled: Boolean,
  onDeleteClick: () -> Unit,
  onConfirm: () -> Unit,
  onCancel: (AccountDeleteViewModel.AccountDeleteDialogState) -> Unit,
  onDismiss: (AccountDeleteViewModel.AccountDeleteDialogState) -> Unit,
  onDialogVisible: (AccountDeleteViewModel.AccountDeleteDialogState) -> Unit,
  onPageVisible: () -> Unit,
) {
  // The cast throws if the composition's context is not a ComponentActivity, so this content must
  // be hosted where LocalContext resolves to one; it is used only for back navigation.
  val activity = LocalContext.current as ComponentActivity

  // call back when the screen is visible
  LaunchedEffect(Unit) {
    onPageVisible()
  }

  // The sign-in theme's colours, over Material's of the sign-in config.
  ProvideSubauthTheme(
      subauthConfig = config,
      overrideTransitiveAndroidColors = true
  ) {
    Box(Modifier.fillMaxSize().background(SubauthTheme.colors.background)) {
      showDeleteMyAccountScreen(activity, accountEmail, isDeleteButtonEnabled, onDeleteClick)
      // Placed after the screen so that, when shown, the scrim and spinner draw over it.
      showLoadingOverlay(isLoading)
      // Comes last in the Box, so whatever it draws sits above both the screen and the loading
      // overlay.
      DialogContent(
          dialog = dialogState,
          onConfirm = onConfirm,
          onCancel = onCancel,
          onDismiss = onDismiss,
          onDialogVisible = onDialogVisible
      )
    }
  }
}

@Composable
fun showLoadingOverlay(enabled: Boolean) {
  // When false nothing is composed here, so the screen below stays fully visible.
  if (enabled) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = SubauthTheme.colors.scrim.copy(alpha = 0.6f), shape = RectangleShape)
    ) {
      CircularProgressIndicator(
          modifier = Modifier.align(Alignment.Center),
          color = Color.White
      )
    }
  }
}

@Composable
fun showDeleteMyAccountScreen(
  activity: ComponentActivity,
  email: String,
  enable: Boolean,
  onDeleteClick: () -> Unit
) {
  Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    // Routing through the dispatcher lets any registered back callbacks run before the activity's
    // default back handling.
    showAppBar(onBack = { activity.onBackPressedDispatcher.onBackPressed() })
    showDeleteSummary(email)
    Divider(
        modifier = Modifier
            .padding(start = 20.dp, top = 20.dp)
            .background(color = SubauthTheme.colors.divider, shape = RectangleShape),
        color = SubauthTheme.colors.divider
    )
    showWhatToExpect()
    // This must stay the last child: its weighted spacer fills the remaining space, so anything
    // added after it would be pushed to the bottom edge.
    showDeleteButton(enable, onDeleteClick)
  }
}

/**
 * Shared title style for both sections; each caller supplies its own top padding through the
 * modifier.
 */
@Composable
fun showTitleText(modifier: Modifier, @StringRes titleRes: Int) {
  Text(
      text = stringResource(titleRes),
      modifier = modifier,
      style = SubauthTheme.typography.subtitle1
  )
}

@Composable
fun showWhatToExpect() {
  Column(
      modifier = Modifier.padding(horizontal = 20.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    showTitleText(Modifier.padding(top = 20.dp), R.string.subauth_account_delete_what_to_expect_title)
    Text(
        text = stringResource(R.string.subauth_account_delete_what_to_expect_prompt),
        modifier = Modifier.padding(top = 4.dp),
        style = SubauthTheme.typography.body1
    )
  }
}
