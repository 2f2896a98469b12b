package com.peltador.games.integrations.hybrid.view

import android.content.Context
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.LandingPageActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class HybridAuthEventPublisher {
    /**
     * No replay and no extra buffer, so emit suspends until collectors receive the event, and
     * events sent with no collector are lost.
     */
    private val events = MutableSharedFlow<AuthenticationEvent>()

    /**
     * Each call makes a new shared flow in the given scope with replay 0, so late subscribers miss
     * earlier events.
     */
    fun shareEvents(scope: CoroutineScope): SharedFlow<AuthenticationEvent> = events.shareIn(
        scope, SharingStarted.WhileSubscribed(), 0
    )

    /**
     * Answers the hosted page's subscribe requests while the caller's coroutine lives: the games
     * landing page runs as the paywall of [subscribeFlow], whose outcome completes the request.
     */
    suspend fun observe(context: Context, subscribeFlow: SubscribeFlow) {
        coroutineScope {
            shareEvents(this).collect { event ->
                if (event is SubscriptionEvent) {
                    event.result.publishAuthCompletion {
                        subscribeFlow.run(LandingPageActivity.createIntent(context, DataConfigId.GamesV2, null))
                    }
                }
            }
        }
    }

    suspend fun emitLogin() =
        events.emit(LoginEvent(CompletableDeferred()))

    suspend fun emitSubscription() =
        events.emit(SubscriptionEvent(CompletableDeferred()))
}
