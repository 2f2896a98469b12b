/*
 * Builds the SubauthPurchaseClientImpl, which has the longest dependency list in this group. Its
 * seven inputs are the SubauthHolder, a SubauthUserClient, a NetworkStatus, a MutableSharedFlow, a
 * ProductDetailSupportedTracker, a CoroutineScope and a CoroutineDispatcher. get() resolves all
 * seven and passes them to provideSubauthPurchaseClientImpl on the module's shared instance.
 * Besides the holder, it takes the SubauthUserClient type that the user client factory supplies.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.integrations.subauth.library.SubauthPurchaseClientImpl;
import com.peltador.crossword.integrations.subauth.library.api.SubauthUserClient;
import com.peltador.crossword.integrations.subauth.utils.ProductDetailSupportedTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthPurchaseClientImplFactory implements Factory<SubauthPurchaseClientImpl> {
  private Provider<SubauthHolder> holderProvider;

  private Provider<SubauthUserClient> userClientProvider;

  private Provider<NetworkStatus> statusProvider;

  /**
   * The flow is raw-typed, so nothing here checks its element type.
   */
  private Provider<MutableSharedFlow> flowProvider;

  private Provider<ProductDetailSupportedTracker> trackerProvider;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public static SubauthPurchaseClientImpl provideSubauthPurchaseClientImpl(SubauthHolder holder,
      SubauthUserClient userClient, NetworkStatus status,
      MutableSharedFlow flow, ProductDetailSupportedTracker tracker,
      CoroutineScope scope, CoroutineDispatcher dispatcher) {
    // A null result from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthPurchaseClientImpl(holder, userClient, status, flow, tracker, scope, dispatcher));
  }

  @Override
  public SubauthPurchaseClientImpl get() {
    // Seven provider lookups happen in argument order, from holder through dispatcher, each time
    // get() runs.
    return provideSubauthPurchaseClientImpl(holderProvider.get(), userClientProvider.get(), statusProvider.get(), flowProvider.get(), trackerProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }
}
