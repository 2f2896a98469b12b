package com.peltador.games.core.di.module

import android.app.Activity
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.games.core.activity.PackDetailsActivity
import com.peltador.games.data.library.database.dao.CrosswordProgressDao
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.repositories.packs.PacksEndpointToggle
import com.peltador.games.data.library.repositories.packs.PacksRepository
import com.peltador.games.data.library.repositories.packs.PacksRepositoryImpl
import com.peltador.games.data.library.repositories.packs.RestorePurchasesUseCase
import com.peltador.games.data.library.repositories.packs.RestorePurchasesUseCaseImpl
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.asFlow
import unnamed.FeatureFlagPacksEndpointToggle

@InstallIn(SingletonComponent::class)
@Module
class PacksSingletonModule {

    /**
     * Unscoped, so every injection builds a new repository; the packs come from an Rx stream of
     * the subauth client turned into a Flow for the repository.
     */
    @Provides
    fun providePacksRepository(
        gameDatabaseDao: GameDatabaseDao,
        crosswordProgressDao: CrosswordProgressDao,
        subauthRxJavaClient: SubauthRxJavaClient,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): PacksRepository = PacksRepositoryImpl(
        gameDatabaseDao,
        crosswordProgressDao,
        { packIds -> subauthRxJavaClient.observeUndownloadedPacks(packIds).asFlow() },
        ioDispatcher
    )

    /**
     * The use case reclaims the purchases only when asked, each call anew.
     */
    @Provides
    fun provideRestorePurchaseUseCase(
        appEntitlements: AppEntitlements
    ): RestorePurchasesUseCase = RestorePurchasesUseCaseImpl {
        appEntitlements.reclaimPurchases().awaitFirst()
    }

    /**
     * A new toggle on every call; it reads the new-packs-endpoints flag each time it is asked.
     */
    @Provides
    fun providePacksEndpointToggle(): PacksEndpointToggle = FeatureFlagPacksEndpointToggle()

    companion object {
        /**
         * Lets callers get the details screen class without naming PackDetailsActivity directly.
         */
        @Provides
        fun providePackBrowserActivityClass(): KClass<out Activity> = PackDetailsActivity::class
    }
}
