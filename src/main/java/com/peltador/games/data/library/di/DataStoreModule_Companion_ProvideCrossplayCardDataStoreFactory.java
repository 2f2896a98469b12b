/*
 * Supplies a DataStore of CrossplayCardEntity by handing the Application to
 * DataStoreModule.Companion, which is reached statically, so no module instance is stored. get()
 * resolves the Application from its provider on each call and routes it through
 * provideCrossplayCardDataStore, where a null result is turned into a NullPointerException.
 */
package com.peltador.games.data.library.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayCardEntity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreModule_Companion_ProvideCrossplayCardDataStoreFactory implements Provider<DataStore<CrossplayCardEntity>> {
  private final Provider<Application> contextProvider;

  private DataStoreModule_Companion_ProvideCrossplayCardDataStoreFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<CrossplayCardEntity> get() {
    return provideCrossplayCardDataStore(contextProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static DataStoreModule_Companion_ProvideCrossplayCardDataStoreFactory create(
      Provider<Application> contextProvider) {
    return new DataStoreModule_Companion_ProvideCrossplayCardDataStoreFactory(contextProvider);
  }

  public static DataStore<CrossplayCardEntity> provideCrossplayCardDataStore(Application context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideCrossplayCardDataStore(context));
  }
}
