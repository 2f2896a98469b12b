/*
 * Dagger factory that yields a GraphQLConfig, which the module's provideGraphQLConfig builds from
 * the preferences DataStore and the app Resources. Both providers are stored at construction and
 * are queried only inside get(), so neither value has to exist when the component wires this
 * factory.
 */
package com.peltador.android.subauth.common.di;

import android.content.res.Resources;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.peltador.android.internal.graphql.config.GraphQLConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubauthModule_ProvideGraphQlConfig$subauth_common_releaseFactory implements Factory<GraphQLConfig> {
  private final SubauthModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Resources> resourcesProvider;

  public SubauthModule_ProvideGraphQlConfig$subauth_common_releaseFactory(SubauthModule module,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GraphQLConfig get() {
    // Java evaluates arguments left to right, so on each call the DataStore provider is asked
    // before the Resources provider.
    return proxyProvideGraphQlConfig(module, dataStoreProvider.get(), resourcesProvider.get());
  }

  public static SubauthModule_ProvideGraphQlConfig$subauth_common_releaseFactory create(
      SubauthModule module, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Resources> resourcesProvider) {
    return new SubauthModule_ProvideGraphQlConfig$subauth_common_releaseFactory(module, dataStoreProvider, resourcesProvider);
  }

  // It takes values that are already resolved, so code outside the factory can build a config
  // without any providers; the result passes through Preconditions.d.
  public static GraphQLConfig proxyProvideGraphQlConfig(SubauthModule instance,
      DataStore<Preferences> dataStore, Resources resources) {
    return Preconditions.d(instance.provideGraphQLConfig(dataStore, resources));
  }
}
