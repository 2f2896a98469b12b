/*
 * Creates SubauthEnvironment objects for Dagger from three Providers. get() resolves the
 * resources, data store and dispatcher in that order and forwards them to newInstance, which calls
 * the constructor.
 */
package com.peltador.android.subauth.common.network.config;

import android.content.res.Resources;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthEnvironment_Factory implements Factory<SubauthEnvironment> {
  private Provider<Resources> resourcesProvider;

  /**
   * Raw DataStore provider, so the store's element type is not checked at this point.
   */
  private Provider<DataStore> storeProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public SubauthEnvironment_Factory(Provider<Resources> resourcesProvider,
      Provider<DataStore> storeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static SubauthEnvironment_Factory create(Provider<Resources> resourcesProvider,
      Provider<DataStore> storeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubauthEnvironment_Factory(resourcesProvider, storeProvider, dispatcherProvider);
  }

  @Override
  public SubauthEnvironment get() {
    // Each call builds a new SubauthEnvironment after resolving all three providers again.
    return newInstance(resourcesProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  /**
   * The parameter named storeProvider is the resolved DataStore itself, passed unchanged as the
   * second constructor argument.
   */
  public static SubauthEnvironment newInstance(Resources resources,
      DataStore storeProvider, CoroutineDispatcher dispatcher) {
    return new SubauthEnvironment(resources, storeProvider, dispatcher);
  }
}
