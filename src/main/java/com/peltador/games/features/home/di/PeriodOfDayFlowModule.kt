/*
 * Provides a PeriodOfDay flow built with a one-second argument; being unscoped, each injection
 * gets the result of a fresh periodFlow call.
 */
package com.peltador.games.features.home.di

import com.peltador.games.common.time.PeriodOfDay
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.time.Duration.Companion.seconds

@InstallIn(SingletonComponent::class)
@Module
class PeriodOfDayFlowModule {
    @Provides
    fun providePeriodOfDayFlow() = PeriodOfDay.periodFlow(1.seconds)
}
