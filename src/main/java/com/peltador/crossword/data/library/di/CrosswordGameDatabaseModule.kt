package com.peltador.crossword.data.library.di

import com.peltador.crossword.data.library.database.CrosswordDatabase
import com.peltador.crossword.data.library.database.dao.ActivePuzzlesDao
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.GoldStarDayDao
import com.peltador.crossword.data.library.database.dao.LeaderboardDao
import com.peltador.crossword.data.library.database.dao.LegacyGameProgressDao
import com.peltador.crossword.data.library.database.dao.SpellingbeeProgressDao
import com.peltador.crossword.data.library.database.dao.StatsDao
import com.peltador.crossword.data.library.database.dao.StreakDao
import com.peltador.crossword.data.library.database.dao.WordleProgressDao
import com.peltador.crossword.data.library.database.dao.WordlePuzzleDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Hands out each DAO from the one CrosswordDatabase, so every injected DAO shares that instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class CrosswordGameDatabaseModule {
    /**
     * Each provider is a singleton, so all callers get the same DAO object for the app's lifetime.
     * Adding a DAO to CrosswordDatabase also needs a provider here before it can be injected.
     */
    @Provides
    @Singleton
    fun providesStatsDao(crosswordDatabase: CrosswordDatabase): StatsDao =
        crosswordDatabase.statsDao()

    @Provides
    @Singleton
    fun providesActivePuzzlesDao(crosswordDatabase: CrosswordDatabase): ActivePuzzlesDao =
        crosswordDatabase.activePuzzlesDao()

    @Provides
    @Singleton
    fun providesCommitLogDao(crosswordDatabase: CrosswordDatabase): CommitLogDao =
        crosswordDatabase.commitLogDao()

    @Provides
    @Singleton
    fun providesLegacyGameProgressDao(crosswordDatabase: CrosswordDatabase): LegacyGameProgressDao =
        crosswordDatabase.legacyGameProgressDao()

    @Provides
    @Singleton
    fun providesGameStateDao(crosswordDatabase: CrosswordDatabase): GameStateDao =
        crosswordDatabase.gameStateDao()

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

    @Provides
    @Singleton
    fun provideSpellingBeeProgressDao(crosswordDatabase: CrosswordDatabase): SpellingbeeProgressDao =
        crosswordDatabase.spellingBeeProgressDao()

    @Provides
    @Singleton
    fun providesStreakDao(crosswordDatabase: CrosswordDatabase): StreakDao =
        crosswordDatabase.streakDao()

    @Provides
    @Singleton
    fun provideGameDatabaseDao(crosswordDatabase: CrosswordDatabase): GameDatabaseDao =
        crosswordDatabase.gameDataBaseDao()

    /**
     * Named unlike the other providers; Dagger matches by return type, so the name does not affect
     * injection. Keep only one provider per DAO type, or the graph fails to build with a duplicate
     * binding.
     */
    @Provides
    @Singleton
    fun goldStarDayDAO(db:CrosswordDatabase): GoldStarDayDao =
        db.goldStarDayDao()
}
