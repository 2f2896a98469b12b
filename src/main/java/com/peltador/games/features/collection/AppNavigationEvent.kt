package com.peltador.games.features.collection

/** Where the collection hub asks the app to go. */
sealed interface AppNavigationEvent {
    /** A route of the app's navigation graph, such as a puzzle, the login or the product landing. */
    data class OpenUrl(val url: String) : AppNavigationEvent
}
