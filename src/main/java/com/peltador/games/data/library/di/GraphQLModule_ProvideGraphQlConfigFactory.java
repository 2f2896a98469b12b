/*
 * Builds a GraphQLConfig from an Android Context and an AdvertisingIdProvider by calling
 * GraphQLModule. create captures the module and both providers. get resolves the two dependencies
 * and hands them to the static provideGraphQlConfig, which calls the module and passes the result
 * through Preconditions.c. No result is stored, so every get call rebuilds its inputs and asks the
 * module again.
 */
package com.peltador.games.data.library.di;

import android.content.Context;

import com.peltador.android.internal.graphql.config.GraphQLConfig;
import com.peltador.games.data.library.agentid.AdvertisingIdProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GraphQLModule_ProvideGraphQlConfigFactory implements Provider<GraphQLConfig> {
  private final GraphQLModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private GraphQLModule_ProvideGraphQlConfigFactory(GraphQLModule module,
      Provider<Context> contextProvider, Provider<AdvertisingIdProvider> advertisingIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  @Override
  public GraphQLConfig get() {
    // Java evaluates arguments left to right, so contextProvider is read before
    // advertisingIdProvider. This order matters if one provider's setup depends on the other.
    return provideGraphQlConfig(module, contextProvider.get(), advertisingIdProvider.get());
  }

  public static GraphQLModule_ProvideGraphQlConfigFactory create(GraphQLModule module,
      Provider<Context> contextProvider, Provider<AdvertisingIdProvider> advertisingIdProvider) {
    return new GraphQLModule_ProvideGraphQlConfigFactory(module, contextProvider, advertisingIdProvider);
  }

  /**
   * The argument order matches the module method, context first and advertising-id source second.
   */
  public static GraphQLConfig provideGraphQlConfig(GraphQLModule instance, Context context,
      AdvertisingIdProvider advertisingIdProvider) {
    GraphQLConfig config = instance.provideGraphQlConfig(context, advertisingIdProvider);
    Preconditions.c(config);
    return config;
  }
}
