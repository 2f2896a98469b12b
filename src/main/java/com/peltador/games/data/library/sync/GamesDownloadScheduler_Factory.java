/*
 * Supplies GamesDownloadScheduler objects: create keeps a Context provider, and every get() reads
 * a Context from it and passes it to newInstance, which constructs a new scheduler. Nothing is
 * cached between calls.
 */
package com.peltador.games.data.library.sync;

import android.content.Context;

import dagger.internal.Provider;

public final class GamesDownloadScheduler_Factory implements Provider<GamesDownloadScheduler> {
  private final Provider<Context> appContextProvider;

  private GamesDownloadScheduler_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GamesDownloadScheduler get() {
    return newInstance(appContextProvider.get());
  }

  public static GamesDownloadScheduler_Factory create(Provider<Context> appContextProvider) {
    return new GamesDownloadScheduler_Factory(appContextProvider);
  }

  public static GamesDownloadScheduler newInstance(Context appContext) {
    return new GamesDownloadScheduler(appContext);
  }
}
