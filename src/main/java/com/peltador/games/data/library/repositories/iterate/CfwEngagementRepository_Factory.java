/*
 * Builds CfwEngagementRepository objects for Dagger: create keeps a provider of the preferences
 * DataStore, and get fetches a store from it and passes it to newInstance.
 */
package com.peltador.games.data.library.repositories.iterate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class CfwEngagementRepository_Factory implements Provider<CfwEngagementRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private CfwEngagementRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static CfwEngagementRepository_Factory create(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CfwEngagementRepository_Factory(dataStoreProvider);
  }

  public static CfwEngagementRepository newInstance(DataStore<Preferences> dataStore) {
    return new CfwEngagementRepository(dataStore);
  }

  @Override
  public CfwEngagementRepository get() {
    // A fresh repository is built on every call, since the factory holds only the provider.
    return newInstance(dataStoreProvider.get());
  }
}
