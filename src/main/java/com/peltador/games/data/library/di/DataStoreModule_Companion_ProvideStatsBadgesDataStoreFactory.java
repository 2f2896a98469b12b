/*
 * Supplies a DataStore of GamesStatsBadgesEntity by resolving the Application and passing it to
 * DataStoreModule.Companion. get() and the static provideStatsBadgesDataStore form a two-step
 * path: the first step pulls the dependency, and the second calls the companion and rejects a null
 * result.
 */
package com.peltador.games.data.library.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.peltador.games.data.library.repositories.stats.all.model.entity.GamesStatsBadgesEntity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreModule_Companion_ProvideStatsBadgesDataStoreFactory implements Provider<DataStore<GamesStatsBadgesEntity>> {
  private final Provider<Application> contextProvider;

  private DataStoreModule_Companion_ProvideStatsBadgesDataStoreFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<GamesStatsBadgesEntity> get() {
    return provideStatsBadgesDataStore(contextProvider.get());
  }

  /**
   * Keeps only the Application provider and does not resolve it until get() is called.
   */
  public static DataStoreModule_Companion_ProvideStatsBadgesDataStoreFactory create(
      Provider<Application> contextProvider) {
    return new DataStoreModule_Companion_ProvideStatsBadgesDataStoreFactory(contextProvider);
  }

  public static DataStore<GamesStatsBadgesEntity> provideStatsBadgesDataStore(Application context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideStatsBadgesDataStore(context));
  }
}
