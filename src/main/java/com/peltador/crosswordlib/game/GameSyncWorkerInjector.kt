/*
 * Hilt entry point that fills GameSyncWorker's injected repository field from the singleton
 * component.
 */
package com.peltador.crosswordlib.game

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GameSyncWorkerInjector {

    fun inject(worker: GameSyncWorker)
}
