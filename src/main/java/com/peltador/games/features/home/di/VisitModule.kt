/*
 * Supplies the app-wide Hilt binding for a Flow of the current date. The binding is unscoped, so
 * each injection gets its own ticker flow.
 */
package com.peltador.games.features.home.di

import com.peltador.games.common.flow.tickerFlow
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.LocalDate
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Module
@InstallIn(SingletonComponent::class)
class VisitModule {

    // Checks the current date every second and only emits when it changes.
    @Provides
    fun provideLocalDateFlow(): Flow<LocalDate> {
        // On each one-second tick the date is read in the system default zone.
        // distinctUntilChanged drops repeats, so after the first emission a new value arrives only
        // when the day rolls over.
        return tickerFlow(1.seconds).map {
            LocalDate.now()
        }.distinctUntilChanged()
    }
}
