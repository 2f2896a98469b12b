/*
 * Builds ConnectionsArchiveSelectedDateRepository objects whose only dependency is a Preferences
 * DataStore. create wraps that single provider, and each get resolves it and passes the store to
 * newInstance, producing a new repository on every call.
 */
package com.peltador.games.data.library.repositories.archive.connections;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class ConnectionsArchiveSelectedDateRepository_Factory implements Provider<ConnectionsArchiveSelectedDateRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  /**
   * Private, so create is the only way to obtain this factory from outside the class.
   */
  private ConnectionsArchiveSelectedDateRepository_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ConnectionsArchiveSelectedDateRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static ConnectionsArchiveSelectedDateRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new ConnectionsArchiveSelectedDateRepository_Factory(dataStoreProvider);
  }

  public static ConnectionsArchiveSelectedDateRepository newInstance(
      DataStore<Preferences> dataStore) {
    return new ConnectionsArchiveSelectedDateRepository(dataStore);
  }
}
