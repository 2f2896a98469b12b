/*
 * Tells whether a puzzle's game data is stored locally by reading the database on the given
 * dispatcher; any read failure counts as not stored.
 */
package com.peltador.games.features.collection

import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.database.dao.loadGameData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PuzzleCache(
    private val gameDatabaseDao: GameDatabaseDao,
    private val ioScheduler: CoroutineDispatcher,
) {
    suspend fun isPuzzleOnDisk(puzzleReference: PuzzleReference): Boolean = withContext(ioScheduler) {
        runCatching {
            // Any row found counts as stored; a failed read is logged below and gives false, the
            // same as a missing row.
            gameDatabaseDao.loadGameData(puzzleReference) != null
        }.onFailure {
            NYTLogger.e("Failed to check if puzzle is on disk: $puzzleReference", emptyArray(), it)
        }.getOrDefault(false)
    }
}
