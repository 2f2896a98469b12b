/*
 * Supplies the SaleRepository by calling provideSalesRepository on a SalesModule instance with a
 * BannerManagerConfig. The module object is held directly because the method is an instance
 * method, while the config is fetched from its provider on each get().
 */
package com.peltador.crossword.data.library.di;

import com.peltador.crossword.data.library.repositories.sale.BannerManagerConfig;
import com.peltador.crossword.data.library.repositories.sale.SaleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesModule_ProvideSalesRepositoryFactory implements Factory<SaleRepository> {
  /**
   * The same module object is used for every call. It is supplied through the constructor or
   * create() and is never built here.
   */
  private final SalesModule module;

  private final Provider<BannerManagerConfig> bannerManagerConfigProvider;

  public SalesModule_ProvideSalesRepositoryFactory(SalesModule module,
      Provider<BannerManagerConfig> bannerManagerConfigProvider) {
    this.module = module;
    this.bannerManagerConfigProvider = bannerManagerConfigProvider;
  }

  @Override
  public SaleRepository get() {
    return provideSalesRepository(module, bannerManagerConfigProvider.get());
  }

  public static SalesModule_ProvideSalesRepositoryFactory create(SalesModule module,
      Provider<BannerManagerConfig> bannerManagerConfigProvider) {
    return new SalesModule_ProvideSalesRepositoryFactory(module, bannerManagerConfigProvider);
  }

  public static SaleRepository provideSalesRepository(SalesModule instance,
      BannerManagerConfig bannerManagerConfig) {
    // The static form takes the module explicitly. If the module returns a null repository,
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSalesRepository(bannerManagerConfig));
  }
}
