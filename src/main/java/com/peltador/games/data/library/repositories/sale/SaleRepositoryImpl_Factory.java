/*
 * Builds SaleRepositoryImpl objects from a BannerManagerConfig provider and a SalesTimeProvider
 * provider. The create method stores both, and each get call reads one value from each and passes
 * them to newInstance, which runs the constructor and returns a new repository.
 */
package com.peltador.games.data.library.repositories.sale;

import com.peltador.games.data.library.time.SalesTimeProvider;

import dagger.internal.Provider;

public final class SaleRepositoryImpl_Factory implements Provider<SaleRepositoryImpl> {
  private final Provider<BannerManagerConfig> bannerManagerConfigProvider;

  private final Provider<SalesTimeProvider> salesTimeProvider;

  private SaleRepositoryImpl_Factory(Provider<BannerManagerConfig> bannerManagerConfigProvider,
      Provider<SalesTimeProvider> salesTimeProvider) {
    this.bannerManagerConfigProvider = bannerManagerConfigProvider;
    this.salesTimeProvider = salesTimeProvider;
  }

  @Override
  public SaleRepositoryImpl get() {
    // The BannerManagerConfig is fetched before the SalesTimeProvider; if that first fetch throws,
    // the second provider is never queried.
    return newInstance(bannerManagerConfigProvider.get(), salesTimeProvider.get());
  }

  public static SaleRepositoryImpl_Factory create(
      Provider<BannerManagerConfig> bannerManagerConfigProvider,
      Provider<SalesTimeProvider> salesTimeProvider) {
    return new SaleRepositoryImpl_Factory(bannerManagerConfigProvider, salesTimeProvider);
  }

  public static SaleRepositoryImpl newInstance(BannerManagerConfig bannerManagerConfig,
      SalesTimeProvider salesTimeProvider) {
    return new SaleRepositoryImpl(bannerManagerConfig, salesTimeProvider);
  }
}
