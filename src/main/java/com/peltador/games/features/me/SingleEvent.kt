package com.peltador.games.features.me

/**
 * A one-off event the stats screen acts on once, as opposed to its state.
 */
sealed interface SingleEvent {
    /** Navigate to [route]. */
    data class NavigationEvent(val route: String) : SingleEvent
}
