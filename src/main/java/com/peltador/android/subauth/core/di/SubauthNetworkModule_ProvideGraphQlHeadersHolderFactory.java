package com.peltador.android.subauth.core.di;

import com.peltador.android.internal.graphql.GraphQLHeadersHolderImpl;

import dagger.internal.Provider;

public abstract class SubauthNetworkModule_ProvideGraphQlHeadersHolderFactory implements Provider {
  /**
   * Holds headers in the private "com.peltador.android.compliance.purr" preferences file (mode 0),
   * shared with any other code opening that name.
   */
  public static GraphQLHeadersHolderImpl provideGraphQlHeadersHolder(
      SubauthNetworkModule instance, SubauthDependencyProvider deps) {
    return new GraphQLHeadersHolderImpl(((SubauthDependencyProviderImpl) deps).application
        .getSharedPreferences("com.peltador.android.compliance.purr", 0));
  }
}
