package com.peltador.games.features.home.screens.home

/**
 * What the home has reported of its headline cards: whether the section order was sent (first) and
 * the ids of the cards shown (second), and whether the loading screen was.
 */
class HeadlineCardsFacade {
    var impressionState: Pair<Boolean, Set<String>> = false to emptySet()
    var loadingScreenTracked: Boolean = false
}
