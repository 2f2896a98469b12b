/*
 * Implements the download worker's assisted factory by passing the Context and WorkerParameters of
 * each create call to a GamesDownloadWorker_Factory, which adds the preloader and performance
 * tracker from its providers and builds a new worker.
 */
package com.peltador.games.data.library.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GamesDownloadWorker_AssistedFactory_Impl implements GamesDownloadWorker_AssistedFactory {
  private final GamesDownloadWorker_Factory delegateFactory;

  public GamesDownloadWorker_AssistedFactory_Impl(GamesDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GamesDownloadWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Each static creator wraps one new instance in an InstanceFactory, so the returned provider
   * hands back that same object on every get().
   */
  public static Provider<GamesDownloadWorker_AssistedFactory> create(
      GamesDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GamesDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GamesDownloadWorker_AssistedFactory> createFactoryProvider(
      GamesDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GamesDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
