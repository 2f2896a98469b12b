/*
 * Builds SessionRefreshManager instances for Dagger. Eight Providers are stored when the factory
 * is constructed, and nothing is resolved until get() is called. Each get() call pulls one value
 * from every provider and hands them to newInstance, which calls the SessionRefreshManager
 * constructor with the same argument order. The static create and newInstance methods let a caller
 * build the factory, or the manager itself, without going through get().
 */
package com.peltador.android.subauth.common.features.sessionRefresh;

import android.content.res.Resources;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.common.network.apis.NYTSubauthPollAPI;
import com.peltador.android.subauth.core.network.config.NetworkConfig;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionRefreshManager_Factory implements Factory<SessionRefreshManager> {
  private Provider<Resources> resourcesProvider;

  private Provider<NYTSubauthPollAPI> apiProvider;

  private Provider<NYTCookieProvider> cookieProviderProvider;

  private Provider<NetworkConfig> configProvider;

  /**
   * Supplies the value that newInstance passes as appVersionName. The argument's position, not
   * this field's name, decides which constructor parameter it feeds.
   */
  private Provider<String> stringProvider;

  /**
   * DataStore is used as a raw type here, so the store's element type is not checked on its way to
   * the manager.
   */
  private Provider<DataStore> storeProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that fails to resolve
   * surfaces at get(), not here.
   */
  public SessionRefreshManager_Factory(Provider<Resources> resourcesProvider,
      Provider<NYTSubauthPollAPI> apiProvider, Provider<NYTCookieProvider> cookieProviderProvider,
      Provider<NetworkConfig> configProvider, Provider<String> stringProvider,
      Provider<DataStore> storeProvider, Provider<Moshi> moshiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.apiProvider = apiProvider;
    this.cookieProviderProvider = cookieProviderProvider;
    this.configProvider = configProvider;
    this.stringProvider = stringProvider;
    this.storeProvider = storeProvider;
    this.moshiProvider = moshiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static SessionRefreshManager_Factory create(Provider<Resources> resourcesProvider,
      Provider<NYTSubauthPollAPI> apiProvider, Provider<NYTCookieProvider> cookieProviderProvider,
      Provider<NetworkConfig> configProvider, Provider<String> stringProvider,
      Provider<DataStore> storeProvider, Provider<Moshi> moshiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SessionRefreshManager_Factory(resourcesProvider, apiProvider, cookieProviderProvider, configProvider, stringProvider, storeProvider, moshiProvider, dispatcherProvider);
  }

  @Override
  public SessionRefreshManager get() {
    // Resolves every provider once per call, in constructor-parameter order. If any provider
    // throws, no manager is built and the exception propagates.
    return newInstance(resourcesProvider.get(), apiProvider.get(), cookieProviderProvider.get(), configProvider.get(), stringProvider.get(), storeProvider.get(), moshiProvider.get(), dispatcherProvider.get());
  }

  /**
   * Builds the manager from values that are already resolved, bypassing the providers. Arguments
   * are passed straight through without checks.
   */
  public static SessionRefreshManager newInstance(Resources resources, NYTSubauthPollAPI api,
      NYTCookieProvider cookieProvider, NetworkConfig config, String appVersionName,
      DataStore store, Moshi moshi, CoroutineDispatcher dispatcher) {
    return new SessionRefreshManager(resources, api, cookieProvider, config, appVersionName, store, moshi, dispatcher);
  }
}
