/*
 * Builds a GamesSubauth2PurchaseClientImpl from nine collaborators, among them a Store with its
 * BarCode key and a FirebaseSubscriptionRepository. It forwards them in parameter order. Seven of
 * the ten arguments are null-checked first.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.subauth.client.GamesSubauth2PurchaseClientImpl;
import com.peltador.games.integrations.subauth.firebase.FirebaseSubscriptionRepository;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class GamesSubauthModule_ProvidesGamesPurchaseClientFactory implements Provider {

  public static GamesSubauth2PurchaseClientImpl provideGamesPurchaseClient(
      GamesSubauthModule instance,
      SubauthClient subauthClient,
      Store firebaseSubscriptionsStore,
      BarCode key,
      AnalyticsEventSink subauthEventSink,
      FirebaseSubscriptionRepository firebaseSubscriptionRepository,
      ET2SimpleScope eT2SimpleScope,
      DefaultIoScheduler coroutineDispatcher,
      DefaultScheduler dispatcher,
      CoroutineScope applicationScope) {
    // Each getClass throws NullPointerException on null. firebaseSubscriptionRepository,
    // coroutineDispatcher and dispatcher are not checked and pass through as given.
    instance.getClass();
    subauthClient.getClass();
    firebaseSubscriptionsStore.getClass();
    key.getClass();
    subauthEventSink.getClass();
    eT2SimpleScope.getClass();
    applicationScope.getClass();
    // The module is not forwarded; it takes part only in the checks above.
    return new GamesSubauth2PurchaseClientImpl(
        subauthClient,
        firebaseSubscriptionsStore,
        key,
        subauthEventSink,
        firebaseSubscriptionRepository,
        eT2SimpleScope,
        coroutineDispatcher,
        dispatcher,
        applicationScope);
  }
}
