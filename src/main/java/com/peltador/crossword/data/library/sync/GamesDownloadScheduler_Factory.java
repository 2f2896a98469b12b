/*
 * Builds GamesDownloadScheduler objects for Dagger. get() takes the application Context from the
 * held provider and hands it to newInstance, so each get() call constructs a new scheduler.
 */
package com.peltador.crossword.data.library.sync;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesDownloadScheduler_Factory implements Factory<GamesDownloadScheduler> {
  private final Provider<Context> appContextProvider;

  public GamesDownloadScheduler_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GamesDownloadScheduler get() {
    // The Context is fetched here, on every call, rather than once in the constructor.
    return newInstance(appContextProvider.get());
  }

  public static GamesDownloadScheduler_Factory create(Provider<Context> appContextProvider) {
    return new GamesDownloadScheduler_Factory(appContextProvider);
  }

  public static GamesDownloadScheduler newInstance(Context appContext) {
    return new GamesDownloadScheduler(appContext);
  }
}
