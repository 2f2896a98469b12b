package com.peltador.subauth.ui.ui.screens

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.login.helpers.LoginState
import com.peltador.subauth.ui.models.SubauthConfig
import com.peltador.subauth.ui.ui.theme.SubauthAppTheme
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import com.peltador.subauth.ui.ui.widgets.NoticesText

@Composable
public fun ContainerErrorHandler(error: LoginState.Error?, scaffoldState: ScaffoldState, viewModel: SubauthLoginViewModel) {
  if (error != null) {
    if (error.displayType == ErrorDisplayType.Snackbar) {
      // Keyed on the snackbar host, so a later error arriving while this stays in composition does
      // not restart the effect. showSnackbar suspends until the snackbar is dismissed, so the
      // error is cleared only after it has been shown.
      LaunchedEffect(scaffoldState.snackbarHostState) {
        scaffoldState.snackbarHostState.showSnackbar(error.message, duration = SnackbarDuration.Short)
        viewModel.clearError()
      }
    }
  }
}

@Composable
public fun themedContainer(
    showTopBar: Boolean,
    showBottomBar: Boolean,
    showFab: Boolean,
    scaffoldState: ScaffoldState,
    config: SubauthConfig,
    showDrawer: Boolean,
    bodyContent: (String, String) -> Unit,
    topBarContent: @Composable () -> Unit,
    snackbarContent: @Composable () -> Unit) {
  // Wide screens get the centered card layout.
  val isDarkTheme = LocalConfiguration.current.smallestScreenWidthDp > 600
  val statusBarColor = Color(SubauthTheme.colors.statusBar)
  val navigationBarColor = Color(SubauthTheme.colors.navigationBar)
  val systemUiController = rememberSystemUiController()
  // Runs after every successful recomposition, so the bar colours follow any theme colour change.
  SideEffect {
    systemUiController.setStatusBarColor(statusBarColor)
    systemUiController.setNavigationBarColor(navigationBarColor)
  }
  SubauthAppTheme(config, false) {
    Scaffold(scaffoldState = scaffoldState, topBar = topBarContent) { _ ->
      if (isDarkTheme) {
        centeredNoticesCard(showTopBar, showBottomBar, showFab, showDrawer, bodyContent, snackbarContent)
      } else {
        noticesColumn(showTopBar, showBottomBar, showFab, showDrawer, bodyContent, snackbarContent)
      }
    }
  }
}

@Composable
public fun LireContainerScreen(viewModel: SubauthLoginViewModel, activity: FragmentActivity, config: SubauthConfig) {
  val screenState = viewModel.screenState.collectAsState()
  val noticesChecked = viewModel.noticesChecked.collectAsState()
  // Starts as null, so no error, forced logout or alert is handled before the first emission.
  val containerState by viewModel.loginState.collectAsState(initial = null)
  // All three are safe casts of one value, so at most one of them is non-null.
  val containerError = containerState as? LoginState.Error
  val containerForceError = containerState as? LoginState.ErrorForceLogout
  val containerInformativeAlert = containerState as? LoginState.InformativeAlert
  // Plain local, so it goes back to null on every recomposition. Only the content callback sets
  // it, after the WebView exists.
  var webView: WebView? = null
  val scaffoldState = rememberScaffoldState()
  val bodyTag = when (val current = screenState.value) {
    is LireScreenState.MainScreen -> config.mainScreenTitle

    is LireScreenState.CreateAccountScreen -> config.createAccountTitle

    is LireScreenState.LoginScreen -> config.loginTitle

    is LireScreenState.LoginWithOTCScreen -> config.loginWithOtcTitle

    is LireScreenState.VerifyEmailScreen -> config.verifyEmailTitle

    is LireScreenState.CreateNewPasswordScreen -> config.createNewPasswordTitle

    is LireScreenState.SuccessEmailOptInScreen -> if (current.isOptInFlow) {
      // In the opt-in flow the title reflects the user's choice; otherwise one shared success
      // title is used.
      if (current.optedIn) config.optInAcceptedTitle else config.optInDeclinedTitle
    } else config.emailOptInSuccessTitle

    is LireScreenState.WebScreen -> current.title

    else -> ""
  }
  // The drawer is always hidden on the success screen. On the main screen it is hidden only when
  // the flow starts there.
  val showFullScreen = viewModel.settings.startsAtMainScreen()
  val isMainScreen = viewModel.screenState.value is LireScreenState.MainScreen
  val isSuccessScreen = viewModel.screenState.value is LireScreenState.SuccessEmailOptInScreen
  val showDrawer = (!showFullScreen || !isMainScreen) && !isSuccessScreen
  // Browser history is consumed before screen navigation, so Back steps through web pages first.
  val onBackClick: () -> Unit = {
    val currentWebView = webView
    if (screenState.value is LireScreenState.WebScreen && currentWebView != null && currentWebView.canGoBack()) {
      currentWebView.goBack()
    } else {
      viewModel.navigateBack()
    }
  }
  ContainerErrorHandler(containerError, scaffoldState, viewModel)
  // The system back gesture follows the same rule as the top-bar back button. Change both
  // together.
  BackHandler {
    val currentWebView = webView
    if (screenState.value is LireScreenState.WebScreen && currentWebView != null && currentWebView.canGoBack()) {
      currentWebView.goBack()
    } else {
      viewModel.navigateBack()
    }
  }
  // Arguments are positional and must match the parameter order of themedContainer.
  themedContainer(
      noticesChecked.value,
      viewModel.settings.showsNotices(),
      screenState.value.displaysNotices(),
      scaffoldState,
      config,
      screenState.value is LireScreenState.WebScreen,
      viewModel::onWebItem,
      {
        LireTopBar(config, showDrawer, onBackClick, bodyTag, screenState.value)
      },
      {
        LireScreenContent(viewModel, activity, { webView = it }, noticesChecked.value, containerError, containerForceError, containerInformativeAlert, screenState.value)
      })
}

@Composable
public fun noticesColumn(isDarkTheme: Boolean, showHeader: Boolean, showFooter: Boolean, isCompact: Boolean, bodyContent: (String, String) -> Unit, content: @Composable () -> Unit) {
  // Compact mode drops the side and top padding. There is never bottom padding here, because the
  // notices carry their own.
  Column(Modifier.fillMaxSize().padding(start = if (isCompact) 0.dp else 30.dp, top = if (isCompact) 0.dp else 24.dp, end = if (isCompact) 0.dp else 30.dp)) {
    content()
    // Notices are drawn below the content, and only when both flags are true.
    if (showHeader && showFooter) {
      NoticesText(isDarkTheme, Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(bottom = 20.dp), bodyContent)
    }
  }
}

@Composable
public fun centeredNoticesCard(isDarkTheme: Boolean, showHeader: Boolean, showFooter: Boolean, isCompact: Boolean, bodyContent: (String, String) -> Unit, content: @Composable () -> Unit) {
  Box(Modifier.fillMaxSize().background(MaterialTheme.colors.background), contentAlignment = Alignment.TopCenter) {
    // Fills the full height so the card reaches the bottom of the screen. The Box has already
    // painted the theme background behind it.
    val columnModifier = Modifier.padding(top = if (isCompact) 0.dp else 24.dp).fillMaxHeight(1.0f)
    // Compact content spans the width; otherwise it is a fixed-width card.
    Column(if (isCompact) columnModifier.fillMaxWidth(1.0f) else columnModifier.width(325.dp)) {
      content()
      if (showHeader && showFooter) {
        // Same placement and bottom padding as in noticesColumn, so the notices look the same in
        // both layouts.
        NoticesText(isDarkTheme, Modifier.fillMaxWidth(1.0f).align(Alignment.CenterHorizontally).padding(bottom = 20.dp), bodyContent)
      }
    }
  }
}
