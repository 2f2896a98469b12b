package com.peltador.games.features.me

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.games.common.BadgesGameType
import com.peltador.games.features.hybrid.commands.BackToHubCommand
import com.peltador.games.features.me.badges.details.BadgeDetailsWindowWrapper
import com.peltador.games.integrations.hybrid.bridgecommands.SendAnalyticBridgeCommand
import com.peltador.games.integrations.hybrid.bridgecommands.ShareCommand
import com.peltador.games.integrations.hybrid.view.AuthCompletion
import com.peltador.games.integrations.hybrid.view.LoginEvent
import com.peltador.games.integrations.hybrid.view.SubscriptionEvent
import com.peltador.games.integrations.hybrid.view.publishAuthCompletion

/**
 * A badge's details page ([url]) in the badge_details dialog, over the blurred screen behind it:
 * the page reports its analytics through [sendAnalyticBridgeCommand], can share, and closes with
 * [navigateUpAction] (its "gamesBackToHub" command, or the back button of its error screen). A
 * link to a game's badges page opens that game's trophy case ([openTrophyCase]).
 *
 * While it shows, the hybrid pages' sign-in requests are answered with [triggerAuth] and their
 * subscribe requests with [triggerPurchase].
 */
@Composable
fun BadgesRouteFactory.BadgeDetailsDialog(
    url: String,
    navigateUpAction: () -> Unit,
    sendAnalyticBridgeCommand: SendAnalyticBridgeCommand,
    triggerPurchase: suspend () -> AuthCompletion,
    triggerAuth: suspend () -> AuthCompletion,
    openTrophyCase: (BadgesGameType) -> Unit,
) {
    LaunchedEffect(Unit) {
        authEventPublisher.shareEvents(this).collect { event ->
            when (event) {
                is LoginEvent -> event.result.publishAuthCompletion(triggerAuth)
                is SubscriptionEvent -> event.result.publishAuthCompletion(triggerPurchase)
            }
        }
    }
    val bridgeCommands = remember(sendAnalyticBridgeCommand, navigateUpAction) {
        listOf<BridgeCommand>(sendAnalyticBridgeCommand, BackToHubCommand(navigateUpAction), ShareCommand(activity))
    }
    BadgeDetailsWindowWrapper(
        url = url,
        hybridWebViewDependencies = { hybridDependencies },
        networkStatus = networkStatus,
        bridgeCommands = bridgeCommands,
        enableBlur = true,
        modifier = Modifier.fillMaxSize(),
        onBack = navigateUpAction,
        onBadgeSelected = openTrophyCase,
    )
}
