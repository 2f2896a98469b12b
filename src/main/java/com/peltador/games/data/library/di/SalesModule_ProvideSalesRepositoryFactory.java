/*
 * Supplies the sale repository by calling provideSalesRepository on a SalesModule instance with a
 * banner manager config and a sales time provider. Unlike the companion-based factories, it holds
 * the module object itself, so create must receive the module along with the two providers. get
 * resolves both providers on each call and routes them through the static provide method, which
 * applies the null check.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.repositories.sale.BannerManagerConfig;
import com.peltador.games.data.library.repositories.sale.SaleRepository;
import com.peltador.games.data.library.time.SalesTimeProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SalesModule_ProvideSalesRepositoryFactory implements Provider<SaleRepository> {
  // Held for the life of the factory; if it is null, the first get fails with a
  // NullPointerException when the module method is invoked.
  private final SalesModule module;

  private final Provider<BannerManagerConfig> bannerManagerConfigProvider;

  private final Provider<SalesTimeProvider> salesTimeProvider;

  private SalesModule_ProvideSalesRepositoryFactory(SalesModule module,
      Provider<BannerManagerConfig> bannerManagerConfigProvider,
      Provider<SalesTimeProvider> salesTimeProvider) {
    this.module = module;
    this.bannerManagerConfigProvider = bannerManagerConfigProvider;
    this.salesTimeProvider = salesTimeProvider;
  }

  @Override
  public SaleRepository get() {
    return provideSalesRepository(module, bannerManagerConfigProvider.get(), salesTimeProvider.get());
  }

  public static SalesModule_ProvideSalesRepositoryFactory create(SalesModule module,
      Provider<BannerManagerConfig> bannerManagerConfigProvider,
      Provider<SalesTimeProvider> salesTimeProvider) {
    return new SalesModule_ProvideSalesRepositoryFactory(module, bannerManagerConfigProvider, salesTimeProvider);
  }

  public static SaleRepository provideSalesRepository(SalesModule instance,
      BannerManagerConfig bannerManagerConfig, SalesTimeProvider salesTimeProvider) {
    return Preconditions.checkNotNull(instance.provideSalesRepository(bannerManagerConfig, salesTimeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
