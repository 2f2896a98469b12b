/*
 * Builds one app-wide AppPreferences from the application, and one CrosswordPuzzlePreferences on
 * top of it that also gets the application, the device config and the UUID generator. Both are
 * singletons, so every holder of the puzzle preferences shares the same AppPreferences instance.
 */
package com.peltador.games.core.di.module

import android.app.Application
import com.peltador.android.utils.AppPreferences
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.utils.UUIDGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PreferencesModule {

    @Provides
    @Singleton
    fun provideAppPreferences(
        application: Application
    ): AppPreferences =
        AppPreferences(application)

    /**
     * Dagger creates AppPreferences before this, since it is a parameter.
     */
    @Provides
    @Singleton
    fun providePuzzlePreferences(
        prefs: AppPreferences,
        application: Application,
        deviceConfig: DeviceConfig,
        generator: UUIDGenerator
    ): CrosswordPuzzlePreferences =
        CrosswordPuzzlePreferences(
            prefs,
            application,
            deviceConfig,
            generator
        )
}
