/*
 * Provides the public REST endpoint as a plain String, resolving the string resource that the
 * stored environment setting names at the moment of injection, so later setting changes need a new
 * injection.
 */
package com.peltador.games.core.di.module

import android.app.Application
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module for application endpoint
 */
@Module
@InstallIn(SingletonComponent::class)
class EndpointModule {

    @Provides
    fun providePublicRestEndpoint(
        application: Application,
        preferences: CrosswordPuzzlePreferences
    ): String = application.getString(preferences.envEndpoint.publicResourceValue)
}
