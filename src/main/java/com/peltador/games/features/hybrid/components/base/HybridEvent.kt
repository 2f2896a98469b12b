package com.peltador.games.features.hybrid.components.base

import com.peltador.games.common.GameTypes
import com.peltador.games.integrations.hybrid.bridgecommands.SendAnalyticBridgeCommand
import com.peltador.games.integrations.hybrid.view.AuthCompletion
import kotlinx.coroutines.CompletableDeferred

/**
 * What a hybrid component asks of the app, through HybridEventPublisher; an analytic bridge
 * command, when given, reports the event on the page that raised it.
 */
sealed interface HybridEvent {
    /** Opens the game named by [gameKey] (a GameTypes gameName). */
    class LaunchGameEvent(val analyticBridgeCommand: SendAnalyticBridgeCommand?, val gameKey: String) : HybridEvent

    /** Opens the comments of the page at [assetUri], which has [totalComments] comments. */
    class LaunchCommentsEvent(
        val gameType: GameTypes,
        val assetUri: String,
        val url: String,
        val totalComments: String,
    ) : HybridEvent

    /** Starts a purchase; whoever handles it completes [deferred] with the outcome. */
    class PurchaseEvent(
        val analyticBridgeCommand: SendAnalyticBridgeCommand?,
        val deferred: CompletableDeferred<AuthCompletion>,
    ) : HybridEvent
}
