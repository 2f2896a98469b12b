/*
 * Contract for injecting dependencies into an already created GamesDownloadWorker.
 */
package com.peltador.games.data.library.sync

interface GamesPreloadWorkerInjector {
    fun inject(worker: GamesDownloadWorker)
}
