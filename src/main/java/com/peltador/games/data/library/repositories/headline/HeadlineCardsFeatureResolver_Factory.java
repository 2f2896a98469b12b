/*
 * Builds HeadlineCardsFeatureResolver objects for Dagger: create keeps a provider of the
 * preferences DataStore, and each get call asks that provider for a store and hands it to
 * newInstance, so every get returns a new resolver.
 */
package com.peltador.games.data.library.repositories.headline;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class HeadlineCardsFeatureResolver_Factory implements Provider<HeadlineCardsFeatureResolver> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private HeadlineCardsFeatureResolver_Factory(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static HeadlineCardsFeatureResolver_Factory create(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    return new HeadlineCardsFeatureResolver_Factory(dataStoreProvider);
  }

  /**
   * Lets code that already holds a DataStore build a resolver directly, without going through a
   * provider.
   */
  public static HeadlineCardsFeatureResolver newInstance(
          DataStore<Preferences> dataStore) {
    return new HeadlineCardsFeatureResolver(dataStore);
  }

  @Override
  public HeadlineCardsFeatureResolver get() {
    return newInstance(dataStoreProvider.get());
  }
}
