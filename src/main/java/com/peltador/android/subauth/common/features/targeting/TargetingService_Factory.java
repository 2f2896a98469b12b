/*
 * Supplies TargetingService instances to Dagger. Four Providers are held, and on each get() one
 * value is resolved from each and passed to newInstance, which invokes the TargetingService
 * constructor in the same order.
 */
package com.peltador.android.subauth.common.features.targeting;

import com.peltador.android.subauth.common.network.apis.NYTTargetingAPI;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TargetingService_Factory implements Factory<TargetingService> {
  private Provider<NYTTargetingAPI> apiProvider;

  private Provider<NYTCookieProvider> cookieProviderProvider;

  private Provider<TargetingStore> storeProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers only; resolution is deferred to get().
   */
  public TargetingService_Factory(Provider<NYTTargetingAPI> apiProvider,
      Provider<NYTCookieProvider> cookieProviderProvider, Provider<TargetingStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.cookieProviderProvider = cookieProviderProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static TargetingService_Factory create(Provider<NYTTargetingAPI> apiProvider,
      Provider<NYTCookieProvider> cookieProviderProvider, Provider<TargetingStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TargetingService_Factory(apiProvider, cookieProviderProvider, storeProvider, dispatcherProvider);
  }

  @Override
  public TargetingService get() {
    // Resolves the api, cookie provider, store and dispatcher in that order on every call. An
    // exception from any of them stops construction.
    return newInstance(apiProvider.get(), cookieProviderProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  /**
   * The parameter named storeProvider holds an already-resolved TargetingStore, not a Provider. It
   * becomes the third constructor argument.
   */
  public static TargetingService newInstance(NYTTargetingAPI api, NYTCookieProvider cookieProvider,
      TargetingStore storeProvider, CoroutineDispatcher dispatcher) {
    return new TargetingService(api, cookieProvider, storeProvider, dispatcher);
  }
}
