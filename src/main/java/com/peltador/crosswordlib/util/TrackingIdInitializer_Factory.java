/*
 * Builds TrackingIdInitializer instances by taking a coroutine scope, a SubauthClient and an
 * RxJava Single from their providers. They are passed to the constructor in that order.
 */
package com.peltador.crosswordlib.util;

import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Single;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingIdInitializer_Factory implements Factory<TrackingIdInitializer> {
  private Provider<CoroutineScope> scopeProvider;

  private Provider<SubauthClient> clientProvider;

  private Provider<Single> singleProvider;

  public TrackingIdInitializer_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<SubauthClient> clientProvider, Provider<Single> singleProvider) {
    this.scopeProvider = scopeProvider;
    this.clientProvider = clientProvider;
    this.singleProvider = singleProvider;
  }

  // Each call invokes all three providers and constructs a new TrackingIdInitializer. Whether the
  // arguments are shared between calls depends on how the providers are scoped.
  @Override
  public TrackingIdInitializer get() {
    return newInstance(scopeProvider.get(), clientProvider.get(), singleProvider.get());
  }

  // Lets callers that already hold the three values construct directly, without going through the
  // providers.
  public static TrackingIdInitializer newInstance(CoroutineScope scope, SubauthClient client,
      Single single) {
    return new TrackingIdInitializer(scope, client, single);
  }
}
