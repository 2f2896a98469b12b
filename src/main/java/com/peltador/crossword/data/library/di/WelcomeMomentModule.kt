/*
 * Binds the welcome puzzle info use case interface to its implementation for app-wide Hilt
 * injection.
 */
package com.peltador.crossword.data.library.di

import com.peltador.crossword.data.library.repositories.welcomeMoment.GetWelcomePuzzleInfoUseCase
import com.peltador.crossword.data.library.repositories.welcomeMoment.GetWelcomePuzzleInfoUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WelcomeMomentModule {

    /**
     * Hilt must be able to build GetWelcomePuzzleInfoUseCaseImpl itself; this only maps the
     * interface to it.
     */
    @Binds
    fun bindGetWelcomePuzzleInfoUseCase(
        getWelcomePuzzleInfoUseCaseImpl: GetWelcomePuzzleInfoUseCaseImpl
    ): GetWelcomePuzzleInfoUseCase
}
