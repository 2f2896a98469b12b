/*
 * Assembles a GamesSubauth2PurchaseClientImpl from nine providers: get() reads each one in
 * declaration order and newInstance forwards the values positionally to the constructor. The
 * dependencies are a SubauthClient, a Store keyed by BarCode, an analytics sink, a subscription
 * repository, an ET2SimpleScope, two coroutine dispatchers and a coroutine scope.
 */
package com.peltador.crossword.integrations.subauth.client;

import com.peltador.games.integrations.subauth.client.GamesSubauth2PurchaseClientImpl;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.games.integrations.subauth.firebase.FirebaseSubscriptionRepository;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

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
public final class GamesSubauth2PurchaseClientImpl_Factory implements Factory<GamesSubauth2PurchaseClientImpl> {
  private Provider<SubauthClient> clientProvider;

  private Provider<Store> storeProvider;

  private Provider<BarCode> barCodeProvider;

  private Provider<AnalyticsEventSink> sinkProvider;

  private Provider<FirebaseSubscriptionRepository> repositoryProvider;

  private Provider<ET2SimpleScope> scopeProvider;

  /**
   * Two providers share the CoroutineDispatcher type, so only their position tells them apart:
   * dispatcherProvider feeds the seventh constructor argument and dispatcher1Provider the eighth.
   */
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<CoroutineDispatcher> dispatcher1Provider;

  private Provider<CoroutineScope> scope1Provider;

  @Override
  public GamesSubauth2PurchaseClientImpl get() {
    // Swapping the two dispatcher arguments here would still compile, since they have the same
    // type, but would put each dispatcher into the other's slot.
    return newInstance(clientProvider.get(), storeProvider.get(), barCodeProvider.get(), sinkProvider.get(), repositoryProvider.get(), scopeProvider.get(), dispatcherProvider.get(), dispatcher1Provider.get(), scope1Provider.get());
  }

  public static GamesSubauth2PurchaseClientImpl newInstance(SubauthClient client, Store store,
      BarCode barCode, AnalyticsEventSink sink, FirebaseSubscriptionRepository repository,
      ET2SimpleScope scope, CoroutineDispatcher dispatcher, CoroutineDispatcher dispatcher2,
      CoroutineScope scope2) {
    return new GamesSubauth2PurchaseClientImpl(client, store, barCode, sink, repository, scope, dispatcher, dispatcher2, scope2);
  }
}
