/*
 * Syncs each game that has pending commit logs through a CrosswordManager and reports whether any
 * sync failed. Hilt fills the injected fields during construction. Each game is loaded, prepared,
 * synced, and then its archive is refreshed.
 */
package com.peltador.crosswordlib.game

import android.content.Context
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.repositories.store.ArchiveRefreshHelper
import com.peltador.games.core.models.CrosswordManager
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.rx2.awaitFirst
import javax.inject.Inject
import javax.inject.Provider

class GameSyncHelper(context: Context) {

    @Inject
    lateinit var commitLogDao: CommitLogDao

    @Inject
    lateinit var crosswordManagerProvider: Provider<CrosswordManager>

    @Inject
    lateinit var archiveRefreshHelper: ArchiveRefreshHelper

    init {
        EntryPointAccessors.fromApplication(context, GameSyncHelperInjector::class.java).inject(this)
    }

    suspend fun syncGames(): Boolean {
        var success = true

        // Duplicate ids are collapsed, so a game with several pending logs is synced only once.
        val gamesToSync = commitLogDao.getAllPendingCommitLogs()
            .map { it.puzzleId }
            .distinct()

        for (guid in gamesToSync) {

            val cm = crosswordManagerProvider.get()

            try {
                cm.loadGame(guid)
            } catch (e: CrosswordManager.GameNotFoundException) {
                // Can't sync — remove the game from the commit log
                commitLogDao.deleteCommitLogs(guid)
                // Skips prepare and sync, and a missing game doesn't change the returned result.
                continue
            }

            cm.prepareForSync()

            try {
                // A false result from any game is kept here; a later success does not overwrite
                // an earlier false from this line.
                if (!cm.syncGame().awaitFirst()) success = false
                archiveRefreshHelper.refreshArchiveForGameId(guid)
            } catch (t: Throwable) {
                // An exception with no cause, or one caused by LoggedOutException, leaves the
                // result unchanged, but the archive refresh is still skipped for that game.
                if (t.cause == null || t.cause is CrosswordManager.LoggedOutException) {
                    // do nothing
                } else {
                    success = false
                }
            }
        }

        // True when there were no pending logs.
        return success
    }
}
