package com.peltador.crosswordlib.di.module

import android.app.Activity

import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.repositories.packs.PacksRepository
import com.peltador.crossword.data.library.repositories.packs.PacksRepositoryImpl
import com.peltador.crossword.data.library.repositories.packs.RestorePurchasesUseCase
import com.peltador.crossword.data.library.repositories.packs.RestorePurchasesUseCaseImpl
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.activity.PackDetailsActivity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.asFlow

@InstallIn(SingletonComponent::class)
@Module
class PacksSingletonModule {
    /**
     * Unscoped, so every injection builds a new repository; downloaded packs come from an Rx
     * stream turned into a Flow for the repository.
     */
    @Provides
    fun providePacksRepository(
        gameDatabaseDao: GameDatabaseDao,
        gameStateDao: GameStateDao,
        subauthRxJavaClient: SubauthRxJavaClient,
        @IoDispatcher dispatcherIO: CoroutineDispatcher,
    ): PacksRepository = PacksRepositoryImpl(
        gameDatabaseDao,
        gameStateDao,
        observeDownloadedPacks = {
            subauthRxJavaClient
                .observeDownloadedPacks(it)
                .asFlow()
        },
        ioDispatcher = dispatcherIO
    )

    /**
     * The lambda defers subscribing to subscription status until the use case asks for it, and
     * each call gets a fresh Flow.
     */
    @Provides
    fun provideRestorePurchaseUseCase(
        appEntitlements: AppEntitlements
    ): RestorePurchasesUseCase = RestorePurchasesUseCaseImpl {
        appEntitlements.subscriptionStatus.asFlow()
    }

    companion object {
        /**
         * Lets callers get the details screen class without naming PackDetailsActivity directly.
         */
        fun getPackDetailsActivityClass(): KClass<out Activity> {
            return PackDetailsActivity::class
        }
    }
}
