/*
 * Creates GamesSubauthUserClientImpl instances from eight providers, including a
 * GamesSubauthPurchaseClient, so the user client needs a purchase client bound in the graph. get()
 * reads every provider and newInstance passes the values positionally to the constructor.
 */
package com.peltador.crossword.integrations.subauth.client;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthPurchaseClient;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;
import com.peltador.crossword.integrations.subauth.provider.LireEmailSupportRequestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesSubauthUserClientImpl_Factory implements Factory<GamesSubauthUserClientImpl> {
  /**
   * The purchase client is requested through a provider like the rest, so it is resolved only when
   * get() runs.
   */
  private Provider<GamesSubauthPurchaseClient> purchaseClientProvider;

  private Provider<SubauthClient> clientProvider;

  private Provider<AnalyticsEventSink> sinkProvider;

  private Provider<LireEmailSupportRequestProvider> supportRequestProvider;

  private Provider<ET2SimpleScope> scopeProvider;

  /**
   * The two CoroutineDispatcher providers are told apart only by position: dispatcherProvider
   * becomes the sixth constructor argument and dispatcher1Provider the seventh.
   */
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<CoroutineDispatcher> dispatcher1Provider;

  private Provider<CoroutineScope> scope1Provider;

  @Override
  public GamesSubauthUserClientImpl get() {
    // Order here must match newInstance's parameters; the two dispatchers share a type, so a swap
    // would compile and silently exchange them.
    return newInstance(purchaseClientProvider.get(), clientProvider.get(), sinkProvider.get(), supportRequestProvider.get(), scopeProvider.get(), dispatcherProvider.get(), dispatcher1Provider.get(), scope1Provider.get());
  }

  public static GamesSubauthUserClientImpl newInstance(GamesSubauthPurchaseClient purchaseClient,
      SubauthClient client, AnalyticsEventSink sink,
      LireEmailSupportRequestProvider supportRequestProvider, ET2SimpleScope scope,
      CoroutineDispatcher dispatcher, CoroutineDispatcher dispatcher2, CoroutineScope scope2) {
    return new GamesSubauthUserClientImpl(purchaseClient, client, sink, supportRequestProvider, scope, dispatcher, dispatcher2, scope2);
  }
}
