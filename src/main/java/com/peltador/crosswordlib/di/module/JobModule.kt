/*
 * Supplies the CrosswordManager to the app graph. It is built from the network API, the database
 * DAOs, the subscription client, preferences, entitlements, streak tracking and coroutine
 * dispatchers, all resolved from other bindings. With no scope annotation, Dagger calls this
 * provider again for each place that asks for a CrosswordManager.
 */
package com.peltador.crosswordlib.di.module

import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.LegacyProgressRepository
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.StreakManager
import com.peltador.games.core.models.CrosswordManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
class JobModule {

    /**
     * The arguments are passed by position. Their order must therefore match CrosswordManager's
     * constructor, not this parameter list: commitLogDao goes in fifth place here, ahead of the
     * preferences.
     */
    @Provides
    fun provideCrosswordManager(
        gameNetworkAPI: GameNetworkAPI,
        gameDatabaseDAO: GameDatabaseDao,
        subauthClient: SubauthRxJavaClient,
        gameStateDao: GameStateDao,
        legacyProgressRepository: LegacyProgressRepository,
        crosswordPuzzlePreferences: CrosswordPuzzlePreferences,
        appEntitlements: AppEntitlements,
        streakManager: StreakManager,
        commitLogDao: CommitLogDao,
        ioDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher
    ): CrosswordManager =
        CrosswordManager(
            gameNetworkAPI,
            gameDatabaseDAO,
            subauthClient,
            gameStateDao,
            legacyProgressRepository,
            commitLogDao,
            crosswordPuzzlePreferences,
            appEntitlements,
            streakManager,
            ioDispatcher,
            mainDispatcher
        )
}
