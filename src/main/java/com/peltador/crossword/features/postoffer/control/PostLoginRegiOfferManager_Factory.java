/*
 * Creates a PostLoginRegiOfferManager from a network status source and a subauth client, reading
 * both providers on every get call and forwarding the values to newInstance.
 */
package com.peltador.crossword.features.postoffer.control;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostLoginRegiOfferManager_Factory implements Factory<PostLoginRegiOfferManager> {
  private Provider<NetworkStatus> statusProvider;

  private Provider<SubauthClient> clientProvider;

  public PostLoginRegiOfferManager_Factory(Provider<NetworkStatus> statusProvider,
      Provider<SubauthClient> clientProvider) {
    this.statusProvider = statusProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Calls the PostLoginRegiOfferManager constructor directly with status first and client second,
   * matching its parameter order.
   */
  public static PostLoginRegiOfferManager newInstance(NetworkStatus status, SubauthClient client) {
    return new PostLoginRegiOfferManager(status, client);
  }

  @Override
  public PostLoginRegiOfferManager get() {
    // A fresh manager is built on each call; sharing of the status and client objects follows
    // their own provider scoping.
    return newInstance(statusProvider.get(), clientProvider.get());
  }
}
