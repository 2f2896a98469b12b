/*
 * Builds SponsoredCollectionEngagementRepository objects for Dagger: create keeps a provider of
 * the preferences DataStore, and each get fetches a store from it and passes it to newInstance,
 * which calls the constructor.
 */
package com.peltador.games.data.library.repositories.iterate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class SponsoredCollectionEngagementRepository_Factory implements Provider<SponsoredCollectionEngagementRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private SponsoredCollectionEngagementRepository_Factory(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static SponsoredCollectionEngagementRepository_Factory create(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SponsoredCollectionEngagementRepository_Factory(dataStoreProvider);
  }

  public static SponsoredCollectionEngagementRepository newInstance(
          DataStore<Preferences> dataStore) {
    return new SponsoredCollectionEngagementRepository(dataStore);
  }

  @Override
  public SponsoredCollectionEngagementRepository get() {
    // A new repository is returned each time; whether the store is shared depends on the
    // provider's scope.
    return newInstance(dataStoreProvider.get());
  }
}
