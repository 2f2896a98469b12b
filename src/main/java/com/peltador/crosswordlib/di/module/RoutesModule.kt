package com.peltador.crosswordlib.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Empty module with no bindings installed into the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
interface RoutesModule
