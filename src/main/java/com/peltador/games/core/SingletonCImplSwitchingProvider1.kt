/*
 * Builds CrosswordProgressSyncWorker instances for the CrosswordProgressSyncWorker_AssistedFactory
 * interface. The caller supplies the per-run Context and WorkerParameters, and the remaining
 * dependencies come from the singleton component reached through switchingProvider. The
 * switchingProvider reference is the only state kept.
 */
package com.peltador.games.core

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.peltador.android.internal.common.coroutines.CoroutinesUtilsModule_IoDispatcherFactory
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.games.data.library.sync.CrosswordProgressSyncWorker
import com.peltador.games.data.library.sync.CrosswordProgressSyncWorker_AssistedFactory

/**
 * Factory creating instances of [CrosswordProgressSyncWorker].
 */
internal class SingletonCImplSwitchingProviderCrosswordProgressSyncWorkerAssistedFactory(
	val switchingProvider: DaggerReleaseAppCrosswordApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : CrosswordProgressSyncWorker_AssistedFactory {
	/**
	 * Each call constructs a new worker from context, params, the sync source, the I/O dispatcher
	 * and the launch tracker, in that order. The source and tracker are fetched when create runs,
	 * and the tracker is cast to AppLaunchPerformanceTracker.
	 */
	override fun create(
		appContext: Context,
		workerParams: WorkerParameters,
	): ListenableWorker = CrosswordProgressSyncWorker(
		appContext, workerParams,
		switchingProvider.singletonCImpl.crosswordProgressSyncSource(),
		CoroutinesUtilsModule_IoDispatcherFactory.provideIoDispatcher(),
		switchingProvider.singletonCImpl.appLaunchPerformanceTrackerProvider.get() as AppLaunchPerformanceTracker
	)
}
