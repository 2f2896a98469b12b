/*
 * Creates CrosswordProgressSyncWorker instances by combining two kinds of input: the Context and
 * WorkerParameters that the caller passes to get(), and the progress repository, coroutine
 * dispatcher and launch performance tracker drawn from providers captured by create. On every
 * call, get() fetches a value from each provider and hands all five to newInstance, which calls
 * the worker constructor. Because get() needs the per-call arguments, the class does not implement
 * Provider; the assisted factory implementations hold it and delegate to it.
 */
package com.peltador.games.data.library.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker;
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CrosswordProgressSyncWorker_Factory {
  private final Provider<CrosswordPuzzleProgressRepository> crosswordPuzzleProgressRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AppLaunchPerformanceTracker> appLaunchPerformanceTrackerProvider;

  private CrosswordProgressSyncWorker_Factory(
      Provider<CrosswordPuzzleProgressRepository> crosswordPuzzleProgressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppLaunchPerformanceTracker> appLaunchPerformanceTrackerProvider) {
    this.crosswordPuzzleProgressRepositoryProvider = crosswordPuzzleProgressRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appLaunchPerformanceTrackerProvider = appLaunchPerformanceTrackerProvider;
  }

  public CrosswordProgressSyncWorker get(Context context, WorkerParameters parameters) {
    // Providers are queried in the order repository, dispatcher, tracker on each call, so whether
    // separate workers share these objects is decided by how the providers are bound.
    return newInstance(context, parameters, crosswordPuzzleProgressRepositoryProvider.get(), ioDispatcherProvider.get(), appLaunchPerformanceTrackerProvider.get());
  }

  public static CrosswordProgressSyncWorker_Factory create(
      Provider<CrosswordPuzzleProgressRepository> crosswordPuzzleProgressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppLaunchPerformanceTracker> appLaunchPerformanceTrackerProvider) {
    return new CrosswordProgressSyncWorker_Factory(crosswordPuzzleProgressRepositoryProvider, ioDispatcherProvider, appLaunchPerformanceTrackerProvider);
  }

  public static CrosswordProgressSyncWorker newInstance(Context context, WorkerParameters params,
      CrosswordPuzzleProgressRepository crosswordPuzzleProgressRepository,
      CoroutineDispatcher ioDispatcher,
      AppLaunchPerformanceTracker appLaunchPerformanceTracker) {
    return new CrosswordProgressSyncWorker(context, params, crosswordPuzzleProgressRepository, ioDispatcher, appLaunchPerformanceTracker);
  }
}
