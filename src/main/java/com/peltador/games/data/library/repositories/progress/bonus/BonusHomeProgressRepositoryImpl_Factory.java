/*
 * Builds BonusHomeProgressRepositoryImpl from four inputs: a SubauthDataProvider, a
 * GameNetworkAPI, a Preferences DataStore, and a CoroutineDispatcher given as the I/O dispatcher.
 * create captures a provider for each input. get resolves them in declaration order, and
 * newInstance constructs the repository, so every get returns a new instance.
 */
package com.peltador.games.data.library.repositories.progress.bonus;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusHomeProgressRepositoryImpl_Factory implements Provider<BonusHomeProgressRepositoryImpl> {
  // A provider despite its name; get calls it to obtain the SubauthDataProvider passed first to
  // the constructor.
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkApiProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  // Any CoroutineDispatcher fits this type, so the binding that supplies it decides which
  // dispatcher the repository receives as its I/O one. Nothing here checks which dispatcher that
  // is.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BonusHomeProgressRepositoryImpl_Factory(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkApiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkApiProvider = gameNetworkApiProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BonusHomeProgressRepositoryImpl get() {
    return newInstance(subauthDataProvider.get(), gameNetworkApiProvider.get(), dataStoreProvider.get(), ioDispatcherProvider.get());
  }

  public static BonusHomeProgressRepositoryImpl_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkApiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BonusHomeProgressRepositoryImpl_Factory(subauthDataProvider, gameNetworkApiProvider, dataStoreProvider, ioDispatcherProvider);
  }

  // Takes already resolved values in the constructor's order, for callers that bypass the
  // providers.
  public static BonusHomeProgressRepositoryImpl newInstance(SubauthDataProvider subauthDataProvider,
      GameNetworkAPI gameNetworkApi, DataStore<Preferences> dataStore,
      CoroutineDispatcher ioDispatcher) {
    return new BonusHomeProgressRepositoryImpl(subauthDataProvider, gameNetworkApi, dataStore, ioDispatcher);
  }
}
