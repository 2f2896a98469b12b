/*
 * Builds the SaleBannerStatusUseCase from a SaleRepository and a SubauthDataProvider through
 * SalesModule.provideSalesUseCase. Each get() resolves both providers, repository first, then
 * calls the module method on the held SalesModule. Nothing is cached between calls.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.crossword.data.library.providers.SubauthDataProvider;
import com.peltador.crossword.data.library.repositories.sale.SaleBannerStatusUseCase;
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
public final class SalesModule_ProvideSalesUseCaseFactory implements Factory<SaleBannerStatusUseCase> {
  private final SalesModule module;

  private final Provider<SaleRepository> salesRepositoryProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  public SalesModule_ProvideSalesUseCaseFactory(SalesModule module,
      Provider<SaleRepository> salesRepositoryProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    this.module = module;
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.subauthDataProvider = subauthDataProvider;
  }

  @Override
  public SaleBannerStatusUseCase get() {
    // Provider calls happen in argument order, so the repository is obtained before the
    // SubauthDataProvider. If the repository provider throws, the second provider is never asked.
    return provideSalesUseCase(module, salesRepositoryProvider.get(), subauthDataProvider.get());
  }

  public static SalesModule_ProvideSalesUseCaseFactory create(SalesModule module,
      Provider<SaleRepository> salesRepositoryProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    return new SalesModule_ProvideSalesUseCaseFactory(module, salesRepositoryProvider, subauthDataProvider);
  }

  public static SaleBannerStatusUseCase provideSalesUseCase(SalesModule instance,
      SaleRepository salesRepository, SubauthDataProvider subauthDataProvider) {
    // A null from provideSalesUseCase is turned into a NullPointerException instead of being
    // handed to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSalesUseCase(salesRepository, subauthDataProvider));
  }
}
