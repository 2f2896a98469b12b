/*
 * Produces SaleBannerStatusUseCaseImpl objects: on each get call it takes one SaleRepository and
 * one SubauthDataProvider from the stored providers and passes them, in that order, to the
 * constructor through newInstance.
 */
package com.peltador.games.data.library.repositories.sale;

import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

public final class SaleBannerStatusUseCaseImpl_Factory implements Provider<SaleBannerStatusUseCaseImpl> {
  private final Provider<SaleRepository> saleRepositoryProvider;

  /**
   * A provider of SubauthDataProvider values; get is called on it once for each use case built.
   */
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private SaleBannerStatusUseCaseImpl_Factory(Provider<SaleRepository> saleRepositoryProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.subauthDataProvider = subauthDataProvider;
  }

  @Override
  public SaleBannerStatusUseCaseImpl get() {
    return newInstance(saleRepositoryProvider.get(), subauthDataProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory from outside the
   * class.
   */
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
