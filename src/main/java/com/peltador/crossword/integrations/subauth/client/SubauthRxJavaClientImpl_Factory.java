/*
 * Wraps a single GamesSubauthClient provider and builds a SubauthRxJavaClientImpl around the
 * client it yields on each get() call.
 */
package com.peltador.crossword.integrations.subauth.client;

import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthRxJavaClientImpl_Factory implements Factory<SubauthRxJavaClientImpl> {
  /**
   * Final and set once in the constructor; create is the static route to the same constructor.
   */
  private final Provider<GamesSubauthClient> clientProvider;

  public SubauthRxJavaClientImpl_Factory(Provider<GamesSubauthClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SubauthRxJavaClientImpl get() {
    return newInstance(clientProvider.get());
  }

  public static SubauthRxJavaClientImpl_Factory create(
      Provider<GamesSubauthClient> clientProvider) {
    return new SubauthRxJavaClientImpl_Factory(clientProvider);
  }

  /**
   * Bypasses the provider, so callers that already hold a GamesSubauthClient can build the wrapper
   * directly.
   */
  public static SubauthRxJavaClientImpl newInstance(GamesSubauthClient client) {
    return new SubauthRxJavaClientImpl(client);
  }
}
