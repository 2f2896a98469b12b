/*
 * Adapts CrosswordProgressSyncWorker_Factory to the Factory interface: create forwards the Context
 * and WorkerParameters to the delegate, which adds its provided dependencies and builds a new
 * worker on each call. Both static creators wrap a single new Factory_Impl in an InstanceFactory
 * and differ only in the Provider type they return.
 */
package com.peltador.games.data.library.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class Factory_Impl implements Factory {
  private final CrosswordProgressSyncWorker_Factory delegateFactory;

  public Factory_Impl(CrosswordProgressSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CrosswordProgressSyncWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<Factory> create(CrosswordProgressSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<Factory> createFactoryProvider(
      CrosswordProgressSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }
}
