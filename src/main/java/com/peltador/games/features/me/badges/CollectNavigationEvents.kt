/*
 * Collects the view model's event flow, passing each navigation event's route to onNavigate until
 * collection ends.
 */
package com.peltador.games.features.me.badges

import com.peltador.games.features.me.SingleEvent

suspend fun collectNavigationEvents(viewModel: TrophyCaseViewModel, onNavigate: (String) -> Unit) {

    viewModel.eventFlow.collect { event ->
        when(event) {
            is SingleEvent.NavigationEvent -> onNavigate(event.route)
        }
    }
}
