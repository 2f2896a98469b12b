package com.peltador.crosswordlib.game

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn
interface GameSyncWorkerInjector {

    /**
     * Called from the worker's init to set its injected fields.
     */
    fun inject(worker: GameSyncWorker)
}
