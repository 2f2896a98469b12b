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
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.login.helpers.LoginState
import com.peltador.subauth.ui.models.SubauthConfig
import com.peltador.subauth.ui.ui.custom.SubauthAppBar
import com.peltador.subauth.ui.ui.custom.SubauthSnackbar
import com.peltador.subauth.ui.ui.theme.SubauthAppTheme
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import com.peltador.subauth.ui.ui.widgets.NoticesText
import kotlin.jvm.internal.Ref

@Composable
fun ContainerErrorHandler(error: LoginState.Error?, scaffoldState: ScaffoldState, viewModel: SubauthLoginViewModel) {
  if (error != null) {
    if (error.displayType == ErrorDisplayType.Snackbar) {
      // Keyed on the error, so a later error restarts the effect. showSnackbar suspends until the
      // snackbar is dismissed, so the error is cleared only after it has been shown.
      LaunchedEffect(error) {
        scaffoldState.snackbarHostState.showSnackbar(error.message, duration = SnackbarDuration.Short)
        viewModel.clearError()
      }
    }
  }
}

/**
 * The container's frame: the sign-in theme, the scaffold with its top bar and snackbar host, and
 * the screen in a column (phones) or a centred card (wide screens), with the notices under it.
 */
@Composable
fun themedContainer(
    showNotices: Boolean,
    scaffoldState: ScaffoldState,
    config: SubauthConfig,
    isWebScreen: Boolean,
    onWebItem: (String, String) -> Unit,
    topBarContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit) {
  // Wide screens get the centered card layout.
  val isWideScreen = LocalConfiguration.current.smallestScreenWidthDp > 600
  SubauthAppTheme(config) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = topBarContent,
        snackbarHost = { SubauthSnackbar(it) },
        backgroundColor = SubauthTheme.colors.background
    ) { padding ->
      Box(Modifier.padding(padding)) {
        if (isWideScreen) {
          centeredNoticesCard(showNotices, isWebScreen, onWebItem, bodyContent)
        } else {
          noticesColumn(showNotices, isWebScreen, onWebItem, bodyContent)
        }
      }
    }
  }
}

@Composable
fun LireContainerScreen(viewModel: SubauthLoginViewModel, activity: FragmentActivity, config: SubauthConfig) {
  val screenState by viewModel.screenState.collectAsState()
  val containerState by viewModel.loginState.collectAsState()
  // All three are safe casts of one value, so at most one of them is non-null.
  val containerError = containerState as? LoginState.Error
  val containerInformativeAlert = containerState as? LoginState.InformativeAlert
  // The web page's view, kept across recompositions so back can step through its history.
  val webViewRef = remember { Ref.ObjectRef<WebView?>() }
  val scaffoldState = rememberScaffoldState()
  val title = when (val current = screenState) {
    is LireScreenState.MainScreen -> config.mainScreenTitle
    is LireScreenState.LoginScreen -> config.loginTitle
    is LireScreenState.WebScreen -> current.title
    else -> ""
  }
  // Browser history is consumed before screen navigation, so Back steps through web pages first.
  val onBackClick: () -> Unit = {
    val currentWebView = webViewRef.element
    if (viewModel.screenState.value is LireScreenState.WebScreen && currentWebView != null && currentWebView.canGoBack()) {
      currentWebView.goBack()
    } else {
      viewModel.navigateBack()
    }
  }
  ContainerErrorHandler(containerError, scaffoldState, viewModel)
  // The system back gesture follows the same rule as the top-bar back button.
  BackHandler(onBack = onBackClick)
  themedContainer(
      showNotices = screenState.displaysNotices(),
      scaffoldState = scaffoldState,
      config = config,
      isWebScreen = screenState is LireScreenState.WebScreen,
      onWebItem = viewModel::onWebItem,
      topBarContent = {
        SubauthAppBar(title = title, loading = false, onNavUp = onBackClick)
      },
      bodyContent = {
        LireContainerScreenContent(viewModel, activity, webViewRef, containerError, containerInformativeAlert, screenState)
      })
}

@Composable
fun noticesColumn(showNotices: Boolean, isCompact: Boolean, onWebItem: (String, String) -> Unit, content: @Composable () -> Unit) {
  // Compact mode (a web page) drops the side and top padding. There is never bottom padding here,
  // because the notices carry their own.
  Column(Modifier.fillMaxSize().padding(start = if (isCompact) 0.dp else 30.dp, top = if (isCompact) 0.dp else 24.dp, end = if (isCompact) 0.dp else 30.dp)) {
    Box(Modifier.weight(1f)) { content() }
    if (showNotices) {
      NoticesText(Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(bottom = 20.dp), onWebItem)
    }
  }
}

@Composable
fun centeredNoticesCard(showNotices: Boolean, isCompact: Boolean, onWebItem: (String, String) -> Unit, content: @Composable () -> Unit) {
  Box(Modifier.fillMaxSize().background(SubauthTheme.colors.background), contentAlignment = Alignment.TopCenter) {
    // Fills the full height so the card reaches the bottom of the screen.
    val columnModifier = Modifier.padding(top = if (isCompact) 0.dp else 24.dp).fillMaxHeight(1.0f)
    // Compact content spans the width; otherwise it is a fixed-width card.
    Column(if (isCompact) columnModifier.fillMaxWidth(1.0f) else columnModifier.width(325.dp)) {
      Box(Modifier.weight(1f)) { content() }
      if (showNotices) {
        NoticesText(Modifier.fillMaxWidth(1.0f).align(Alignment.CenterHorizontally).padding(bottom = 20.dp), onWebItem)
      }
    }
  }
}
