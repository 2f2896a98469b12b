package com.peltador.crossword.data.library.di

import com.peltador.crossword.data.library.repositories.welcomeMoment.GetWelcomePuzzleInfoUseCase
import com.peltador.crossword.data.library.repositories.welcomeMoment.GetWelcomePuzzleInfoUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn

/**
 * Binds the interface to its implementation without a factory method; the implementation must be
 * injectable.
 */
@Module
@InstallIn
interface WelcomeMomentModule {

    @Binds
    fun bindGetWelcomePuzzleInfoUseCase(
        getWelcomePuzzleInfoUseCaseImpl: GetWelcomePuzzleInfoUseCaseImpl
    ): GetWelcomePuzzleInfoUseCase
}
