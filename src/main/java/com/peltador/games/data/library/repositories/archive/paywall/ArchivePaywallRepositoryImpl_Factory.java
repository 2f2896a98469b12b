/*
 * Builds ArchivePaywallRepositoryImpl objects from a FirebaseRemoteConfig provider and a
 * SalesTimeProvider provider. create stores both providers. Each get resolves remote config first
 * and the sales time source second, then newInstance constructs a new repository with them. No
 * repository instance is kept between calls.
 */
package com.peltador.games.data.library.repositories.archive.paywall;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltador.games.data.library.time.SalesTimeProvider;

import dagger.internal.Provider;

public final class ArchivePaywallRepositoryImpl_Factory implements Provider<ArchivePaywallRepositoryImpl> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Despite the name, this field is the Dagger Provider that wraps a SalesTimeProvider. get calls
   * its get method to obtain the actual SalesTimeProvider.
   */
  private final Provider<SalesTimeProvider> salesTimeProvider;

  private ArchivePaywallRepositoryImpl_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SalesTimeProvider> salesTimeProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.salesTimeProvider = salesTimeProvider;
  }

  @Override
  public ArchivePaywallRepositoryImpl get() {
    return newInstance(firebaseRemoteConfigProvider.get(), salesTimeProvider.get());
  }

  public static ArchivePaywallRepositoryImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SalesTimeProvider> salesTimeProvider) {
    return new ArchivePaywallRepositoryImpl_Factory(firebaseRemoteConfigProvider, salesTimeProvider);
  }

  /**
   * The parameter named salesTimeProvider here is the already resolved SalesTimeProvider, not the
   * Dagger wrapper held in the field.
   */
  public static ArchivePaywallRepositoryImpl newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig, SalesTimeProvider salesTimeProvider) {
    return new ArchivePaywallRepositoryImpl(firebaseRemoteConfig, salesTimeProvider);
  }
}
