package com.peltador.crosswords.features.home.di

import dagger.Module
import dagger.hilt.InstallIn
import java.time.LocalDate
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Module
@InstallIn
class VisitModule {

    // Checks the current date every second and only emits when it changes.
    fun provideLocalDateFlow(): Flow<LocalDate> {
        // A one-second tick bounds how late a midnight date change is noticed;
        // distinctUntilChanged keeps collectors to one emission per day.
        return com.peltador.crossword.flow.tickerFlow(1.seconds).map {
            LocalDate.now()
        }.distinctUntilChanged()
    }
}
