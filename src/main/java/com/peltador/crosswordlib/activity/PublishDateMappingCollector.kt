package com.peltador.crosswordlib.activity

import com.peltador.games.core.activity.GameActivity

import com.peltador.crossword.data.library.networking.models.games.Game

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow

/**
 * Emits the stored game, or the first game downloaded by date and type (with a lowercase
 * first letter) when there is none.
 */
class PublishDateMappingCollector constructor(
        private val inner: FlowCollector<Game>,
        private val activity: GameActivity,
        private val date: String,
        private val type: String
) : FlowCollector<Game?> {
    override suspend fun emit(value: Game?) {
        // Only a null value triggers a download, which suspends until its first result; a failed
        // download throws here and stops collection. "Daily" becomes "daily".
        return inner.emit(value ?: activity.gamePreloaderRx.downloadAndPersistGameWithDateAndTypeOrError(date, type.replaceFirstChar { it.lowercase(Locale.ROOT) }).asFlow().first())
    }
}
