/*
 * Collects the activity's shared authentication event flow in the given scope, handing each event
 * to an AuthEventCollector; the call suspends while collection runs.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import kotlinx.coroutines.CoroutineScope

// Auth event collector
class AuthEventsCollector(
    private val activity: HybridComponentActivity
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activity.getAuthEventPublisher().sharedFlow(coroutineScope)
            .collect(AuthEventCollector(activity))
    }
}
