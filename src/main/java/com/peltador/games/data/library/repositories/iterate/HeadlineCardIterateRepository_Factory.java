/*
 * Builds HeadlineCardIterateRepository objects for Dagger from a preferences DataStore: create
 * stores the provider, and get asks it for a store on each call and passes it to newInstance.
 */
package com.peltador.games.data.library.repositories.iterate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class HeadlineCardIterateRepository_Factory implements Provider<HeadlineCardIterateRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private HeadlineCardIterateRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static HeadlineCardIterateRepository_Factory create(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    return new HeadlineCardIterateRepository_Factory(dataStoreProvider);
  }

  public static HeadlineCardIterateRepository newInstance(DataStore<Preferences> dataStore) {
    // The single constructor argument is the DataStore, matching the one provider this factory
    // keeps.
    return new HeadlineCardIterateRepository(dataStore);
  }

  @Override
  public HeadlineCardIterateRepository get() {
    return newInstance(dataStoreProvider.get());
  }
}
