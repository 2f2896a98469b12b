package com.peltador.crosswordlib.di.module

import android.content.SharedPreferences

import com.peltador.crossword.data.library.database.dao.ActivePuzzlesDao
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.GoldStarDayDao
import com.peltador.crossword.data.library.database.dao.LeaderboardDao
import com.peltador.crossword.data.library.database.dao.LegacyProgressRepository
import com.peltador.crossword.data.library.database.dao.StatsDao
import com.peltador.crossword.data.library.images.clues.ClueImageLoader
import com.peltador.crossword.data.library.networking.api.StreakNetworkAPI
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import com.peltador.crossword.data.library.repositories.delete.DeleteRepository
import com.peltador.crossword.data.library.repositories.delete.DeleteRepositoryImpl
import com.peltador.crossword.data.library.repositories.stats.StatsRepository
import com.peltador.crossword.data.library.repositories.stats.StatsRepositoryImpl
import com.peltador.games.data.library.xwdgame.ClueTextParser

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.Scheduler

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    /**
     * One shared instance over every DAO, the preferences, and the clue image and text helpers, so
     * a delete can reach all stored puzzle data at once.
     */
    @Provides
    @Singleton
    fun provideDeleteRepository(
        @IoScheduler ioScheduler: Scheduler,
        @NyTimesSharedPreferences preferences: SharedPreferences,
        commitLogDao: CommitLogDao,
        legacyProgressRepository: LegacyProgressRepository,
        gameStateDao: GameStateDao,
        gameDataDao: GameDatabaseDao,
        goldStarDayDao: GoldStarDayDao,
        statsDao: StatsDao,
        leaderboardDao: LeaderboardDao,
        activePuzzlesDao: ActivePuzzlesDao,
        clueImageLoader: ClueImageLoader,
        clueTextParser: ClueTextParser
    ): DeleteRepository = DeleteRepositoryImpl(
        ioScheduler = ioScheduler,
        preferences = preferences,
        commitLogDao = commitLogDao,
        legacyProgressRepository = legacyProgressRepository,
        gameStateDao = gameStateDao,
        gameDatabaseDao = gameDataDao,
        goldStarDayDao = goldStarDayDao,
        clueImageLoader = clueImageLoader,
        clueTextParser = clueTextParser,
        statsDao = statsDao,
        leaderboardDao = leaderboardDao,
        activePuzzlesDao = activePuzzlesDao,
    )

    /**
     * Singleton combining local stats with the streak API and subscriber data; IO work runs on the
     * injected dispatcher.
     */
    @Provides
    @Singleton
    fun provideStatsRepository(
        statsDao: StatsDao,
        streakApi: StreakNetworkAPI,
        subauthDataProvider: SubauthDataProvider,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): StatsRepository =
        StatsRepositoryImpl(
            statsDao = statsDao,
            streakNetworkAPI = streakApi,
            subauthDataProvider = subauthDataProvider,
            ioDispatcher = ioDispatcher,
        )
}
