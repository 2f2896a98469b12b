/*
 * Empty singleton-component Hilt module; it contributes no bindings.
 */
package com.peltador.crosswordlib.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DevToolsModule
