package com.peltador.crosswordlib.di.module

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings yet, so it adds nothing to the graph.
 */
@Module
@InstallIn
abstract class ViewModelModule
