/*
 * Derives the SubauthEnvironment from Android Resources and a DataStore, each held as a Provider
 * set at construction. get() resolves both and passes them to the static
 * provideSubauthEnvironment, which calls the module and returns the result after Preconditions.d.
 */
package com.peltador.android.subauth.common.di;

import android.content.res.Resources;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.core.network.config.SubauthEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideSubauthEnvironmentFactory implements Factory<SubauthEnvironment> {
  private final SubauthModule module;

  /**
   * Resolved per get(), so the Resources seen by the module are whatever this provider returns at
   * that call.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Same DataStore type as several other factories in this package take, but the value comes from
   * this provider, which is resolved on each get().
   */
  private final Provider<DataStore> dataStoreProvider;

  public SubauthModule_ProvideSubauthEnvironmentFactory(SubauthModule module,
      Provider<Resources> resourcesProvider, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SubauthEnvironment get() {
    // Resources are obtained before the data store because arguments evaluate left to right.
    // Nothing is stored between calls.
    return provideSubauthEnvironment(module, resourcesProvider.get(), dataStoreProvider.get());
  }

  public static SubauthModule_ProvideSubauthEnvironmentFactory create(SubauthModule module,
      Provider<Resources> resourcesProvider, Provider<DataStore> dataStoreProvider) {
    return new SubauthModule_ProvideSubauthEnvironmentFactory(module, resourcesProvider, dataStoreProvider);
  }

  /**
   * Static form taking ready values; they reach the module unchanged and in this order.
   */
  public static SubauthEnvironment provideSubauthEnvironment(SubauthModule instance,
      Resources resources, DataStore dataStore) {
    return Preconditions.d(instance.provideSubauthEnvironment(resources, dataStore));
  }
}
