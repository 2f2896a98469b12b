/*
 * Dagger factory that yields an ApolloClient by passing the GraphQLConfig from its provider to the
 * module's provideApolloClient. The config is fetched from the provider on every get() call, not
 * when the factory is created, so the factory can exist before any config does.
 */
package com.peltador.android.subauth.common.di;

import com.apollographql.apollo.ApolloClient;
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
public final class SubauthModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final SubauthModule module;

  private final Provider<GraphQLConfig> graphQlConfigProvider;

  public SubauthModule_ProvideApolloClientFactory(SubauthModule module,
      Provider<GraphQLConfig> graphQlConfigProvider) {
    this.module = module;
    this.graphQlConfigProvider = graphQlConfigProvider;
  }

  @Override
  public ApolloClient get() {
    return proxyProvideApolloClient(module, graphQlConfigProvider.get());
  }

  public static SubauthModule_ProvideApolloClientFactory create(SubauthModule module,
      Provider<GraphQLConfig> graphQlConfigProvider) {
    return new SubauthModule_ProvideApolloClientFactory(module, graphQlConfigProvider);
  }

  // It is static so the module method can be run with a config that is already resolved; the
  // module's result passes through Preconditions.d before it is returned.
  public static ApolloClient proxyProvideApolloClient(SubauthModule instance,
      GraphQLConfig graphQLConfig) {
    return Preconditions.d(instance.provideApolloClient(graphQLConfig));
  }
}
