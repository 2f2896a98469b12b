/*
 * Logs a failure with a fixed network-call message and emits nothing to the receiving collector.
 */
package com.peltador.crosswordlib.models

import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.networking.models.games.GameStateModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GameStateModel>.logSyncError(e: Throwable) {
    NYTLogger.error(e, "unable to make the network call")
}
