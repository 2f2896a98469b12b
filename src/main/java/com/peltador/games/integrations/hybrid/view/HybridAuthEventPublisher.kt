/*
 * Publishes login and subscription events through one hot flow with no replay, so an event emitted
 * while nobody collects is lost.
 */
package com.peltador.games.integrations.hybrid.view

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class HybridAuthEventPublisher {
    private val events = MutableSharedFlow<AuthenticationEvent>()

    /**
     * Each call starts a new sharing in the given scope; it collects only while that shared flow
     * has subscribers, and late subscribers see no earlier events.
     */
    fun shareEvents(scope: CoroutineScope): SharedFlow<AuthenticationEvent> = events.shareIn(
        scope, SharingStarted.WhileSubscribed(), 0
    )

    suspend fun emitLogin() =
        events.emit(LoginEvent(CompletableDeferred()))

    suspend fun emitSubscription() =
        events.emit(SubscriptionEvent(CompletableDeferred()))
}
