/*
 * Supplies GamesSubauthAnalyticsHelper from the user-UI client, a DeleteAccountAnalyticsHelper and
 * a coroutine scope. It calls provideGamesSubauthAnalyticsHelper on the static
 * SubauthBridgeModule.instance. The constructor stores the three providers, and get reads each
 * once per call. The values pass through the static proxy, which rejects a null result.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.games.integrations.subauth.client.DeleteAccountAnalyticsHelper;
import com.peltador.games.integrations.subauth.client.GamesSubauthAnalyticsHelper;
import com.peltador.crossword.integrations.subauth.library.api.SubauthUserUIClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthAnalyticsHelperFactory implements Factory<GamesSubauthAnalyticsHelper> {
  private Provider<SubauthUserUIClient> subauthUserUIClientProvider;

  /**
   * get asks this provider on each request. If the provider builds a new
   * DeleteAccountAnalyticsHelper each time, every analytics helper gets its own delete-account
   * helper.
   */
  private Provider<DeleteAccountAnalyticsHelper> deleteAccountAnalyticsHelperProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  public SubauthBridgeModule_ProvideSubauthAnalyticsHelperFactory(
      Provider<SubauthUserUIClient> subauthUserUIClientProvider,
      Provider<DeleteAccountAnalyticsHelper> deleteAccountAnalyticsHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.subauthUserUIClientProvider = subauthUserUIClientProvider;
    this.deleteAccountAnalyticsHelperProvider = deleteAccountAnalyticsHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GamesSubauthAnalyticsHelper get() {
    return proxyProvideSubauthAnalyticsHelper(subauthUserUIClientProvider.get(), deleteAccountAnalyticsHelperProvider.get(), coroutineScopeProvider.get());
  }

  public static GamesSubauthAnalyticsHelper proxyProvideSubauthAnalyticsHelper(
      SubauthUserUIClient subauthUserUIClient,
      DeleteAccountAnalyticsHelper deleteAccountAnalyticsHelper, CoroutineScope coroutineScope) {
    // Arguments keep the module method's order: user-UI client, delete-account helper, coroutine
    // scope.
    return Preconditions.checkNotNullFromProvides(SubauthBridgeModule.instance.provideGamesSubauthAnalyticsHelper(subauthUserUIClient, deleteAccountAnalyticsHelper, coroutineScope));
  }
}
