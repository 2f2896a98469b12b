/*
 * Supplies GamesSubauthUserClient through GamesSubauthModule.provideUserClient. That method takes
 * a purchase client, the subauth client, an analytics sink, an email-support provider, an event
 * scope, two coroutine dispatchers and a coroutine scope. get reads every provider once per call.
 * The static proxy hands the values on in the module's parameter order and rejects a null result.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthPurchaseClient;
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthUserClient;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;
import com.peltador.crossword.integrations.subauth.provider.LireEmailSupportRequestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesSubauthModule_ProvideGamesSubauthUserClientFactory implements Factory<GamesSubauthUserClient> {
  private GamesSubauthModule module;

  private Provider<GamesSubauthPurchaseClient> purchaseClientProvider;

  private Provider<SubauthClient> subauthClientProvider;

  private Provider<AnalyticsEventSink> analyticsEventSinkProvider;

  private Provider<LireEmailSupportRequestProvider> emailSupportProvider;

  private Provider<ET2SimpleScope> eventScopeProvider;

  /**
   * This provider and backgroundDispatcherProvider share the CoroutineDispatcher type, so only
   * position tells them apart. The first goes to dispatcher and the second to
   * backgroundDispatcher, and swapping them would still compile.
   */
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  @Override
  public GamesSubauthUserClient get() {
    // Provider calls happen left to right before the module method runs, so a provider that throws
    // stops the user client from being built at all.
    return proxyProvideGamesSubauthUserClient(module, purchaseClientProvider.get(), subauthClientProvider.get(), analyticsEventSinkProvider.get(), emailSupportProvider.get(), eventScopeProvider.get(), dispatcherProvider.get(), backgroundDispatcherProvider.get(), coroutineScopeProvider.get());
  }

  public static GamesSubauthUserClient proxyProvideGamesSubauthUserClient(GamesSubauthModule instance,
      GamesSubauthPurchaseClient purchaseClient, SubauthClient subauthClient,
      AnalyticsEventSink analyticsEventSink, LireEmailSupportRequestProvider emailSupportProvider,
      ET2SimpleScope eventScope, CoroutineDispatcher dispatcher,
      CoroutineDispatcher backgroundDispatcher, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserClient(purchaseClient, subauthClient, analyticsEventSink, emailSupportProvider, eventScope, dispatcher, backgroundDispatcher, coroutineScope));
  }
}
