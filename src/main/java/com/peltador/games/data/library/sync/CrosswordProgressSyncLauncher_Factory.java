/*
 * Supplies CrosswordProgressSyncLauncher objects: create stores a Context provider, and each get()
 * pulls a Context from it and hands it to newInstance, which constructs a new launcher every time
 * with nothing cached.
 */
package com.peltador.games.data.library.sync;

import android.content.Context;

import dagger.internal.Provider;

public final class CrosswordProgressSyncLauncher_Factory implements Provider<CrosswordProgressSyncLauncher> {
  private final Provider<Context> appContextProvider;

  private CrosswordProgressSyncLauncher_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CrosswordProgressSyncLauncher get() {
    // The Context is fetched on each call, not once when create runs.
    return newInstance(appContextProvider.get());
  }

  public static CrosswordProgressSyncLauncher_Factory create(Provider<Context> appContextProvider) {
    return new CrosswordProgressSyncLauncher_Factory(appContextProvider);
  }

  public static CrosswordProgressSyncLauncher newInstance(Context appContext) {
    return new CrosswordProgressSyncLauncher(appContext);
  }
}
