package com.peltador.crosswordlib.di.module

import android.app.Application
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.crossword.data.library.agentid.AdvertisingIdProvider
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.integrations.analytics.AnalyticsManager
import com.peltador.crossword.integrations.et2.provider.ET2UserDataUseCase
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.et2UserDataUseCase.Et2UserDataUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class CrosswordAnalyticsModule {

    @Provides
    fun provideAdvertisingId(application: Application): Single<String> {
        // A new provider is built per injection; the returned Single is handed to callers
        // unsubscribed.
        val advertisingIdProvider = AdvertisingIdProvider(application)
        return advertisingIdProvider.advertisingId
    }

    @Provides
    fun provideEt2UserDataUseCase(
        subauthClient: SubauthRxJavaClient,
        appScope: CoroutineScope
    ): ET2UserDataUseCase {
        return Et2UserDataUseCaseImpl(subauthClient, appScope)
    }

    /**
     * Reads the stored flag and then sets it to true, so each injection of this Boolean rewrites
     * the preference; callers get the value held before this call.
     */
    @Provides
    fun consumeFirstLaunch(prefs: CrosswordPuzzlePreferences): Boolean {
        val isFirstLaunch = prefs.isFirstLaunch
        // The write happens on every provision, so the order of read then write must stay as is to
        // return the prior value.
        prefs.isFirstLaunch = true
        return isFirstLaunch
    }

    /**
     * Adds every bound processor to the manager before handing it out; since this is not scoped,
     * each injection adds the set again to the same manager instance.
     */
    @Provides
    fun registerProcessors(
        analyticsManager: AnalyticsManager,
        processors: @JvmSuppressWildcards Set<AnalyticsProcessor>
    ): AnalyticsManager {
        // An empty set leaves the manager with whatever processors it already had.
        for (processor in processors) {
            analyticsManager.addProcessor(processor)
        }
        return analyticsManager
    }
}
