package com.peltador.crosswordlib.di.module

import com.google.gson.Gson
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.images.clues.ClueImageLoader
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import com.peltador.crossword.data.library.repositories.GamePreloaderRx
import com.peltador.games.data.library.xwdgame.ClueTextParser
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal interface GameDataModule {
    companion object {
        /**
         * Arguments are passed in a different order from this method's parameters, so keep
         * positional arguments matched to the GamePreloaderRx constructor when editing.
         */
        @Provides
        fun createGamePreloader(
            networkAPI: GameNetworkAPI,
            databaseDAO: GameDatabaseDao,
            gameStateDao: GameStateDao,
            subauthDataProvider: SubauthDataProvider,
            clueImageLoader: ClueImageLoader,
            clueTextParser: ClueTextParser,
            gson: Gson,
            mainThreadScheduler: Scheduler,
            ioDispatcher: CoroutineDispatcher,
            coroutineScope: CoroutineScope
        ): GamePreloaderRx {
            // Not scoped, so each injection builds a new preloader sharing the injected scope and
            // dispatcher.
            return GamePreloaderRx(
                networkAPI,
                databaseDAO,
                gameStateDao,
                subauthDataProvider,
                gson,
                mainThreadScheduler,
                clueImageLoader,
                clueTextParser,
                ioDispatcher = ioDispatcher,
                coroutineScope = coroutineScope,
            )
        }
    }
}
