/*
 * Holds the current navigation intent in a state flow, seeded with a forward intent.
 */
package com.peltador.games.features.comments.navigation

import kotlinx.coroutines.flow.MutableStateFlow

class Navigator(
    initialIntent: NavigationIntent.NavigateTo,
) {
    val state = MutableStateFlow<NavigationIntent>(initialIntent)
}
