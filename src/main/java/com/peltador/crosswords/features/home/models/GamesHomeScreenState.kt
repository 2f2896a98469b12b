/*
 * Gathers all the state for the games home screen: connectivity, the banner, one GameSectionState
 * per large game, the small-game cards, the Wordle display flags and the sale banner status.
 */
package com.peltador.crosswords.features.home.models

import androidx.compose.runtime.Immutable
import com.peltador.crossword.data.library.repositories.sale.SaleBannerState

/**
 * Tells Compose that instances never change after construction, so it can skip redrawing when
 * state compares equal.
 */
@Immutable
data class GamesHomeScreenState(
    val hasInternet: Boolean,
    val banner: Banner,
    val crosswordSectionState: GameSectionState,
    val spellingBeeSectionState: GameSectionState,
    val wordleSectionState: GameSectionState,
    val miniSectionState: GameSectionState,
    val smallGamesSectionState: SmallGameSectionGames,
    val shouldShowWordleBot: Boolean = false,
    val isWordleCarousel: Boolean,
    val saleBannerStatus: SaleBannerState
)
