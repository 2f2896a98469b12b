/*
 * Builds SubauthPurchaseClientImpl from seven dependencies: the SubauthHolder, a
 * SubauthUserClient, NetworkStatus, a MutableSharedFlow, a ProductDetailSupportedTracker, and a
 * coroutine scope and dispatcher. get() resolves all seven, and newInstance passes them to the
 * constructor in that order.
 */
package com.peltador.crossword.integrations.subauth.library;

import com.peltador.games.integrations.subauth.library.SubauthPurchaseClientImpl;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.integrations.subauth.di.SubauthHolder;
import com.peltador.crossword.integrations.subauth.library.api.SubauthUserClient;
import com.peltador.crossword.integrations.subauth.utils.ProductDetailSupportedTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthPurchaseClientImpl_Factory implements Factory<SubauthPurchaseClientImpl> {
  private Provider<SubauthHolder> holderProvider;

  private Provider<SubauthUserClient> userClientProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  /**
   * Declared with the raw MutableSharedFlow type, so the flow's element type is not checked here;
   * whatever the binding provides is handed to the constructor unchanged.
   */
  private Provider<MutableSharedFlow> flowProvider;

  private Provider<ProductDetailSupportedTracker> trackerProvider;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public SubauthPurchaseClientImpl get() {
    // One provider call per dependency, in parameter order; nothing is cached between calls, so
    // each get() returns a new client.
    return newInstance(holderProvider.get(), userClientProvider.get(), networkStatusProvider.get(), flowProvider.get(), trackerProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static SubauthPurchaseClientImpl newInstance(SubauthHolder holder,
      SubauthUserClient userClient, NetworkStatus networkStatus, MutableSharedFlow flow,
      ProductDetailSupportedTracker tracker, CoroutineScope scope,
      CoroutineDispatcher dispatcher) {
    // The tracker argument is the type built by ProductDetailSupportedTracker_Factory.
    return new SubauthPurchaseClientImpl(holder, userClient, networkStatus, flow, tracker, scope, dispatcher);
  }
}
