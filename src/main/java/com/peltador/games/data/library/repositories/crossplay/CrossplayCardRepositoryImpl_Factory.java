/*
 * Creates CrossplayCardRepositoryImpl from a GameNetworkAPI, a SubauthDataProvider and a DataStore
 * of CrossplayCardEntity. create captures the three providers without resolving them. Each get
 * resolves them in that order and passes them through newInstance to the constructor, so a new
 * repository comes back every time. Whether the DataStore or API objects are shared between
 * repositories depends on what those providers return.
 */
package com.peltador.games.data.library.repositories.crossplay;

import androidx.datastore.core.DataStore;

import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayCardEntity;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrossplayCardRepositoryImpl_Factory implements Provider {
  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  // The DataStore type argument fixes the stored entity type, so only a
  // DataStore<CrossplayCardEntity> provider fits here.
  private final Provider<DataStore<CrossplayCardEntity>> crossplayCardDataStoreProvider;

  // Private, so create is the only way to obtain a factory.
  private CrossplayCardRepositoryImpl_Factory(Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<DataStore<CrossplayCardEntity>> crossplayCardDataStoreProvider) {
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.crossplayCardDataStoreProvider = crossplayCardDataStoreProvider;
  }

  @Override
  public CrossplayCardRepositoryImpl get() {
    return newInstance(gameNetworkAPIProvider.get(), subauthDataProvider.get(), crossplayCardDataStoreProvider.get());
  }

  public static CrossplayCardRepositoryImpl_Factory create(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<DataStore<CrossplayCardEntity>> crossplayCardDataStoreProvider) {
    return new CrossplayCardRepositoryImpl_Factory(gameNetworkAPIProvider, subauthDataProvider, crossplayCardDataStoreProvider);
  }

  // Skips the providers and uses the given objects as they are.
  public static CrossplayCardRepositoryImpl newInstance(GameNetworkAPI gameNetworkAPI,
      SubauthDataProvider subauthDataProvider,
      DataStore<CrossplayCardEntity> crossplayCardDataStore) {
    return new CrossplayCardRepositoryImpl(gameNetworkAPI, subauthDataProvider, crossplayCardDataStore);
  }
}
