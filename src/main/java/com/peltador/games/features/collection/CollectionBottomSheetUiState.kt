/*
 * Immutable state for a collection's bottom sheet: its texts, a flight window from flightStart to
 * flightEnd, its icon, per-puzzle progress, ad flags with a flow of sponsor ad states, and an
 * optional sales call to action.
 */
package com.peltador.games.features.collection

import com.peltador.games.common.collections.GamesCollectionIcon
import com.peltador.games.integrations.ads.models.SponsorAdViewState
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow

data class CollectionBottomSheetUiState(
    val theme: String,
    val description: String,
    val completedCollectionDescription: String,
    val flightStart: Instant,
    val flightEnd: Instant,
    val icon: GamesCollectionIcon,
    val puzzles: List<CollectionPuzzleProgressUiState>,
    val isAdEnable: Boolean,
    val isCollectionComplete: Boolean,
    val allowDescriptionSwitchAnimation: Boolean,
    val adFlow: Flow<SponsorAdViewState>,
    val cta: CollectionSalesCta?,
)
