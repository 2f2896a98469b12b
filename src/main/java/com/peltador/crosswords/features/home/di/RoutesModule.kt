package com.peltador.crosswords.features.home.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Empty module kept as a place for route bindings; suppressed because nothing references it
 * directly.
 */
@InstallIn
@Module
@Suppress("unused")
interface RoutesModule
