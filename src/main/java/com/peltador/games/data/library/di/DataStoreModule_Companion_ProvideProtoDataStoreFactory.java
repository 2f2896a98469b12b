/*
 * Supplies the DataStore of PlayerStatsEntity by passing the Application to
 * DataStoreModule.Companion.provideProtoDataStore. get() fetches the Application from its provider
 * on every call and does no caching, so any reuse of one store depends on what the companion
 * method returns.
 */
package com.peltador.games.data.library.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreModule_Companion_ProvideProtoDataStoreFactory implements Provider<DataStore<PlayerStatsEntity>> {
  private final Provider<Application> contextProvider;

  private DataStoreModule_Companion_ProvideProtoDataStoreFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<PlayerStatsEntity> get() {
    return provideProtoDataStore(contextProvider.get());
  }

  public static DataStoreModule_Companion_ProvideProtoDataStoreFactory create(
      Provider<Application> contextProvider) {
    return new DataStoreModule_Companion_ProvideProtoDataStoreFactory(contextProvider);
  }

  public static DataStore<PlayerStatsEntity> provideProtoDataStore(Application context) {
    // A null from the companion method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideProtoDataStore(context));
  }
}
