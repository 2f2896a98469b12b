/*
 * Builds the game preloader from network, database, auth, clue and threading dependencies. The
 * providing method sits in a companion object because the module is an interface. It is unscoped,
 * so each injection point gets its own preloader.
 */
package com.peltador.games.core.di.module

import com.google.gson.Gson
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.games.core.di.MainThreadScheduler
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.GamePreloaderRx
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
        @Provides
        fun createGamePreloader(
            networkAPI: GameNetworkAPI,
            databaseDAO: GameDatabaseDao,
            subauthDataProvider: SubauthDataProvider,
            clueImageLoader: ClueImageLoader,
            clueTextParser: ClueTextParser,
            gson: Gson,
            @MainThreadScheduler mainThreadScheduler: Scheduler,
            @IoDispatcher ioDispatcher: CoroutineDispatcher,
            coroutineScope: CoroutineScope
        ): GamePreloaderRx {
            // The positional arguments follow the constructor's order, which differs from this
            // method's parameters: gson comes before the scheduler, and the clue loader and parser
            // come after it. The dispatcher and scope are passed by name.
            return GamePreloaderRx(
                networkAPI,
                databaseDAO,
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
