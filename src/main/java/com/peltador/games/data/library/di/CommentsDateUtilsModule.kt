/*
 * Hilt bindings for the current Instant and the system default ZoneId.
 */
package com.peltador.games.data.library.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.Instant
import java.time.ZoneId

@Module
@InstallIn(SingletonComponent::class)
interface CommentsDateUtilsModule {

    /**
     * Unscoped: each injection reads the clock and the zone anew.
     */
    companion object {
        /**
         * The instant is the moment of injection, so a long-lived holder sees an ever older time.
         */
        @Provides
        fun provideCurrentInstant(): Instant = Instant.now()

        @Provides
        fun provideZoneId(): ZoneId = ZoneId.systemDefault()
    }
}
