/*
 * Declares an empty Dagger module installed into the Hilt singleton component.
 */
package com.peltador.crossword.integrations.purr.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PurrUiModule
