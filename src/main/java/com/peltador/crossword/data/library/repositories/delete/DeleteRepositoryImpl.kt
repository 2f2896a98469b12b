/*
 * Removes locally stored crossword data, either all of it or one puzzle's, across several DAOs, a
 * legacy progress store, the clue image cache and shared preferences. A full wipe runs on the
 * caller's thread: it clears the tables, blocks on the leaderboard and active-puzzle clears, then
 * strips game-related preference keys. Deleting one puzzle is deferred into a Single on the
 * injected io scheduler, and nothing runs until it is subscribed.
 */
package com.peltador.crossword.data.library.repositories.delete

import android.content.SharedPreferences
import androidx.core.content.edit
import com.peltador.crossword.data.library.database.dao.ActivePuzzlesDao
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.GoldStarDayDao
import com.peltador.games.data.library.database.dao.LeaderboardDao
import com.peltador.crossword.data.library.database.dao.LegacyProgressRepository
import com.peltador.crossword.data.library.database.dao.StatsDao
import com.peltador.crossword.data.library.images.clues.ClueImageLoader
import com.peltador.games.data.library.xwdgame.ClueTextParser
import io.reactivex.Scheduler
import io.reactivex.Single
import kotlinx.coroutines.runBlocking

class DeleteRepositoryImpl(
    private val ioScheduler: Scheduler,
    private val preferences: SharedPreferences,
    private val commitLogDao: CommitLogDao,
    private val legacyProgressRepository: LegacyProgressRepository,
    private val gameStateDao: GameStateDao,
    private val gameDataDao: GameDatabaseDao,
    private val goldStarDayDao: GoldStarDayDao,
    private val clueImageLoader: ClueImageLoader,
    private val clueTextParser: ClueTextParser,
    private val statsDao: StatsDao,
    private val leaderboardDao: LeaderboardDao,
    private val activePuzzlesDao: ActivePuzzlesDao
) : DeleteRepository {

    /**
     * A key matches if the direction or selected-cell name appears anywhere inside it, but the
     * streak keys must match exactly.
     */
    private fun isGameRelated(preference: String): Boolean {
        return preference.contains("CURRENT_DIRECTION_STR") || preference.contains("SELECTED_CELL_KEY") ||
                preference == "LONGEST_STREAK" || preference == "CURRENT_STREAK"
    }

    private fun removePreference(preference: String) {
        // Each removal is applied as its own edit.
        preferences.edit {
            remove(preference)
        }
    }

    private fun removePreferences() {
        preferences.all.keys.forEach { preference ->
            if (isGameRelated(preference)) {
                removePreference(preference)
            }
        }

        // These three keys are removed whether or not they exist, and a missing key leaves
        // preferences unchanged.
        removePreference("LEADERBOARD_DISPLAY_NAME")
        removePreference("LEADERBOARD_ONBOARDED")
        removePreference("pending_connection_requests")
    }

    override fun deleteAllRecords() {
        commitLogDao.dropAllData()
        legacyProgressRepository.deleteAllProgress()
        gameStateDao.dropAllData()
        gameDataDao.dropAllData()
        goldStarDayDao.dropAllData()
        statsDao.removeAllStats()
        // Blocks the calling thread until both clears have finished, one after the other, before
        // preferences are touched.
        runBlocking {
            leaderboardDao.clearLeaderboardPlayersData()
            activePuzzlesDao.clearActivePuzzles()
        }
        removePreferences()
    }

    override fun deletePuzzleFromAllTablesWithId(puzzleId: Int): Single<Boolean> {
        return Single.fromCallable {
            // Failures while clearing cached clue images must not stop the record deletion
            runBlocking {
                runCatching {
                    gameDataDao.loadPuzzleById(puzzleId)
                        ?.let { clueImageLoader.clearClueImagesCacheForGame(it, clueTextParser) }
                }
            }

            gameDataDao.deleteGameDataByPuzzleId(puzzleId)
            legacyProgressRepository.deleteProgressByPuzzleId(puzzleId)
            commitLogDao.deleteCommitLogs(puzzleId)
            gameStateDao.deletePuzzleById(puzzleId)
            // True is emitted only after all four deletes return, and an exception from any of
            // them reaches subscribers as an error.
            true
        }.subscribeOn(ioScheduler)
    }
}
