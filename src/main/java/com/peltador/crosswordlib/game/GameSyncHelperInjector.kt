/*
 * Hilt entry point that fills GameSyncHelper's injected fields from the singleton component.
 */
package com.peltador.crosswordlib.game

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GameSyncHelperInjector {
    fun inject(helper: GameSyncHelper)
}
