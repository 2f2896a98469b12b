/*
 * Builds a PostAuthOfferManager by passing the current network status and subauth client to
 * AppModule.providePostAuthOfferManager. get() pulls both values from their providers, and the
 * static proxy makes the module call and rejects a null result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidePostLoginRegiOfferManagerFactory implements Factory<PostAuthOfferManager> {
  private AppModule module;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<SubauthClient> subauthClientProvider;

  @Override
  public PostAuthOfferManager get() {
    // Java evaluates arguments left to right, so the network status provider is queried before the
    // subauth client provider, and every get() call queries both again.
    return proxyProvidePostLoginRegiOfferManager(module, networkStatusProvider.get(), subauthClientProvider.get());
  }

  public static PostAuthOfferManager proxyProvidePostLoginRegiOfferManager(AppModule instance,
      NetworkStatus networkStatus, SubauthClient subauthClient) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null.
    return (PostAuthOfferManager) Preconditions.checkNotNullFromProvides(instance.providePostAuthOfferManager(networkStatus, subauthClient));
  }
}
