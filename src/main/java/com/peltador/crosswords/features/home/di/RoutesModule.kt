/*
 * Declares an empty Hilt interface module in the singleton component, contributing no bindings.
 */
package com.peltador.crosswords.features.home.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
@Suppress("unused")
interface RoutesModule
