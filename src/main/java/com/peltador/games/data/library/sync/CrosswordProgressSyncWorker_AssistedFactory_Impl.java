/*
 * Implements the worker's assisted factory by forwarding each create call to a
 * CrosswordProgressSyncWorker_Factory, which supplies the remaining dependencies from its
 * providers, so every call yields a new worker.
 */
package com.peltador.games.data.library.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CrosswordProgressSyncWorker_AssistedFactory_Impl implements CrosswordProgressSyncWorker_AssistedFactory {
  private final CrosswordProgressSyncWorker_Factory delegateFactory;

  public CrosswordProgressSyncWorker_AssistedFactory_Impl(CrosswordProgressSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CrosswordProgressSyncWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static creators wrap one new instance in an InstanceFactory, whose get() returns that
   * same instance each time; they differ only in the Provider type they return.
   */
  public static Provider<CrosswordProgressSyncWorker_AssistedFactory> create(
      CrosswordProgressSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CrosswordProgressSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CrosswordProgressSyncWorker_AssistedFactory> createFactoryProvider(
      CrosswordProgressSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CrosswordProgressSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
