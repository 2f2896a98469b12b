/*
 * Exposes the single CrosswordDatabase from GamesDatabaseModule as injectable DAOs for crossword,
 * Wordle, Spelling Bee, Connections, Strands, leaderboard and badge data. Dagger resolves each
 * provider by its return type, so the method names play no part in injection, and two providers
 * returning the same DAO type would be a duplicate binding that fails the build. Every provider is
 * Singleton-scoped in SingletonComponent, so each DAO is fetched from the database once and reused
 * app-wide. Each provider takes the database as a parameter, so Dagger always builds the database
 * before handing out any DAO.
 */
package com.peltador.games.data.library.di

import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.database.dao.ActivePuzzlesDao
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao
import com.peltador.games.data.library.database.dao.BadgeDefinitionDao
import com.peltador.games.data.library.database.dao.BadgeProgressDao
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao
import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao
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
import com.peltador.games.data.library.database.dao.WordlePuzzleDao
import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao
import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Hands out each DAO from the one CrosswordDatabase, so every injected DAO shares that instance.
 * Adding a DAO to CrosswordDatabase also needs a provider here before it can be injected.
 */
@Module
@InstallIn(SingletonComponent::class)
class CrosswordGameDatabaseModule {
    /**
     * Binds ActivePuzzlesDao, which is a separate type from StrandsActivePuzzlesDao further down,
     * so each one is injected by its own type.
     */
    @Provides
    @Singleton
    fun providesActivePuzzlesDao(crosswordDatabase: CrosswordDatabase): ActivePuzzlesDao =
        crosswordDatabase.activePuzzlesDao()

    /**
     * This LeaderboardDao comes from the base dao package and is a separate binding from the
     * per-game leaderboard DAOs in the friends package below.
     */
    @Provides
    @Singleton
    fun providesLeaderboardDao(crosswordDatabase: CrosswordDatabase): LeaderboardDao =
        crosswordDatabase.leaderboardDao()

    @Provides
    @Singleton
    fun provideWordlePuzzleDao(crosswordDatabase: CrosswordDatabase): WordlePuzzleDao =
        crosswordDatabase.wordlePuzzleDao()

    @Provides
    @Singleton
    fun provideWordleProgressDao(crosswordDatabase: CrosswordDatabase): WordleProgressDao =
        crosswordDatabase.wordleProgressDao()

    /**
     * The bound type is spelled SpellingbeeProgressDao while the accessor is
     * spellingBeeProgressDao; injection sites must request the type exactly as spelled here.
     */
    @Provides
    @Singleton
    fun provideSpellingBeeProgressDao(crosswordDatabase: CrosswordDatabase): SpellingbeeProgressDao =
        crosswordDatabase.spellingBeeProgressDao()

    /**
     * The accessor is named gameDataBaseDao but the binding key is GameDatabaseDao, and Dagger
     * matches only on that return type.
     */
    @Provides
    @Singleton
    fun provideGameDatabaseDao(crosswordDatabase: CrosswordDatabase): GameDatabaseDao =
        crosswordDatabase.gameDataBaseDao()

    /**
     * Connections puzzle data and progress data use separate DAO types, the same split used here
     * for Wordle and Strands.
     */
    @Provides
    @Singleton
    fun provideConnectionsPuzzleDao(crosswordDatabase: CrosswordDatabase): ConnectionsPuzzleDao =
        crosswordDatabase.connectionsPuzzleDao()

    @Provides
    @Singleton
    fun provideConnectionsProgressDao(crosswordDatabase: CrosswordDatabase): ConnectionsProgressDao =
        crosswordDatabase.connectionsProgressDao()

    @Provides
    @Singleton
    fun provideStrandsPuzzleDao(crosswordDatabase: CrosswordDatabase): StrandsPuzzleDao =
        crosswordDatabase.strandsPuzzleDao()

    @Provides
    @Singleton
    fun provideStrandsProgressDao(crosswordDatabase: CrosswordDatabase): StrandsProgressDao =
        crosswordDatabase.strandsProgressDao()

    @Provides
    @Singleton
    fun provideStrandsActivePuzzlesDao(crosswordDatabase: CrosswordDatabase): StrandsActivePuzzlesDao =
        crosswordDatabase.strandsActivePuzzlesDao()

    /**
     * From here through the Connections leaderboard provider, each DAO comes from the friends
     * package: one for leaderboard players and one for each game's leaderboard.
     */
    @Provides
    @Singleton
    fun provideLeaderboardPlayersDao(crosswordDatabase: CrosswordDatabase): LeaderboardPlayersDao =
        crosswordDatabase.leaderboardPlayersDao()

    @Provides
    @Singleton
    fun provideMiniLeaderboardDao(crosswordDatabase: CrosswordDatabase): MiniLeaderboardDao =
        crosswordDatabase.miniLeaderboardDao()

    @Provides
    @Singleton
    fun provideMidiLeaderboardDao(crosswordDatabase: CrosswordDatabase): MidiLeaderboardDao =
        crosswordDatabase.midiLeaderboardDao()

    @Provides
    @Singleton
    fun provideSpellingBeeLeaderboardDao(crosswordDatabase: CrosswordDatabase): SpellingBeeLeaderboardDao =
        crosswordDatabase.spellingBeeLeaderboardDao()

    @Provides
    @Singleton
    fun provideWordleLeaderboardDao(crosswordDatabase: CrosswordDatabase): WordleLeaderboardDao =
        crosswordDatabase.wordleLeaderboardDao()

    @Provides
    @Singleton
    fun provideConnectionsLeaderboardDao(crosswordDatabase: CrosswordDatabase): ConnectionsLeaderboardDao =
        crosswordDatabase.connectionsLeaderboardDao()

    @Provides
    @Singleton
    fun provideBadgeProgressDao(crosswordDatabase: CrosswordDatabase): BadgeProgressDao =
        crosswordDatabase.badgeProgressDao()

    @Provides
    @Singleton
    fun provideBadgeDefinitionDao(crosswordDatabase: CrosswordDatabase): BadgeDefinitionDao =
        crosswordDatabase.badgeDefinitionDao()

    /**
     * CrosswordProgressDao and CrosswordProgressQueueDao below are distinct types from distinct
     * accessors, so each gets its own singleton binding.
     */
    @Provides
    @Singleton
    fun provideCrosswordProgressDao(crosswordDatabase: CrosswordDatabase): CrosswordProgressDao =
        crosswordDatabase.crosswordProgressDao()

    @Provides
    @Singleton
    fun provideCrosswordProgressQueueDao(crosswordDatabase: CrosswordDatabase): CrosswordProgressQueueDao =
        crosswordDatabase.crosswordProgressQueueDao()

    /**
     * Despite the method name, this binds ArchiveCrosswordPuzzleDao, taken from the
     * crosswordPuzzleDao accessor; consumers inject it by that archive type.
     */
    @Provides
    @Singleton
    fun provideCrosswordPuzzleDao(crosswordDatabase: CrosswordDatabase): ArchiveCrosswordPuzzleDao =
        crosswordDatabase.crosswordPuzzleDao()

    /**
     * CrosswordArchiveStreakDao is bound separately from ArchiveCrosswordPuzzleDao above, although
     * both come from the same database instance.
     */
    @Provides
    @Singleton
    fun provideCrosswordArchiveStreakDao(crosswordDatabase: CrosswordDatabase): CrosswordArchiveStreakDao =
        crosswordDatabase.crosswordArchiveStreakDao()

    /**
     * CrosswordV8PuzzleDao has its own binding, separate from the CrosswordV8NetworkApi client
     * provided in GamesNetworkModule.
     */
    @Provides
    @Singleton
    fun provideCrosswordV8PuzzleDao(crosswordDatabase: CrosswordDatabase): CrosswordV8PuzzleDao =
        crosswordDatabase.crosswordV8PuzzleDao()
}
