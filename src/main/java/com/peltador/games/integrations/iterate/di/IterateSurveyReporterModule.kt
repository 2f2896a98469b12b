package com.peltador.games.integrations.iterate.di

import com.peltador.games.integrations.iterate.IterateSurveyReporter
import com.peltador.games.integrations.iterate.IterateSurveyReporterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Binds the survey reporter the screens inject to its one implementation.
 */
@Module
@InstallIn(SingletonComponent::class)
interface IterateSurveyReporterModule {
    @Binds
    fun bindIterateSurveyReporter(impl: IterateSurveyReporterImpl): IterateSurveyReporter

    companion object {
        /** The main dispatcher the reporter shows its survey prompts on. */
        @Provides
        fun provideMainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main
    }
}
