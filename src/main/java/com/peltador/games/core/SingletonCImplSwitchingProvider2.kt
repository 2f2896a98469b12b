/*
 * Builds GamesDownloadWorker instances for the GamesDownloadWorker_AssistedFactory interface. Each
 * worker pairs the caller's Context and WorkerParameters with a download source and a launch
 * tracker taken from the singleton component through switchingProvider.
 */
package com.peltador.games.core

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.games.data.library.sync.GamesDownloadWorker
import com.peltador.games.data.library.sync.GamesDownloadWorker_AssistedFactory

/**
 * Factory creating instances of [GamesDownloadWorker].
 */
internal class SingletonCImplSwitchingProviderGamesDownloadWorkerAssistedFactory(
	val switchingProvider: DaggerReleaseAppCrosswordApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : GamesDownloadWorker_AssistedFactory {
	/**
	 * Unlike the crossword sync worker factory, this one passes no coroutine dispatcher. Each call
	 * returns a fresh worker holding whatever gamesDownloadSource() returns at that moment.
	 */
	override fun create(
		appContext: Context,
		workerParams: WorkerParameters,
	): ListenableWorker = GamesDownloadWorker(
		appContext, workerParams,
		switchingProvider.singletonCImpl.gamesDownloadSource(),
		switchingProvider.singletonCImpl.appLaunchPerformanceTrackerProvider.get() as AppLaunchPerformanceTracker
	)
}
