package com.peltador.games.features.collection

import com.peltador.games.integrations.ads.models.SponsorAdViewState

/**
 * What the collection hub shows: its puzzles with their progress (in the collection's order), the
 * sponsor's ad and the sales call to action for the user's entitlements (null when there is none,
 * as for a subscriber, or while it is read).
 */
data class CollectionUiState(
    val puzzles: List<CollectionPuzzleProgressUiState>,
    val ad: SponsorAdViewState,
    val cta: CollectionSalesCta?,
) {
    /** True once every puzzle is won or lost; a collection without puzzles is never complete. */
    val isCollectionComplete: Boolean
        get() = puzzles.isNotEmpty() && puzzles.all { it.isCompleted }
}
