/*
 * Produces GamesSubauthAnalyticsHelper objects from three providers: a SubauthUserUIClient, a
 * DeleteAccountAnalyticsHelper and a coroutine scope. create and the constructor only store the
 * providers; nothing is resolved until get() is called, which fetches one value from each and
 * hands them to newInstance.
 */
package com.peltador.crossword.integrations.subauth.client;

import com.peltador.games.integrations.subauth.client.DeleteAccountAnalyticsHelper;

import com.peltador.games.integrations.subauth.client.GamesSubauthAnalyticsHelper;

import com.peltador.crossword.integrations.subauth.library.api.SubauthUserUIClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesSubauthAnalyticsHelper_Factory implements Factory<GamesSubauthAnalyticsHelper> {
  private Provider<SubauthUserUIClient> clientProvider;

  private Provider<DeleteAccountAnalyticsHelper> helperProvider;

  private Provider<CoroutineScope> scopeProvider;

  /**
   * Keeps the providers unresolved, so building the factory does not force the client, helper or
   * scope to exist yet.
   */
  public GamesSubauthAnalyticsHelper_Factory(Provider<SubauthUserUIClient> clientProvider,
      Provider<DeleteAccountAnalyticsHelper> helperProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.clientProvider = clientProvider;
    this.helperProvider = helperProvider;
    this.scopeProvider = scopeProvider;
  }

  public static GamesSubauthAnalyticsHelper_Factory create(
      Provider<SubauthUserUIClient> clientProvider,
      Provider<DeleteAccountAnalyticsHelper> helperProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new GamesSubauthAnalyticsHelper_Factory(clientProvider, helperProvider, scopeProvider);
  }

  @Override
  public GamesSubauthAnalyticsHelper get() {
    // Providers are read in the order client, helper, scope, matching the constructor, and a new
    // helper object is built on every call.
    return newInstance(clientProvider.get(), helperProvider.get(), scopeProvider.get());
  }

  public static GamesSubauthAnalyticsHelper newInstance(SubauthUserUIClient client,
      DeleteAccountAnalyticsHelper helper, CoroutineScope scope) {
    return new GamesSubauthAnalyticsHelper(client, helper, scope);
  }
}
