/*
 * Supplies a DataStore of Preferences by passing the Application to
 * DataStoreModule.Companion.provideUserDataStore. get() resolves the Application each time and
 * holds nothing else, so any sharing of one store across calls has to come from the companion
 * method or from scoping outside this factory.
 */
package com.peltador.games.data.library.di;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreModule_Companion_ProvideUserDataStoreFactory implements Provider<DataStore<Preferences>> {
  private final Provider<Application> contextProvider;

  private DataStoreModule_Companion_ProvideUserDataStoreFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideUserDataStore(contextProvider.get());
  }

  public static DataStoreModule_Companion_ProvideUserDataStoreFactory create(
      Provider<Application> contextProvider) {
    return new DataStoreModule_Companion_ProvideUserDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideUserDataStore(Application context) {
    // Throws NullPointerException if the companion method yields null.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideUserDataStore(context));
  }
}
