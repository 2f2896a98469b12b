/*
 * Produces a GraphQLHeadersHolder from SharedPreferences through GraphQLModule. create keeps the
 * module and a SharedPreferences provider. get reads the preferences and calls the static
 * provideGraphQlHeadersHolder, which asks the module for the holder and runs it through
 * Preconditions.c.
 */
package com.peltador.games.data.library.di;

import android.content.SharedPreferences;

import com.peltador.android.internal.graphql.GraphQLHeadersHolder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GraphQLModule_ProvideGraphQlHeadersHolderFactory implements Provider<GraphQLHeadersHolder> {
  private final GraphQLModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private GraphQLModule_ProvideGraphQlHeadersHolderFactory(GraphQLModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GraphQLHeadersHolder get() {
    // Every call fetches the SharedPreferences again and asks the module for a holder. Any sharing
    // of header state between callers is therefore decided by the module or the preferences
    // provider, not here.
    return provideGraphQlHeadersHolder(module, sharedPreferencesProvider.get());
  }

  public static GraphQLModule_ProvideGraphQlHeadersHolderFactory create(GraphQLModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GraphQLModule_ProvideGraphQlHeadersHolderFactory(module, sharedPreferencesProvider);
  }

  public static GraphQLHeadersHolder provideGraphQlHeadersHolder(GraphQLModule instance,
      SharedPreferences sharedPreferences) {
    GraphQLHeadersHolder holder = instance.provideGraphQlHeadersHolder(sharedPreferences);
    Preconditions.c(holder);
    return holder;
  }
}
