/*
 * Produces the GraphQLHeadersHolder for Purr. get() resolves SharedPreferences from its provider
 * and passes them to the module's graphQLHeadersHolder through the static
 * provideGraphQlHeadersHolder, whose result goes through Preconditions.d. In the component, the
 * preferences provider given here is the same one the Purr store factory receives.
 */
package com.peltador.android.compliance.purr.di;

import android.content.SharedPreferences;

import com.peltador.android.internal.graphql.GraphQLHeadersHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurrModule_ProvideGraphQlHeadersHolderFactory implements Factory<GraphQLHeadersHolder> {
  private final PurrModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PurrModule_ProvideGraphQlHeadersHolderFactory(PurrModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GraphQLHeadersHolder get() {
    // The preferences are resolved on every call, before the module is asked for a holder.
    return provideGraphQlHeadersHolder(module, sharedPreferencesProvider.get());
  }

  // In the component, the holder built from this factory is one of the Apollo client's inputs.
  public static PurrModule_ProvideGraphQlHeadersHolderFactory create(PurrModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PurrModule_ProvideGraphQlHeadersHolderFactory(module, sharedPreferencesProvider);
  }

  public static GraphQLHeadersHolder provideGraphQlHeadersHolder(PurrModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.d(instance.graphQLHeadersHolder(sharedPreferences));
  }
}
