/*
 * Builds PerAppSessionFreeTrialRepository objects for Dagger from a single Preferences DataStore
 * provider. The constructor is private, so create is the only way to get a factory. get fetches
 * the DataStore and passes it to newInstance.
 */
package com.peltador.games.data.library.repositories.freetrial;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

@SuppressWarnings({

    "unchecked",

    "rawtypes"

})

public final class PerAppSessionFreeTrialRepository_Factory implements Provider<PerAppSessionFreeTrialRepository> {

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private PerAppSessionFreeTrialRepository_Factory(

      Provider<DataStore<Preferences>> dataStoreProvider) {

    this.dataStoreProvider = dataStoreProvider;

  }

  @Override

  public PerAppSessionFreeTrialRepository get() {

    // Nothing is cached, so each call yields a new repository, even when the provider returns the
    // same DataStore every time.
    return newInstance(dataStoreProvider.get());

  }

  public static PerAppSessionFreeTrialRepository_Factory create(

      Provider<DataStore<Preferences>> dataStoreProvider) {

    return new PerAppSessionFreeTrialRepository_Factory(dataStoreProvider);

  }

  public static PerAppSessionFreeTrialRepository newInstance(

      DataStore<Preferences> dataStore) {

    return new PerAppSessionFreeTrialRepository(dataStore);

  }

}
