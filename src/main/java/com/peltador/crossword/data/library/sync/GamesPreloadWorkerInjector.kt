/*
 * Hilt singleton entry point that fills GamesDownloadWorker's injected fields after WorkManager
 * has constructed it.
 */
package com.peltador.crossword.data.library.sync

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface GamesPreloadWorkerInjector {
    fun inject(worker: GamesDownloadWorker)
}
