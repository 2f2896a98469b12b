/*
 * Hands Dagger the GraphQLConfig from the module's graphQLConfig, called again on each get() and
 * passed through Preconditions.d, with the module from the constructor or create() as the only
 * state.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.internal.graphql.config.GraphQLConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurrModule_ProvideGraphQlConfig$purr_releaseFactory implements Factory<GraphQLConfig> {
  private final PurrModule module;

  public PurrModule_ProvideGraphQlConfig$purr_releaseFactory(PurrModule module) {
    this.module = module;
  }

  @Override
  public GraphQLConfig get() {
    return provideGraphQlConfig$purr_release(module);
  }

  // The component's initialize() uses this to build the config provider that the Apollo client
  // factory consumes.
  public static PurrModule_ProvideGraphQlConfig$purr_releaseFactory create(PurrModule module) {
    return new PurrModule_ProvideGraphQlConfig$purr_releaseFactory(module);
  }

  public static GraphQLConfig provideGraphQlConfig$purr_release(PurrModule instance) {
    return Preconditions.d(instance.graphQLConfig());
  }
}
