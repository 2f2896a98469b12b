/*
 * Wipes locally stored game data, either all of it or the records of one puzzle. deleteAllRecords
 * works entirely on the calling thread. It drops the game database, then clears each DAO and
 * resets both stats DataStores inside runBlocking, and finally removes selected SharedPreferences
 * keys. deletePuzzleFromAllTablesWithId runs its work in a Single subscribed on the injected I/O
 * scheduler. It looks up the puzzle to clear its cached clue images before deleting its crossword
 * progress, queue entry, v8 puzzle and, last, its game data row.
 */
package com.peltador.games.data.library.repositories.delete

import android.content.SharedPreferences

import androidx.datastore.core.DataStore

import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.database.dao.ActivePuzzlesDao
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao
import com.peltador.games.data.library.database.dao.BadgeProgressDao
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao
import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao
import com.peltador.games.data.library.database.dao.CrosswordProgressDao
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.database.dao.LeaderboardDao
import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao
import com.peltador.games.data.library.database.dao.StrandsActivePuzzlesDao
import com.peltador.games.data.library.database.dao.StrandsProgressDao
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao
import com.peltador.games.data.library.database.dao.WordleProgressDao
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao
import com.peltador.games.data.library.repositories.stats.all.model.entity.GamesStatsBadgesEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity
import com.peltador.games.data.library.xwdgame.ClueTextParser

import io.reactivex.Scheduler
import io.reactivex.Single

import kotlinx.coroutines.runBlocking

class DeleteRepositoryImpl(
    private val ioScheduler: Scheduler,
    private val preferences: SharedPreferences,
    private val gameDataDao: GameDatabaseDao,
    private val clueImageLoader: ClueImageLoader,
    private val clueTextParser: ClueTextParser,
    private val leaderboardDao: LeaderboardDao,
    private val activePuzzlesDao: ActivePuzzlesDao,
    private val spellingbeeProgressDao: SpellingbeeProgressDao,
    private val wordleProgressDao: WordleProgressDao,
    private val connectionsProgressDao: ConnectionsProgressDao,
    private val strandsProgressDao: StrandsProgressDao,
    private val strandsActivePuzzlesDao: StrandsActivePuzzlesDao,
    private val strandsPuzzleDao: StrandsPuzzleDao,
    private val leaderboardPlayersDao: LeaderboardPlayersDao,
    private val statsDataStore: DataStore<PlayerStatsEntity?>,
    private val statsBadgesDataStore: DataStore<GamesStatsBadgesEntity?>,
    private val badgeProgressDao: BadgeProgressDao,
    private val crosswordProgressDao: CrosswordProgressDao,
    private val crosswordProgressQueueDao: CrosswordProgressQueueDao,
    private val archiveCrosswordPuzzleDao: ArchiveCrosswordPuzzleDao,
    private val crosswordArchiveStreakDao: CrosswordArchiveStreakDao,
    private val crosswordV8PuzzleDao: CrosswordV8PuzzleDao
) : DeleteRepository {

    /**
     * Matches the substring anywhere in the key, so any key that merely contains either marker is
     * treated as game related.
     */
    private fun isGameRelated(key: String): Boolean =
        key.contains("CURRENT_DIRECTION_STR") || key.contains("SELECTED_CELL_KEY")

    private fun removePreference(key: String) {
        // Each call opens and applies its own edit, so removing several keys issues one
        // asynchronous write per key.
        preferences.edit().run {
            remove(key)
            apply()
        }
    }

    /**
     * Only game-related keys plus the two leaderboard keys below are removed; every other
     * preference survives.
     */
    private fun removePreferences() {
        preferences.all.keys.forEach {
            if (isGameRelated(it)) {
                removePreference(it)
            }
        }

        // These keys are removed whether or not they are present, and removing an absent key
        // leaves the preferences unchanged.
        removePreference("LEADERBOARD_DISPLAY_NAME")
        removePreference("LEADERBOARD_ONBOARDED")
    }

    override fun deleteAllRecords() {
        // Called outside runBlocking, so this is a plain blocking call made before any of the
        // suspend clears.
        gameDataDao.dropAllData()
        // The clears run one after another in this order, and nothing here catches errors, so an
        // exception from any step skips the remaining clears and the preference removal.
        runBlocking {
            leaderboardDao.clearLeaderboardPlayersData()
            activePuzzlesDao.clearActivePuzzles()
            spellingbeeProgressDao.clearSpellingBeeProgresses()
            wordleProgressDao.clearWordleProgresses()
            connectionsProgressDao.clearConnectionsProgress()
            leaderboardPlayersDao.clearLeaderboardPlayers()
            // The stored stats are replaced with null rather than removed, which is why both
            // DataStores hold nullable types.
            statsDataStore.updateData { null }
            statsBadgesDataStore.updateData { null }
            badgeProgressDao.clearBadgeProgress()
            strandsProgressDao.clearStrandsProgress()
            strandsActivePuzzlesDao.clearStrandsActivePuzzles()
            strandsPuzzleDao.clearStrandsPuzzles()
            crosswordProgressDao.clearCrosswordProgresses()
            crosswordProgressQueueDao.clearQueue()
            archiveCrosswordPuzzleDao.clearPuzzles()
            crosswordArchiveStreakDao.deleteAllStreaks()
            crosswordV8PuzzleDao.clearPuzzles()
        }

        removePreferences()
    }

    /**
     * Emits true whenever the callable completes; any error other than one from clearing clue
     * images reaches the subscriber as an error.
     */
    override fun deletePuzzleFromAllTablesWithId(puzzleId: Int): Single<Boolean> =
        Single.fromCallable {
            runBlocking {
                // Failing to clear cached clue images must not stop the rest of the deletion
                runCatching {
                    // When no puzzle is found for the id, the let block is skipped and no images
                    // are cleared.
                    gameDataDao.loadPuzzleById(puzzleId)?.let { puzzle ->
                        clueImageLoader.clearClueImagesCacheForGame(puzzle, clueTextParser)
                    }
                }

                crosswordProgressDao.clearCrosswordProgress(puzzleId)
                crosswordProgressQueueDao.removePuzzleFromQueue(puzzleId)
                crosswordV8PuzzleDao.deletePuzzleById(puzzleId)
            }

            // Runs after the lookup above, so the puzzle can still be loaded for image clearing
            // before its game data row goes.
            gameDataDao.deleteGameDataByPuzzleId(puzzleId)

            true
        }.subscribeOn(ioScheduler)
}
