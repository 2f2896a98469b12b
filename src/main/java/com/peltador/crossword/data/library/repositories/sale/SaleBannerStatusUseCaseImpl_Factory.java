/*
 * Assembles SaleBannerStatusUseCaseImpl for Dagger from a SaleRepository provider and a subauth
 * data provider. get resolves both providers on each call and forwards them, in constructor order,
 * to newInstance, which calls the use case constructor. create is the static entry point that
 * stores the providers.
 */
package com.peltador.crossword.data.library.repositories.sale;

import com.peltador.crossword.data.library.providers.SubauthDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaleBannerStatusUseCaseImpl_Factory implements Factory<SaleBannerStatusUseCaseImpl> {
  // Typed to SaleRepository rather than to a concrete class, so the binding that supplies this
  // provider decides which repository the use case receives.
  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  public SaleBannerStatusUseCaseImpl_Factory(Provider<SaleRepository> saleRepositoryProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.subauthDataProvider = subauthDataProvider;
  }

  @Override
  public SaleBannerStatusUseCaseImpl get() {
    return newInstance(saleRepositoryProvider.get(), subauthDataProvider.get());
  }

  public static SaleBannerStatusUseCaseImpl_Factory create(
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    return new SaleBannerStatusUseCaseImpl_Factory(saleRepositoryProvider, subauthDataProvider);
  }

  public static SaleBannerStatusUseCaseImpl newInstance(SaleRepository saleRepository,
      SubauthDataProvider subauthDataProvider) {
    return new SaleBannerStatusUseCaseImpl(saleRepository, subauthDataProvider);
  }
}
