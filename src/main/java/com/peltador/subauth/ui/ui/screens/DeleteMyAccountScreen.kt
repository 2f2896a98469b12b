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
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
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
import com.peltador.android.composeui.button.CtaButton
import com.peltador.android.composeui.notice.ShowSnackbar
import com.peltador.android.composeui.notice.SnackbarState
import com.peltador.crossword.R
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel
import com.peltador.subauth.ui.models.SubauthConfig
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import com.peltador.subauth.ui.ui.theme.ProvideSubauthTheme

@Composable
fun ColumnScope.showDeleteButton(
  enabled: Boolean,
  onClick: () -> Unit
) {
  // The weighted spacer takes all leftover height in the parent Column, pushing the button to the
  // bottom; this is why the function needs a ColumnScope receiver.
  Spacer(modifier = Modifier.weight(1f))
  CtaButton(
      text = stringResource(R.string.subauth_account_delete_cta_delete_account),
      enabled = enabled,
      onClick = onClick,
      modifier = Modifier
          .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 40.dp)
          .height(44.dp),
      textStyle = SubauthTheme.typography.button
  )
}

@Composable
fun showDeleteSummary(labelToDelete: String) {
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
        Text(text = stringResource(R.string.subauth_account_delete_cta_delete_account))
      },
      onBackPressed = onBack,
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
  onCancel: () -> Unit,
  onPageVisible: () -> Unit,
  onDialogAction: (Int) -> Unit,
  onRetry: () -> Unit,
  onDismiss: (Boolean) -> Unit,
  onFailure: (Throwable) -> Unit
) {
  // Throws ClassCastException if this is composed under a context that is not a ComponentActivity,
  // such as a wrapped context or a preview.
  val activity = LocalContext.current as ComponentActivity
  val scaffoldState = rememberScaffoldState()

  // call back when the screen is visible
  LaunchedEffect(Unit) {
    onPageVisible()
  }

  // overrideTransitiveAndroidColors is false, so the theme is applied here without replacing
  // colors inherited from the host.
  ProvideSubauthTheme(
      subauthConfig = config,
      overrideTransitiveAndroidColors = false
  ) {
    DeleteAccountContent(
        activity = activity,
        scaffoldState = scaffoldState,
        dialogState = dialogState,
        accountEmail = accountEmail,
        onDeleteClick = onDeleteClick,
        onCancel = onCancel,
        onRetry = onRetry,
        onDialogAction = onDialogAction,
        onDismiss = onDismiss,
        onFailure = onFailure,
        isLoading = isLoading,
        isDeleteButtonEnabled = isDeleteButtonEnabled
    )
  }
}

@Composable
fun showLoadingOverlay(enabled: Boolean) {
  if (enabled) {
    // Drawn only while enabled; it fills the whole parent with a 60% scrim so the content beneath
    // is dimmed while the spinner shows.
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

/**
 * Lays out, top to bottom, the app bar, the account summary, a divider, the expectations text and
 * the delete button.
 */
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
    // Back in the app bar is routed to the activity's own back handling, so it behaves like the
    // system back button.
    showAppBar(onBack = { activity.onBackPressed() })
    showDeleteSummary(email)
    Divider(
        modifier = Modifier
            .padding(start = 20.dp, top = 20.dp)
            .background(color = SubauthTheme.colors.divider, shape = RectangleShape)
    )
    showWhatToExpect()
    // Must stay the last child: its weighted spacer absorbs the remaining height below the summary
    // and the expectations text.
    showDeleteButton(enable, onDeleteClick)
  }
}

@Composable
fun showOfflineSnackbar(
  snackbarState: Boolean,
  onRetry: () -> Unit,
  scaffoldState: ScaffoldState
) {
  // The snackbar is shown only while the flag is true; it is posted to the scaffold's snackbar
  // host, not to an activity, despite the local name.
  if (snackbarState) {
    val activity = scaffoldState.snackbarHostState
    ShowSnackbar(activity, SnackbarState.DeviceOffline, onRetry)
  }
}

/**
 * Shared title style, so section headings in the summary and expectations blocks stay consistent.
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
