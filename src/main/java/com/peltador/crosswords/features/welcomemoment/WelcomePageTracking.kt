/*
 * Records a page-view event for the welcome page inside an event-tracker coroutine scope, choosing
 * the tracked asset by crossword type.
 */
package com.peltador.crosswords.features.welcomemoment

import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.games.common.CrosswordType
import com.peltador.games.integrations.et2.compose.GamesEventAsset

private suspend fun ET2CoroutineScope.trackWelcomePage(puzzleUiState: PuzzleWelcomeUiState) {
    // MINI maps to the mini welcome asset and DAILY to the crossword one; any other type records
    // nothing.
    when (puzzleUiState.crosswordType) {
        CrosswordType.MINI -> trackPage(
            GamesEventAsset.MiniWelcomePage
        )
        CrosswordType.DAILY -> trackPage(
            GamesEventAsset.CrosswordWelcomePage
        )
        else -> {
        }
    }
}
