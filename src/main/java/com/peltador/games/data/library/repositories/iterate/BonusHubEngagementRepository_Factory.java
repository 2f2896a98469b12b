/*
 * Builds BonusHubEngagementRepository objects for Dagger from a preferences DataStore: create
 * stores the provider, and get asks it for a store on every call and hands that to newInstance.
 */
package com.peltador.games.data.library.repositories.iterate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class BonusHubEngagementRepository_Factory implements Provider<BonusHubEngagementRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private BonusHubEngagementRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static BonusHubEngagementRepository_Factory create(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    return new BonusHubEngagementRepository_Factory(dataStoreProvider);
  }

  /**
   * Builds the repository straight from a DataStore; get runs the same constructor through here.
   */
  public static BonusHubEngagementRepository newInstance(DataStore<Preferences> dataStore) {
    return new BonusHubEngagementRepository(dataStore);
  }

  @Override
  public BonusHubEngagementRepository get() {
    return newInstance(dataStoreProvider.get());
  }
}
