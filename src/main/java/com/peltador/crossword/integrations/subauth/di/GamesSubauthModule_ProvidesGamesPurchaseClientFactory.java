/*
 * Supplies GamesSubauthPurchaseClient through GamesSubauthModule.providePurchaseClient. It feeds
 * that method the subauth client, a Store and its BarCode, an analytics sink, a Firebase
 * subscription repository, an event scope, two dispatchers and a coroutine scope. get reads all
 * nine providers on each call, left to right. The static proxy forwards them in the same order and
 * throws if the module returns null.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthPurchaseClient;
import com.peltador.games.integrations.subauth.firebase.FirebaseSubscriptionRepository;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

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
public final class GamesSubauthModule_ProvidesGamesPurchaseClientFactory implements Factory<GamesSubauthPurchaseClient> {
  private GamesSubauthModule module;

  private Provider<SubauthClient> subauthClientProvider;

  /**
   * Store and BarCode are used without type arguments, so the compiler does not check what the
   * store holds or is keyed by when they reach the module method.
   */
  private Provider<Store> storeProvider;

  private Provider<BarCode> barCodeProvider;

  private Provider<AnalyticsEventSink> analyticsEventSinkProvider;

  private Provider<FirebaseSubscriptionRepository> firebaseRepositoryProvider;

  private Provider<ET2SimpleScope> eventScopeProvider;

  /**
   * This provider and backgroundDispatcherProvider have the same type, so only argument position
   * decides which becomes dispatcher and which becomes backgroundDispatcher. A swap would compile
   * silently.
   */
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  @Override
  public GamesSubauthPurchaseClient get() {
    return proxyProvidesGamesPurchaseClient(module, subauthClientProvider.get(), storeProvider.get(), barCodeProvider.get(), analyticsEventSinkProvider.get(), firebaseRepositoryProvider.get(), eventScopeProvider.get(), dispatcherProvider.get(), backgroundDispatcherProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * The Store arrives under the name storeClient and goes to the module in second place. Changing
   * the module's parameter order means changing this argument list to match.
   */
  public static GamesSubauthPurchaseClient proxyProvidesGamesPurchaseClient(
      GamesSubauthModule instance, SubauthClient subauthClient, Store storeClient, BarCode barCode,
      AnalyticsEventSink analyticsEventSink,
      FirebaseSubscriptionRepository firebaseSubscriptionRepository, ET2SimpleScope eventScope,
      CoroutineDispatcher dispatcher, CoroutineDispatcher backgroundDispatcher,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseClient(subauthClient, storeClient, barCode, analyticsEventSink, firebaseSubscriptionRepository, eventScope, dispatcher, backgroundDispatcher, coroutineScope));
  }
}
