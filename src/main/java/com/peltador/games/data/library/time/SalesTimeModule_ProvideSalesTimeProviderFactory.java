/*
 * Dagger factory that turns a provider of a preferences DataStore into a SalesTimeProvider by
 * handing the DataStore to SalesTimeModule.INSTANCE. Instances come only from create(), and the
 * static provideSalesTimeProvider can be called directly when a DataStore is already at hand.
 */
package com.peltador.games.data.library.time;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SalesTimeModule_ProvideSalesTimeProviderFactory implements Provider {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private SalesTimeModule_ProvideSalesTimeProviderFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SalesTimeProvider get() {
    // The DataStore is fetched from dataStoreProvider on every get() call, so this factory keeps
    // no provider instance of its own.
    return provideSalesTimeProvider(dataStoreProvider.get());
  }

  public static SalesTimeModule_ProvideSalesTimeProviderFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SalesTimeModule_ProvideSalesTimeProviderFactory(dataStoreProvider);
  }

  public static SalesTimeProvider provideSalesTimeProvider(DataStore<Preferences> dataStore) {
    SalesTimeProvider salesTimeProvider = SalesTimeModule.INSTANCE.provideSalesTimeProvider(dataStore);
    Preconditions.c(salesTimeProvider);
    return salesTimeProvider;
  }
}
