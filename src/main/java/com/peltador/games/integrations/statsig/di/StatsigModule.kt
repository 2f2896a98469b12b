/*
 * Provides the Statsig setup to the app-wide Hilt graph. The local overrides, the user provider
 * and the Statsig manager are each created once. The overrides are backed by a DataStore and are
 * shared by the manager, the override manager and any other consumer. Building the manager first
 * registers the parameter stores with the overrides. It then reads the environment tier from
 * default shared preferences. The remaining providers hand out fresh flag sources, or lambdas that
 * read a parameter value each time they are called.
 */
package com.peltador.games.integrations.statsig.di

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.preference.PreferenceManager
import com.peltador.android.statsig.NYTStatsig
import com.peltador.android.statsig.StatsigEnvironmentTier
import com.peltador.android.statsig.StatsigManager
import com.peltador.android.statsig.integration.StatsigQaParameterStore
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.crossword.Secrets
import com.peltador.games.integrations.statsig.CrosswordFamilyWeekFeatureFlagSource
import com.peltador.games.integrations.statsig.DuolingoAcquisitionFeatureFlagSource
import com.peltador.games.integrations.statsig.StatsigAdsParameterStore
import com.peltador.games.integrations.statsig.StatsigFeatureFlagSource
import com.peltador.games.integrations.statsig.StatsigGamesCollectionsParameterStore
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.statsig.StatsigOnsiteMessagingParameterStore
import com.peltador.games.integrations.statsig.StatsigOverrideManager
import com.peltador.games.integrations.statsig.StatsigUserProvider
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The app-wide DataStore that keeps the Statsig local overrides of the dev settings. */
private val Context.localOverridesDataStore: DataStore<Preferences> by preferencesDataStore(name = "statsig_local_overrides")

/**
 * The class is abstract and holds no members of its own, so only the companion's provider methods
 * take part in the graph.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class StatsigModule {
    companion object {
        /**
         * Not scoped, so each injection gets a new override manager, but all of them wrap the one
         * singleton overrides instance.
         */
        @Provides fun provideOverrideManager(overrides: StatsigLocalOverrides): StatsigOverrideManager {
            return StatsigOverrideManager(overrides)
        }

        /**
         * A singleton so every consumer sees the same overrides. The Context delegate yields one
         * DataStore per file name, and DataStore forbids two active instances on one file in a
         * process.
         */
        @Provides @Singleton
        fun provideStatsigLocalOverrides(app: Application, coroutineScope: CoroutineScope): StatsigLocalOverrides =
            StatsigLocalOverrides(app.localOverridesDataStore, coroutineScope)

        @Provides @Singleton
        fun providesStatsigUserProvider(
            app: Application,
            coroutineScope: CoroutineScope,
            subauthClient: SubauthClient,
        ): StatsigUserProvider = StatsigUserProvider(app, coroutineScope, subauthClient)

        @Provides @Singleton
        fun provideStatsigManager(
            app: Application,
            coroutineScope: CoroutineScope,
            userProvider: StatsigUserProvider,
            statsigLocalOverrides: StatsigLocalOverrides,
        ): StatsigManager {
            // Same preferences file and key as the tier picker of the dev settings; with nothing
            // saved, "Production" is used.
            val tierName = PreferenceManager.getDefaultSharedPreferences(app)
                .getString("statsig_env_tier", "Production") ?: "Production"
            // The five parameter stores are registered with the overrides before the overrides are
            // handed to the manager. Because the provider is a singleton, this runs only once.
            statsigLocalOverrides.initialize(
                StatsigGamesParameterStore, StatsigAdsParameterStore, StatsigGamesCollectionsParameterStore,
                StatsigOnsiteMessagingParameterStore, StatsigQaParameterStore,
            )
            // valueOf needs the saved string to match a tier constant's name exactly. With nothing
            // saved, "Production" is looked up; any unknown string makes valueOf throw
            // IllegalArgumentException.
            return NYTStatsig(
                app,
                Secrets.STATSIG_CLIENT_KEY.value(),
                statsigLocalOverrides,
                coroutineScope,
                StatsigEnvironmentTier.valueOf(tierName),
                userProvider.userFlow,
            )
        }

        /**
         * Unscoped, so each injection point gets its own new flag source.
         */
        @Provides fun provideStatsigFeatureFlagSource(): StatsigFeatureFlagSource = StatsigFeatureFlagSource()

        @Provides fun provideCrosswordFamilyWeekFeatureFlagSource(): CrosswordFamilyWeekFeatureFlagSource =
            CrosswordFamilyWeekFeatureFlagSource()

        /**
         * The Duolingo acquisition source asks the subscription state each time it needs it rather
         * than being given a fixed value.
         */
        @Provides fun provideDuolingoAcquisitionFeatureFlagSource(subauthClient: SubauthClient): DuolingoAcquisitionFeatureFlagSource =
            DuolingoAcquisitionFeatureFlagSource(subauthClient::isSubscribedForGames)

        /** Whether the ET2 session id is shared with the other apps, read anew on each call. */
        @Provides fun provideIsET2SessionIdSyncEnabled(): () -> Boolean = { StatsigGamesParameterStore.isET2SessionIdSyncEnabled }

        // Reads the first emitted value of the Statsig parameter.
        @Provides fun provideForceStartupSessionRefresh(): suspend () -> Boolean {
            // The caller is suspended until the parameter flow emits, and collection then stops.
            // If the flow completes without emitting, first() throws NoSuchElementException.
            return {
                StatsigGamesParameterStore.isFirstSessionRefreshForceUpdate.invoke().first()
            }
        }
    }
}
