package com.peltador.android.eventtracker.devsettings.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component; it declares no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
class ET2DevSettingModule
