package com.peltador.crossword.integrations.purr.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Binds nothing itself; Hilt installs it through the annotations alone.
 */
@Module
@InstallIn
class PurrUiModule
