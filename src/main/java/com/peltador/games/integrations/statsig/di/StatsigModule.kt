package com.peltador.games.integrations.statsig.di

import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.statsig.StatsigOverrideManager
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import dagger.Provides
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal abstract class StatsigModule {
    companion object {
        @Provides fun provideOverrideManager(overrides: StatsigLocalOverrides): StatsigOverrideManager {
            return StatsigOverrideManager(overrides)
        }

        /**
         * Any caller's flag source is the subscriber-state flow, bound to this subauthClient
         * instance.
         */
        @Provides fun provideDuolingoAcquisitionFeatureFlagSource(subauthClient: SubauthClient): () -> Flow<Boolean> {
            return subauthClient::isSubscribedFlow
        }

        // Reads the first emitted value of the Statsig parameter.
        @Provides fun provideForceStartupSessionRefresh(): suspend () -> Boolean {
            // Suspends until the parameter emits once; later emissions are ignored, so each call
            // reads again.
            return {
                StatsigGamesParameterStore.isFirstSessionRefreshForceUpdate.invoke().first()
            }
        }
    }
}
