/*
 * Registers a navigation destination that shows a bridged web page for badges, built from the
 * route's url argument. With no readable url it navigates up and draws nothing. Otherwise it
 * starts a badge sync once and builds a remembered list of bridge commands the page can call. It
 * also adds an entry query parameter naming the previous screen, passes the url through the
 * factory's param use case, and renders the content inside the games theme.
 */
package com.peltador.games.features.me

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.integrations.hybrid.bridgecommands.AuthenticateUserCommand
import com.peltador.games.features.hybrid.commands.BackToHubCommand
import com.peltador.games.integrations.hybrid.bridgecommands.CacheRefreshCommand
import com.peltador.games.integrations.hybrid.bridgecommands.GetAllCookiesCommand
import com.peltador.games.integrations.hybrid.bridgecommands.GetUserDetailsCommand
import com.peltador.games.integrations.hybrid.bridgecommands.ShareCommand
import com.peltador.games.navigation.UrlArgumentNavType

/**
 * Shows the badges web page for the url argument of the route, adding an entry
 * parameter that tells where the user came from. Pops back when the url is missing.
 */
public class BadgesHybridRoute(
  builder: NavGraphBuilder,
  private val navController: NavHostController,
  private val badgesRouteFactory: BadgesRouteFactory,
) : @Composable (NavBackStackEntry) -> Unit {

  @Composable
  override fun invoke(backStackEntry: NavBackStackEntry) {
    // Null arguments or an unreadable "url" value both give null here.
    val url = backStackEntry.arguments
      ?.let { UrlArgumentNavType.readUrl("url", it) }
    // The early return happens before any remember or effect, so a missing url never starts a sync
    // or builds commands.
    if (url == null) {
      navController.navigateUp()
      return
    }
    // figure out whether we came from the me screen or case screen
    val from = when (navController.previousBackStackEntry?.destination?.route) {
      "trophyCase?gameType={gameType}&pendingBadgeId={pendingBadgeId}" -> "case"
      else -> "me"
    }
    // Keyed on Unit, the sync runs once when this destination enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
      badgesRouteFactory.syncBadges()
    }

    val hybridDependencies = badgesRouteFactory.hybridDependencies
    val activity = badgesRouteFactory.activity
    val bridgeDependencies = hybridDependencies.bridgeCommandsDependencies
    val cookieManager = hybridDependencies.cookieDependencies.cookieManager

    val state = remember { mutableStateOf<State.Visible?>(null) }
    // The list is rebuilt only when one of these four keys changes, so the command instances
    // survive recompositions.
    val bridgeCommands =
      remember(activity, navController, bridgeDependencies, cookieManager) {
        listOf<BridgeCommand>(
          GetUserDetailsCommand(),
          badgesRouteFactory.analyticBridgeCommand,
          ShareCommand(activity),
          BackToHubCommand {
            navController.navigateUp()
          },
          CacheRefreshCommand(),
          GetAllCookiesCommand(bridgeDependencies.commonAppSettings),
          AuthenticateUserCommand(
            onAuthenticateSuccess = ::authenticateSuccess,
            onAuthenticateFailure = { badgesRouteFactory.authenticateFailure() },
            isLoggedIn = { cookieManager.isLoggedIn() },
          ),
        )
      }

    // Remembering the lambda gives BackHandler a stable callback across recompositions.
    val onBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
    BackHandler(onBack = onBack)

    val wvUrlString = remember(url, from) {
      val urlSB = StringBuilder(url.toString())
      // An existing entry is kept. Query "a=1" has none, so the url gains "&entry=me" when the
      // previous route is not the trophy case. A null query gains "?entry=case" when coming from
      // the case.
      if (url.query?.let { it.startsWith("entry=") || it.contains("&entry=") } != true) {
        if (url.query == null) {
          urlSB.append("?entry=").append(from)
        } else {
          urlSB.append("&entry=").append(from)
        }
      }
      // The string returned here, not urlSB itself, is the final page url, recomputed only when
      // url or from change.
      badgesRouteFactory.nativeBridgeWebViewParamUseCase.addParams(urlSB.toString())
    }
    GamesThemeProvider(isSystemInDarkTheme()) {
      // Closing the page and reaching the Top product navigation state both pop this destination.
      BridgedBadgesContent(
        badgesRouteFactory.badgeAdsConfig,
        wvUrlString,
        bridgeCommands,
        badgesRouteFactory.hybridDependencies,
        badgesRouteFactory.analyticsDependency(),
        badgesRouteFactory.authenticateView(),
        onClose = { navController.navigateUp() },
        onProductStateChanged = { state1: HybridState.ProductNavigation ->
          if (state1 == HybridState.ProductNavigation.Top)
            navController.navigateUp()
        },
        inTray = IsFive,
        state = state.value,
        weAreFive = IsFive,
      )
    }
  }
}
