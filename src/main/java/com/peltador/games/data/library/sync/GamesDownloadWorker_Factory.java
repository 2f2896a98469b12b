/*
 * Creates GamesDownloadWorker instances from a caller-supplied Context and WorkerParameters plus a
 * PuzzlePreloader and an AppLaunchPerformanceTracker taken from providers captured by create. Each
 * get() queries both providers again and passes all four values to newInstance, which invokes the
 * worker constructor, so every call produces a new worker.
 */
package com.peltador.games.data.library.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker;
import com.peltador.games.data.library.repositories.PuzzlePreloader;

import dagger.internal.Provider;

public final class GamesDownloadWorker_Factory {
  private final Provider<PuzzlePreloader> gamePreloaderProvider;

  private final Provider<AppLaunchPerformanceTracker> appLaunchPerformanceTrackerProvider;

  private GamesDownloadWorker_Factory(Provider<PuzzlePreloader> gamePreloaderProvider,
      Provider<AppLaunchPerformanceTracker> appLaunchPerformanceTrackerProvider) {
    this.gamePreloaderProvider = gamePreloaderProvider;
    this.appLaunchPerformanceTrackerProvider = appLaunchPerformanceTrackerProvider;
  }

  public GamesDownloadWorker get(Context context, WorkerParameters parameters) {
    // The preloader is fetched before the tracker; whether repeated calls receive the same objects
    // depends on how those providers are bound.
    return newInstance(context, parameters, gamePreloaderProvider.get(), appLaunchPerformanceTrackerProvider.get());
  }

  public static GamesDownloadWorker_Factory create(
      Provider<PuzzlePreloader> gamePreloaderProvider,
      Provider<AppLaunchPerformanceTracker> appLaunchPerformanceTrackerProvider) {
    return new GamesDownloadWorker_Factory(gamePreloaderProvider, appLaunchPerformanceTrackerProvider);
  }

  public static GamesDownloadWorker newInstance(Context context, WorkerParameters params,
      PuzzlePreloader gamePreloader,
      AppLaunchPerformanceTracker appLaunchPerformanceTracker) {
    return new GamesDownloadWorker(context, params, gamePreloader, appLaunchPerformanceTracker);
  }
}
