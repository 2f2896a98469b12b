/*
 * Assembles a DeleteRepositoryImpl from a computation scheduler, shared preferences, the game
 * database DAO, clue image and text helpers, per-game progress and puzzle DAOs, leaderboard DAOs
 * and two DataStores. It null-checks most inputs, then forwards them to the constructor in a
 * different order than it receives them, so the parameter list and the constructor call must be
 * kept in step whenever a dependency is added or removed.
 */
package com.peltador.games.core.di.module;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import com.peltador.games.data.library.clues.CoilClueImageLoader;
import com.peltador.games.data.library.database.dao.ActivePuzzlesDao;
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao;
import com.peltador.games.data.library.database.dao.BadgeProgressDao;
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao;
import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao;
import com.peltador.games.data.library.database.dao.CrosswordProgressDao;
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao;
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao;
import com.peltador.games.data.library.database.dao.GameDatabaseDao;
import com.peltador.games.data.library.database.dao.LeaderboardDao;
import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao;
import com.peltador.games.data.library.database.dao.StrandsActivePuzzlesDao;
import com.peltador.games.data.library.database.dao.StrandsProgressDao;
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao;
import com.peltador.games.data.library.database.dao.WordleProgressDao;
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao;
import com.peltador.games.data.library.repositories.delete.DeleteRepositoryImpl;
import com.peltador.games.data.library.xwdgame.DefaultClueTextParser;

import dagger.internal.Provider;

import io.reactivex.Scheduler;

public abstract class RepositoryModule_ProvideDeleteRepositoryFactory implements Provider {
    /**
     * Three parameters, pref, coilClueImageLoader and clueTextParser, get no getClass check and
     * reach the constructor exactly as given, even when null.
     */
    public static DeleteRepositoryImpl provideDeleteRepository(RepositoryModule module, Scheduler computationScheduler, SharedPreferences pref, GameDatabaseDao gameDatabaseDao, LeaderboardDao leaderboardDao, ActivePuzzlesDao activePuzzlesDao, CoilClueImageLoader coilClueImageLoader, DefaultClueTextParser clueTextParser, SpellingbeeProgressDao spellingbeeProgressDao, WordleProgressDao wordleProgressDao, ConnectionsProgressDao connectionsProgressDao, StrandsProgressDao strandsProgressDao, StrandsActivePuzzlesDao strandsActivePuzzlesDao, StrandsPuzzleDao strandsPuzzleDao, LeaderboardPlayersDao realtimeLeaderboardPlayersDao, DataStore crosswordGameThemeDataStore, DataStore streakNotificationDataStore, BadgeProgressDao badgeProgressDao, CrosswordProgressDao crosswordProgressDao, CrosswordProgressQueueDao crosswordProgressQueueDao, ArchiveCrosswordPuzzleDao archiveCrosswordPuzzleDao, CrosswordArchiveStreakDao crosswordArchiveStreakDao, CrosswordV8PuzzleDao crosswordV8PuzzleDao) {
        // Each getClass call dereferences its argument, so a missing binding throws
        // NullPointerException here rather than later inside the repository.
        module.getClass();
        computationScheduler.getClass();
        gameDatabaseDao.getClass();
        leaderboardDao.getClass();
        activePuzzlesDao.getClass();
        spellingbeeProgressDao.getClass();
        wordleProgressDao.getClass();
        connectionsProgressDao.getClass();
        strandsProgressDao.getClass();
        strandsActivePuzzlesDao.getClass();
        strandsPuzzleDao.getClass();
        realtimeLeaderboardPlayersDao.getClass();
        // Both DataStores have the raw DataStore type, so the compiler cannot catch them being
        // swapped; the theme store must stay ahead of the streak notification store in the
        // constructor call.
        crosswordGameThemeDataStore.getClass();
        streakNotificationDataStore.getClass();
        badgeProgressDao.getClass();
        crosswordProgressDao.getClass();
        crosswordProgressQueueDao.getClass();
        archiveCrosswordPuzzleDao.getClass();
        crosswordArchiveStreakDao.getClass();
        crosswordV8PuzzleDao.getClass();
        // The constructor takes scheduler, preferences and database DAO, then the clue image
        // loader and clue text parser, which here come before leaderboardDao and activePuzzlesDao
        // rather than after them as in the parameter list; from leaderboardDao onward both orders
        // match.
        return new DeleteRepositoryImpl(computationScheduler, pref, gameDatabaseDao, coilClueImageLoader, clueTextParser, leaderboardDao, activePuzzlesDao, spellingbeeProgressDao, wordleProgressDao, connectionsProgressDao, strandsProgressDao, strandsActivePuzzlesDao, strandsPuzzleDao, realtimeLeaderboardPlayersDao, crosswordGameThemeDataStore, streakNotificationDataStore, badgeProgressDao, crosswordProgressDao, crosswordProgressQueueDao, archiveCrosswordPuzzleDao, crosswordArchiveStreakDao, crosswordV8PuzzleDao);
    }
}
