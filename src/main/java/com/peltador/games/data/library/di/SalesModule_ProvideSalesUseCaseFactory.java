/*
 * Supplies the sale banner status use case from a SalesModule instance, feeding it a sale
 * repository and a SubauthDataProvider. get resolves both providers on each call and passes them
 * with the stored module to the static provide method. That method calls the module and throws a
 * NullPointerException if it returns null. The Provider<SaleRepository> it takes matches the type
 * that SalesModule_ProvideSalesRepositoryFactory implements, so that factory can be passed in as
 * salesRepositoryProvider.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.providers.SubauthDataProvider;
import com.peltador.games.data.library.repositories.sale.SaleBannerStatusUseCase;
import com.peltador.games.data.library.repositories.sale.SaleRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SalesModule_ProvideSalesUseCaseFactory implements Provider<SaleBannerStatusUseCase> {
  private final SalesModule module;

  private final Provider<SaleRepository> salesRepositoryProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  private SalesModule_ProvideSalesUseCaseFactory(SalesModule module,
      Provider<SaleRepository> salesRepositoryProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    this.module = module;
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.subauthDataProvider = subauthDataProvider;
  }

  @Override
  public SaleBannerStatusUseCase get() {
    // Both providers are resolved before the module method runs, so a failure in either surfaces
    // here before any use case is built.
    return provideSalesUseCase(module, salesRepositoryProvider.get(), subauthDataProvider.get());
  }

  public static SalesModule_ProvideSalesUseCaseFactory create(SalesModule module,
      Provider<SaleRepository> salesRepositoryProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    return new SalesModule_ProvideSalesUseCaseFactory(module, salesRepositoryProvider, subauthDataProvider);
  }

  public static SaleBannerStatusUseCase provideSalesUseCase(SalesModule instance,
      SaleRepository salesRepository, SubauthDataProvider subauthDataProvider) {
    return Preconditions.checkNotNull(instance.provideSalesUseCase(salesRepository, subauthDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
