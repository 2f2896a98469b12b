/*
 * Adds developer-setting entries for subauth games to a Hilt multibound set at singleton scope.
 * The provider hands the application context, SubauthHolder and application-wide CoroutineScope to
 * DevSettingSubauthGamesFactory, and @ElementsIntoSet merges the returned entries into the shared
 * set.
 */
package com.peltador.crossword.integrations.subauth.di

import android.app.Application
import android.content.Context
import com.peltador.crossword.integrations.subauth.devsettings.DevSettingSubauthGamesFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class SubauthDevSettingsModule {
    @Provides
    @ElementsIntoSet
    fun provideDevSettingSubauthGames(
        application: Application,
        subauthHolder: SubauthHolder,
        applicationScope: CoroutineScope
    ) = buildSet {
        // The application is narrowed to a plain Context here, because a Context is what the
        // factory call receives.
        val applicationContext: Context = application.applicationContext
        addAll(DevSettingSubauthGamesFactory.createSettings(applicationContext, subauthHolder, applicationScope))
    }
}
